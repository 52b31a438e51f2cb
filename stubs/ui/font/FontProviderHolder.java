// Stand-in for Compose (ui text font), mapping A: FontFamilyResolverImpl under a readable name (its font loader and resolve interceptor).
package ui.font;

public class FontProviderHolder {
    public final Object platformFontLoader;
    public final ResourceOptions resolveInterceptor;

    public FontProviderHolder() {
        this(null, new ResourceOptions(0));
    }

    public FontProviderHolder(Object platformFontLoader, ResourceOptions resolveInterceptor) {
        this.platformFontLoader = platformFontLoader;
        this.resolveInterceptor = resolveInterceptor;
    }
}
