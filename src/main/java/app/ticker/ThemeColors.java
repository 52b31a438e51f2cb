/*
 * Holds eleven packed colour longs for one theme, each copied unchanged from the same-named
 * constructor argument.
 */
package app.ticker;

/**
 * The app colours of one theme (SwitchKt.lightColors / darkColors), laid over the Material scheme
 * by SwitchKt.createTextStyles and read through SwitchKt.getColorScheme.
 */
public final class ThemeColors {
    public final long background;
    public final long surface;
    public final long container;
    public final long primary;
    public final long success;
    public final long warning;
    public final long error;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long outline;
    public final long outlineVariant;

    /**
     * All eleven parameters are longs in positional order, so a swap at a call site compiles and
     * silently exchanges two colours; keep both themes' calls in step with this order.
     */
    public ThemeColors(long background, long surface, long container, long primary, long success, long warning, long error, long onSurface, long onSurfaceVariant, long outline, long outlineVariant) {
        this.background = background;
        this.surface = surface;
        this.container = container;
        this.primary = primary;
        this.success = success;
        this.warning = warning;
        this.error = error;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
    }
}
