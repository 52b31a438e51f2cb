/*
 * Value wrapper around a LinkedHashMap. equals, hashCode and toString all go to the map, so two
 * ParamMaps are equal when their entries are equal, in any insertion order.
 */
package app.model;

import java.util.LinkedHashMap;

public final class ParamMap {
    public final LinkedHashMap entries;

    public ParamMap(LinkedHashMap linkedHashMap) {
        this.entries = linkedHashMap;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ParamMap) {
            return this.entries.equals(((ParamMap) obj).entries);
        }
        return false;
    }

    public final int hashCode() {
        return this.entries.hashCode();
    }

    public final String toString() {
        return this.entries.toString();
    }
}
