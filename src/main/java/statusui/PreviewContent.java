package statusui;

import B4.e_2;

import kotlin.Unit;

import v0.o_2;

public final class PreviewContent implements e_2 {
    public static final PreviewContent INSTANCE = new PreviewContent();

    @Override
    public final Object i(Object p0, Object p1) {
        o_2 composer = (o_2) p0;

        int i = ((Number) p1).intValue();
        // The composer calls run only when the low two bits of p1 equal 2. The result is Unit.INSTANCE in
        // every case.
        if ((i & 0x3) == 0x2) {
            if (composer.B()) {
                composer.P();
            }
        }
        return Unit.INSTANCE;
    }

}
