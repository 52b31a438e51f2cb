/*
 * Callable that calls PlacesComponents.NodeSelector again with the title, items, multi flag,
 * settings and three handlers captured at construction. It passes s0.d_2.b0(changed | 1) as the
 * flags; for example, changed 6 becomes 7 before b0.
 */
package app.scan;

import java.util.List;

import app.places.PlacesComponents;

public final class ScanWidgetContent implements y4.e_2 {
    public final String title;
    public final List items;
    public final boolean multi;
    public final ScanSettings settings;
    public final y4.c_2 onCheckChange;
    public final y4.c_2 onPrimary;
    public final y4.a_2 onSecondary;
    public final int changed;

    public ScanWidgetContent(String title, List items, boolean multi, ScanSettings settings, y4.c_2 onCheckChange, y4.c_2 onPrimary, y4.a_2 onSecondary, int changed) {
        this.title = title;
        this.items = items;
        this.multi = multi;
        this.settings = settings;
        this.onCheckChange = onCheckChange;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        s0.o_2 composer = (s0.o_2) obj;
        ((Integer) obj2).getClass();
        int flags = s0.d_2.b0(this.changed | 1);
        PlacesComponents.NodeSelector(this.title, this.items, this.multi, this.settings, this.onCheckChange, this.onPrimary, this.onSecondary, composer, flags);
        return k4.p_2.a;
    }
}
