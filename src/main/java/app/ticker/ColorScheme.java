/*
 * Holds one theme's home-screen colours as twenty-eight packed colour longs and two floats, each
 * stored unchanged from the constructor argument of the same name. Nothing is derived or aliased,
 * so every colour a reader wants needs its own argument.
 */
package app.ticker;

/**
 * The home screen's colours of one theme (SwitchKt.lightSwitchColors / darkSwitchColors), read
 * through SwitchKt.getSwitchColors: the background gradient (color0-3, alpha, scale), accents,
 * surfaces, lines and texts.
 */
public final class ColorScheme {
    public final long color0;
    public final long color1;
    public final long color2;
    public final long color3;
    /**
     * alpha and scale are the only float fields; they sit fifth and sixth in the argument order,
     * between color3 and warning.
     */
    public final float alpha;
    public final float scale;
    public final long warning;
    public final long danger;
    public final long accentAlt;
    public final long accent;
    public final long circleColor2;
    public final long accentEnd;
    public final long glow;
    public final long inactive;
    public final long surface;
    public final long surfaceVariant;
    public final long outline;
    public final long divider;
    public final long track;
    public final long pressed;
    public final long onAccent;
    public final long accentContainer;
    public final long accentContainerVariant;
    public final long action;
    public final long muted;
    public final long accentText;
    public final long sheet;
    public final long outlineVariant;
    public final long onBackground;
    public final long card;

    /**
     * All thirty parameters are positional, and twenty-eight are longs. Two colours swapped at a
     * call site still compile and silently trade places, so change the order only together with
     * both SwitchKt schemes that build this class.
     */
    public ColorScheme(long color0, long color1, long color2, long color3, float alpha, float scale, long warning, long danger, long accentAlt, long accent, long circleColor2, long accentEnd, long glow, long inactive, long surface, long surfaceVariant, long outline, long divider, long track, long pressed, long onAccent, long accentContainer, long accentContainerVariant, long action, long muted, long accentText, long sheet, long outlineVariant, long onBackground, long card) {
        // Each field copies its own argument; unlike the TV scheme, no argument fills more than
        // one field.
        this.color0 = color0;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.alpha = alpha;
        this.scale = scale;
        this.warning = warning;
        this.danger = danger;
        this.accentAlt = accentAlt;
        this.accent = accent;
        this.circleColor2 = circleColor2;
        this.accentEnd = accentEnd;
        this.glow = glow;
        this.inactive = inactive;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.outline = outline;
        this.divider = divider;
        this.track = track;
        this.pressed = pressed;
        this.onAccent = onAccent;
        this.accentContainer = accentContainer;
        this.accentContainerVariant = accentContainerVariant;
        this.action = action;
        this.muted = muted;
        this.accentText = accentText;
        this.sheet = sheet;
        this.outlineVariant = outlineVariant;
        this.onBackground = onBackground;
        this.card = card;
    }
}
