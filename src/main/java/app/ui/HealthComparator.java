/*
 * Orders health entries by best delay when kind is 0, and nodes by name for any other kind. Both
 * comparisons go through UiUtils.compareNullable, so either side may be null.
 */
package app.ui;

import java.util.Comparator;

import app.config.Node;
import app.ui.compose.UiUtils;

public final class HealthComparator implements Comparator {
    public final int kind;

    public HealthComparator(int i) {
        this.kind = i;
    }

    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return UiUtils.compareNullable(((HealthEntry) obj).result.bestDelay(), ((HealthEntry) obj2).result.bestDelay());
            default:
                return UiUtils.compareNullable(((Node) obj).name, ((Node) obj2).name);
        }
    }
}
