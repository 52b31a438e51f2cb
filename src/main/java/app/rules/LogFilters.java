/*
 * Process-wide state for outbound tags: three observable holders for an outbound list, a timestamp
 * and a count, plus a set of tags already reported; filterUnseen publishes the first two and
 * updates the set.
 */
package app.rules;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public abstract class LogFilters {

    public static final P4.J_2 outboundsFlow;
    public static final P4.c0_2 outboundsState;

    static {
        P4.c0_2 b = P4.O_2.b(kotlin.collections.EmptyList.INSTANCE);
        outboundsState = b;
        outboundsFlow = new P4.J_2(b);
    }

    public static final P4.J_2 timestampFlow;
    public static final P4.c0_2 timestampState;

    static {
        P4.c0_2 b = P4.O_2.b(0L);
        timestampState = b;
        timestampFlow = new P4.J_2(b);
    }

    /**
     * Publishes the outbound list and its timestamp, then returns the tags from [used]
     * that have not been seen before.
     */
    public static ArrayList filterUnseen(List list, long j, Collection used) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(used, "used");
        P4.c0_2 stateFlow = outboundsState;
        stateFlow.getClass();
        stateFlow.k(null, list);
        P4.c0_2 stateFlow2 = timestampState;
        stateFlow2.getClass();
        stateFlow2.k(null, Long.valueOf(j));
        HashSet hashSet = seenTags;
        ArrayList unseen;
        // The lock makes the check-and-add atomic; HashSet.add is false for a known tag, so a tag
        // is returned at most once over all calls.
        synchronized (hashSet) {
            unseen = new ArrayList();
            for (Object tag : used) {
                // Example: with seen {"b"} and used ["a","b","a"], only "a" is returned; each
                // element must be a String or the cast throws.
                if (hashSet.add((String) tag)) {
                    unseen.add(tag);
                }
            }
        }
        return unseen;
    }

    public static final HashSet seenTags = new HashSet();
    public static final P4.J_2 countFlow;
    public static final P4.c0_2 countState;

    static {
        P4.c0_2 b = P4.O_2.b(0);
        countState = b;
        countFlow = new P4.J_2(b);
    }


    public static String extractHost(String str) {
        if (kotlin.text.StringsKt.startsWith(str, '[', false)) {
            // "[::1]:443" yields "::1"; without a closing bracket the whole rest after '[' is
            // returned.
            String afterBracket = kotlin.text.StringsKt.substringAfter(str, '[', str);
            return kotlin.text.StringsKt.substringBefore(afterBracket, ']', afterBracket);
        }
        // Otherwise the text before the last colon is kept, so "a.b:80" gives "a.b" and a string
        // with no colon is returned unchanged.
        return kotlin.text.StringsKt.substringBeforeLast(str, ':', str);
    }
}
