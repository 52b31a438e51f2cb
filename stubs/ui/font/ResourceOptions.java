// Stand-in for Compose (ui text font), mapping A: AndroidFontResolveInterceptor under a readable name: the font weight
// adjustment of the configuration is added to each requested weight (kept within 1..1000).
package ui.font;

public final class ResourceOptions {
    public final int fontWeightAdjustment;

    public ResourceOptions(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    public int interceptFontWeight(int weight) {
        if (fontWeightAdjustment == 0 || fontWeightAdjustment == Integer.MAX_VALUE) return weight;
        return Math.max(1, Math.min(1000, weight + fontWeightAdjustment));
    }
}
