/*
 * Holds the ordered list of proxy group type names as one shared constant.
 */
package app.geo.places;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ProxyGroupTypes {

    public static final List TYPES = CollectionsKt.listOf(new String[]{"select", "url-test", "fallback"});
}
