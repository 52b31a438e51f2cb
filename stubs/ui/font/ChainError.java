// Stand-in for Compose (ui text font), mapping A: AndroidFontResolverInterceptorApi31 under a readable name (read: the
// configuration's font weight adjustment, API 31).
package ui.font;

public final class ChainError {
    public static final ChainError INSTANCE = new ChainError();

    private ChainError() {}

    public int read(android.content.Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
