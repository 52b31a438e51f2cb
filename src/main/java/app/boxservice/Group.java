/*
 * Final-field holder for a named group: its tag, type, selected entry and item list. equals
 * compares all four fields, and it compares the list with ArrayList.equals, so element order
 * matters. hashCode draws on the same four fields through HashUtil.combine plus the list's own
 * hash. The constructor keeps the list it is given, so later changes to it alter equality and
 * hash.
 */
package app.boxservice;

import java.util.ArrayList;

import hashing.HashUtil;

public final class Group {
    public final String tag;
    public final String type;
    public final String selected;
    public final ArrayList items;

    public Group(String str, String str2, String str3, ArrayList arrayList) {
        this.tag = str;
        this.type = str2;
        this.selected = str3;
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Group)) {
            return false;
        }
        Group group = (Group) obj;
        if (!this.tag.equals(group.tag) || !this.type.equals(group.type) || !this.selected.equals(group.selected) || !this.items.equals(group.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() + HashUtil.combine(this.selected, HashUtil.combine(this.type, this.tag.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Group(tag=" + this.tag + ", type=" + this.type + ", selected=" + this.selected + ", items=" + this.items + ')';
    }
}
