// Stand-in for androidx.core's ViewCompat.UnhandledKeyEventManager (obfuscated): a the views with listeners, b the
// captured keys, c the last event seen; d the views tracked.
package c2;

public final class F_2 {
    public static final java.util.ArrayList d = new java.util.ArrayList();

    public java.util.WeakHashMap a;
    public android.util.SparseArray b;
    public java.lang.ref.WeakReference c;
}
