// Stand-in for androidx.core's ResourcesCompat colour state list cache (obfuscated): a the per-thread TypedValue,
// b the lists by resources and theme, c the lock; a(...) caches a list.
package T1;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.SparseArray;
import java.util.WeakHashMap;

public final class m_2 {
    public static final ThreadLocal a = new ThreadLocal();
    public static final WeakHashMap b = new WeakHashMap();
    public static final Object c = new Object();

    private m_2() {}

    public static void a(k_2 key, int id, ColorStateList value, Resources.Theme theme) {
        synchronized (c) {
            SparseArray entries = (SparseArray) b.get(key);
            if (entries == null) {
                entries = new SparseArray();
                b.put(key, entries);
            }
            entries.append(id, new j_2(value, key.a.getConfiguration(), theme));
        }
    }
}
