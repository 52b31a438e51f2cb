/*
 * Four delays in milliseconds: 15 s, 15 s, 30 s and 60 s.
 */
package app.rules;

import java.util.List;


public abstract class RetryDelays {
    public static final List DELAYS = kotlin.collections.CollectionsKt.listOf(new Long[]{15000L, 15000L, 30000L, 60000L});
}
