/*
 * Builds a label for one of four kinds chosen at construction; i receives a v0.o_2 and an int, and
 * either passes the id resolved by i3.f_2.f0 to d3_2.b or calls P when the skip test holds.
 */
package app.settings;

import s0.d3_2;

public final class LabelContent implements B4.e_2 {
    public final int kind;
    public final int labelRes;

    public LabelContent(int i, int kind) {
        this.kind = kind;
        this.labelRes = i;
    }

    @Override
    public final Object i(Object object, Object object2) {
        switch(this.kind) {
            case 0:
                v0.o_2 composer = (v0.o_2)object;
                // The skip branch runs only when the low two bits of the int are 2 and B() is
                // true; e.g. 6 & 3 = 2 lets B() decide, while 7 & 3 = 3 always goes on to d3_2.b.
                if ((((Number)object2).intValue() & 3) != 2 || !composer.B()) {
                    d3_2.b(i3.f_2.f0(this.labelRes, composer), null, 0L, E.e_2.z(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 0x1FFF6);
                    return kotlin.Unit.INSTANCE;
                }
                composer.P();
                return kotlin.Unit.INSTANCE;
            case 1:
                v0.o_2 composer6 = (v0.o_2)object;
                if ((((Number)object2).intValue() & 3) != 2 || !composer6.B()) {
                    // Differs from kind 0 only in the fourteenth argument 1, the second int 3072
                    // and mask 0x1DFF6.
                    d3_2.b(i3.f_2.f0(this.labelRes, composer6), null, 0L, E.e_2.z(13), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer6, 3072, 3072, 0x1DFF6);
                    return kotlin.Unit.INSTANCE;
                }
                composer6.P();
                return kotlin.Unit.INSTANCE;
            case 2:
                v0.o_2 composer5 = (v0.o_2)object;
                if ((((Number)object2).intValue() & 3) != 2 || !composer5.B()) {
                    // labelRes is mapped rather than used directly: 0, 6 and 24 each pick a fixed
                    // id, and any other value picks 2131755063.
                    d3_2.b(i3.f_2.f0((this.labelRes != 0 ? (this.labelRes != 6 ? (this.labelRes != 24 ? 2131755063 : 2131755065) : 2131755064) : 2131755069), composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 0x1FFFE);
                    return kotlin.Unit.INSTANCE;
                }
                composer5.P();
                return kotlin.Unit.INSTANCE;
            default:
                v0.o_2 composer4 = (v0.o_2)object;
                if ((((Number)object2).intValue() & 3) != 2 || !composer4.B()) {
                    d3_2.b(i3.f_2.f0(this.labelRes, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 0x1FFFE);
                    return kotlin.Unit.INSTANCE;
                }
                composer4.P();
                return kotlin.Unit.INSTANCE;
        }
    }
}
