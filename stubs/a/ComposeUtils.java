// Stand-in for Compose, mapping A: BackHandler (a.a_2.a) under a readable name.
package a;

public final class ComposeUtils {
    private ComposeUtils() {}

    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, v0.Composer composer, int changed, int mask) {
        a_2.a(enabled, onBack, composer, changed, mask);
    }
}
