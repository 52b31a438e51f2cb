/*
 * Orders Node objects by createdAt through UiUtils.compareNullable. Both switch branches compare
 * the same way, so classId does not change the order. Arguments that are not Node throw
 * ClassCastException.
 */
package app.group;

import java.util.Comparator;

import app.config.Node;

import app.ui.compose.UiUtils;

public final class SortKeyComparator implements Comparator {
    public final int classId;

    public SortKeyComparator(int classId) {
        this.classId = classId;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        switch (this.classId) {
            case 0:
                return UiUtils.compareNullable(((Node) t1).createdAt, ((Node) t2).createdAt);
            default:
                return UiUtils.compareNullable(((Node) t1).createdAt, ((Node) t2).createdAt);
        }
    }
}
