// Stand-in for Compose (runtime), mapping A: ThreadMap of SnapshotThreadLocal (thread ids sorted,
// each with its value); b returns a new map with the thread added.
package D0;

import java.util.Arrays;

public final class h_2 {
    public final long[] keys;
    public final Object[] c;

    public h_2(long[] keys, Object[] values) {
        this.keys = keys;
        this.c = values;
    }

    public int a(long threadId) {
        return Arrays.binarySearch(keys, threadId);
    }

    public h_2 b(long threadId, Object value) {
        int at = -a(threadId) - 1;
        long[] k = new long[keys.length + 1];
        Object[] v = new Object[keys.length + 1];
        System.arraycopy(keys, 0, k, 0, at);
        System.arraycopy(c, 0, v, 0, at);
        k[at] = threadId;
        v[at] = value;
        System.arraycopy(keys, at, k, at + 1, keys.length - at);
        System.arraycopy(c, at, v, at + 1, keys.length - at);
        return new h_2(k, v);
    }
}
