// Stand-in for a camera2 sync store under a readable name: entries as a set and by key.
package preview;

public class SyncStore {
    public final java.util.HashSet entries = new java.util.HashSet();
    public final android.util.ArrayMap entryMap = new android.util.ArrayMap();
}
