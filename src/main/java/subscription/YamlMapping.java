/*
 * Mapping node of the YAML tree; keys are nodes themselves, so lookup relies on each node type's
 * equals and hashCode.
 */
package subscription;

import java.util.LinkedHashMap;

public final class YamlMapping implements YamlNode {

    public final LinkedHashMap<YamlNode, YamlNode> entries;

    public YamlMapping(LinkedHashMap<YamlNode, YamlNode> entries) {
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof YamlMapping)) return false;
        // Map equality ignores insertion order, so the same entries in a different order are
        // equal.
        return entries.equals(((YamlMapping) other).entries);
    }

    @Override
    public final int hashCode() { return entries.hashCode(); }

    @Override
    public final String toString() { return "YamlMapping(entries=" + entries + ")"; }
}
