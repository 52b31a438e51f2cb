/*
 * Holds an ordered list of four long timeout values, the first two equal.
 */
package app.geo.places;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TimeoutConstants {

    public static final List TIMEOUTS = CollectionsKt.listOf(new Long[]{15000L, 15000L, 30000L, 60000L});
}
