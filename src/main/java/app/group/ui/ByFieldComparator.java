/*
 * Orders GroupMember objects by their sortKey through a.a_2.u; every kind value, 0 or otherwise,
 * produces the same ordering.
 */
package app.group.ui;

import java.util.Comparator;

import app.group.data.GroupMember;

public final class ByFieldComparator implements Comparator {

    public final int kind;

    public ByFieldComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return a.a_2.u(((GroupMember) obj).sortKey, ((GroupMember) obj2).sortKey);
            default:
                return a.a_2.u(((GroupMember) obj).sortKey, ((GroupMember) obj2).sortKey);
        }
    }
}
