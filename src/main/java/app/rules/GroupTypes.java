/*
 * Holds the three group type names as one shared static list.
 */
package app.rules;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class GroupTypes {
    public static final List<String> types = CollectionsKt.listOf(new String[]{"select", "url-test", "fallback"});
}
