// Stand-in for Compose, mapping A: BackHandler under a readable name.
package back;

public final class BackHandlers {
    public static void handle(boolean enabled, kotlin.jvm.functions.Function0 onBack, v0.Composer composer, int changed, int mask) {
        a.a_2.a(enabled, onBack, composer, changed, mask);
    }
}
