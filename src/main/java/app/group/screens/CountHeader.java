/*
 * Renders one list header row in one of two modes fixed by the constructor. Kind 0 shows a count
 * text formatted from an index and a list's size, and kind 1 shows a YamlPair's label. The items
 * field holds either the List or the YamlPair, so the cast in h must match the constructor that
 * set kind.
 */
package app.group.screens;

import java.util.List;

import app.main.Alignment;
import app.main.ListCard;

import app.scan.YamlPair;

public final class CountHeader implements y4.f_2 {
    public final int kind;
    public final Object items;
    public final int index;

    public CountHeader(int i, List list) {
        this.kind = 0;
        this.index = i;
        this.items = list;
    }

    public CountHeader(YamlPair pair, int i) {
        this.kind = 1;
        this.items = pair;
        this.index = i;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                c0.b_2 itemScope = (c0.b_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                z4.j_2.e(itemScope, "$this$item");
                // The body runs unless the flag bits masked by 17 equal 16 and composer.B()
                // returns true; in that case only composer.P() is called.
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Example: index 3 with a ten-element list passes the format arguments 3 and
                    // 10.
                    String countText = X2.u_2.d0(2131755227, new Object[]{Integer.valueOf(this.index), Integer.valueOf(((List) this.items).size())}, composer);
                    ListCard.Item(countText, Alignment.Top, false, null, false, null, composer, 48, 60);
                } else {
                    composer.P();
                }
                return k4.p_2.a;
            }
            default: {
                c0.b_2 itemScope = (c0.b_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                z4.j_2.e(itemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Index 0 gives Alignment.Top and any other index gives Alignment.Middle.
                    ListCard.Item(((YamlPair) this.items).label, this.index == 0 ? Alignment.Top : Alignment.Middle, false, null, false, null, composer, 0, 60);
                } else {
                    composer.P();
                }
                return k4.p_2.a;
            }
        }
    }
}
