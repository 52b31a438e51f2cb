// Stand-in for WorkManager's Constraints (obfuscated): e battery not low, f storage not low; b() whether it has
// content uri triggers.
package Z2;

public class d_2 {
    public boolean e;
    public boolean f;
    public final java.util.Set<android.net.Uri> contentUriTriggers = new java.util.LinkedHashSet<>();

    public boolean b() {
        return !contentUriTriggers.isEmpty();
    }
}
