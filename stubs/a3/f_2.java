// Stand-in for WorkManager's Processor (obfuscated): b its context, k its lock, g the enqueued workers and f the
// foreground ones by spec id, a the foreground wake lock; l the log tag.
package a3;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public static final String l = "Processor";

    public final android.content.Context b;
    public final Object k = new Object();
    public final Map g = new HashMap();
    public final Map f = new HashMap();
    public android.os.PowerManager.WakeLock a;

    public f_2(android.content.Context context) {
        this.b = context;
    }
}
