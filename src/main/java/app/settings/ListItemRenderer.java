/*
 * Renders one lazy-list row for the item at the given index, with the layout chosen by kind. Kind
 * 0 draws the string as small text (size 11, line height 15) in the color scheme's
 * onSurfaceVariant color. Any other kind draws the entry's name as a list item whose nested
 * content is a SheetRowContent built from the same entry. Both branches first merge the incoming
 * change flags with checks on the item scope and the index, and skip drawing when the merged value
 * matches.
 */
package app.settings;

import app.ticker.SwitchKt;

import java.util.List;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.main.WidgetSection;
import material3.TextKt;
import app.rules.PartTraffic;

/**
 * Lazy list item body. kind 0 casts items to String, and any other kind casts them to PartTraffic (a traffic entry), so
 * the list must hold the matching type.
 */
public final class ListItemRenderer extends Lambda<Object> implements B4.Invoke4 {
    /**
     * Only 0 is special; every other value takes the default, traffic-entry branch.
     */
    public final int kind;
    /**
     * Indexed directly by the row index, so every index passed to invoke must lie between 0 and
     * size minus 1.
     */
    public final List items;

    public ListItemRenderer(int kind, List items) {
        super(4);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        switch (kind) {
            case 0:
                {
                    f0.b_2 itemScope = (f0.b_2) o1;
                    int index = ((Number) o2).intValue();
                    v0.o_2 composer = (v0.o_2) o3;
                    int changed = ((Number) o4).intValue();
                    int dirty;
                    // The bits in 6 cover the item scope and the bits in 0x30 cover the index.
                    // When a group is zero, its bit is set from a composer check: 4 or 2 for the
                    // scope, 32 or 16 for the index.
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Skipping needs the value masked with 0x93 to equal 146 (128 + 16 + 2). For
                    // changed = 128 with both checks false, dirty = 130, then 130 | 16 = 146, so
                    // the row is skipped if composer.B() is true.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
                        composer.P();
                    } else {
                        // A non-String element here throws ClassCastException.
                        String text = (String) items.get(index);
                        composer.W(-86231606);
                        long color = SwitchKt.getColorScheme(composer).onSurfaceVariant;
                        u1.o_2 fontFamily = u1.p_2.c;
                        long fontSize = E.e_2.z(11);
                        long lineHeight = E.e_2.z(15);
                        TextKt.b(text, androidx.compose.foundation.layout.a_2.m(H0.n_2.a, 0.0F, 0.0F, 0.0F, 10, 7), color, fontSize,
                                null, null, fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 129968);
                        composer.p(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    f0.b_2 itemScope = (f0.b_2) o1;
                    int index = ((Number) o2).intValue();
                    v0.o_2 composer = (v0.o_2) o3;
                    int changed = ((Number) o4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
                        composer.P();
                    } else {
                        // A non-PartTraffic element here throws ClassCastException; the same entry
                        // feeds both the row and its nested content.
                        PartTraffic entry = (PartTraffic) items.get(index);
                        composer.W(-1836068719);
                        // The entry name goes with an empty second string, and the nested content
                        // is built from the same entry.
                        WidgetSection.showListItem(entry.name, "", null, false, null, false, null, false, null, false,
                                D0.d_2.d(-2129061731, new SheetRowContent(entry, 1), composer), (ui.runtime.Composer) (Object) composer, 48, 6, 1020);
                        composer.p(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
