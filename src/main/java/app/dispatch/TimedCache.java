/*
 * Expiring lookup over Pair(value, timestamp) entries, judged by the injected clock. An age from 0
 * to 600000 ms returns the value, while an older or future-stamped entry is removed and gives
 * null.
 */
package app.dispatch;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * A map of (value, time stored) pairs by key; get gives a value only while it is younger than
 * ten minutes on the given clock.
 */
public final class TimedCache {
    public static final long LIFETIME_MILLIS = 10 * 60 * 1000L;

    public final ConcurrentHashMap map = new ConcurrentHashMap();
    public final Function0 clock;

    public TimedCache(Function0 clock) {
        this.clock = clock;
    }

    public Object get(Object key) {
        Pair entry = (Pair) map.get(key);
        if (entry == null) {
            return null;
        }
        long age = ((Number) clock.invoke()).longValue() - ((Number) entry.getSecond()).longValue();
        if (age < 0 || age > LIFETIME_MILLIS) {
            // The two-argument remove drops the entry only if it is still this pair, so a newer
            // pair stored in the meantime survives.
            map.remove(key, entry);
            return null;
        }
        return entry.getFirst();
    }
}
