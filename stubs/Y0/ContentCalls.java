// Stand-in for Compose, mapping A: the layout content call (Y0.a_2.y) under a readable name.
package Y0;

public final class ContentCalls {
    private ContentCalls() {}

    public static void invokeContent(int changed, kotlin.jvm.functions.Function2 content, v0.Composer composer, boolean enabled) {
        a_2.y(changed, content, composer, enabled);
    }
}
