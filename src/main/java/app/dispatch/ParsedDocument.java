/*
 * Plain holder for the parts of a parsed Clash document. The constructor stores the three
 * references as given, so the tags set stays shared with whoever built it and keeps its insertion
 * order.
 */
package app.dispatch;

import java.util.LinkedHashSet;

import subscription.YamlNode;

/**
 * What a Clash YAML document holds for import: its "proxies" list (primary), its older "Proxy"
 * list (fallback), and the names of its proxy groups.
 */
public final class ParsedDocument {
    public final YamlNode primary;
    public final YamlNode fallback;
    public final LinkedHashSet<String> tags;

    /**
     * flags is not stored.
     */
    public ParsedDocument(YamlNode primary, YamlNode fallback, LinkedHashSet<String> tags, int flags) {
        this.primary = primary;
        this.fallback = fallback;
        this.tags = tags;
    }
}
