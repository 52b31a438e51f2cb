/*
 * Comparator whose mode, fixed at construction, picks one of eight branches over different element
 * types; callers must pass elements matching the mode or the casts fail.
 */
package app.rules;

import java.util.Comparator;
import java.util.Map;

public final class NodeComparator implements Comparator {

    public final int mode;

    public NodeComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        try {
            switch (this.mode) {
                case 0:
                    // compareValues orders false before true, so presets whose outbound is "block"
                    // sort first.
                    return kotlin.comparisons.ComparisonsKt.compareValues(!kotlin.jvm.internal.Intrinsics.areEqual(((Preset) obj).config.getString("outbound"), "block"), !kotlin.jvm.internal.Intrinsics.areEqual(((Preset) obj2).config.getString("outbound"), "block"));
                case 1:
                    // Names starting with "wlan" map to 0 and sort before the rest.
                    return kotlin.comparisons.ComparisonsKt.compareValues(!kotlin.text.StringsKt.startsWith((String) ((kotlin.Pair) obj).getFirst(), "wlan", false) ? 1 : 0, !kotlin.text.StringsKt.startsWith((String) ((kotlin.Pair) obj2).getFirst(), "wlan", false) ? 1 : 0);
                case 2:
                    // Arguments are swapped, giving descending order: down 30 sorts before down
                    // 10.
                    return kotlin.comparisons.ComparisonsKt.compareValues(((DeviceStats) obj2).down, ((DeviceStats) obj).down);
                case 3:
                    return kotlin.comparisons.ComparisonsKt.compareValues(((OutboundConnections) obj2).connections.size(), ((OutboundConnections) obj).connections.size());
                case 4:
                    // Also descending, by the Integer second; compareValues puts a null before any
                    // number, which after the swap places it last.
                    return kotlin.comparisons.ComparisonsKt.compareValues((Integer) ((kotlin.Pair) obj2).getSecond(), (Integer) ((kotlin.Pair) obj).getSecond());
                case 5:
                    return kotlin.comparisons.ComparisonsKt.compareValues(((PartTraffic) obj2).bytes, ((PartTraffic) obj).bytes);
                case 6:
                    return kotlin.comparisons.ComparisonsKt.compareValues(((PartTraffic) obj2).bytes, ((PartTraffic) obj).bytes);
                default:
                    // The default branch sorts entries by String key in ascending natural order.
                    return kotlin.comparisons.ComparisonsKt.compareValues((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());
            }
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, including a checked one, leave compare unwrapped.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
