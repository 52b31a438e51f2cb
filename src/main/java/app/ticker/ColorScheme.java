package app.ticker;

/**
 * The home screen's colours of one theme (SwitchKt.lightSwitchColors / darkSwitchColors), read
 * through SwitchKt.getSwitchColors: backgrounds, glow, accents, surfaces, lines and texts.
 */
public final class ColorScheme {
    public final long background;
    public final long backgroundAlt;
    public final long backgroundWarm;
    public final long backgroundGlow;
    public final float glowAlpha;
    public final float starAlpha;
    public final long warning;
    public final long danger;
    public final long accentAlt;
    public final long accent;
    public final long blue;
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

    public ColorScheme(long background, long backgroundAlt, long backgroundWarm, long backgroundGlow, float glowAlpha, float starAlpha, long warning, long danger, long accentAlt, long accent, long blue, long accentEnd, long glow, long inactive, long surface, long surfaceVariant, long outline, long divider, long track, long pressed, long onAccent, long accentContainer, long accentContainerVariant, long action, long muted, long accentText, long sheet, long outlineVariant, long onBackground, long card) {
        this.background = background;
        this.backgroundAlt = backgroundAlt;
        this.backgroundWarm = backgroundWarm;
        this.backgroundGlow = backgroundGlow;
        this.glowAlpha = glowAlpha;
        this.starAlpha = starAlpha;
        this.warning = warning;
        this.danger = danger;
        this.accentAlt = accentAlt;
        this.accent = accent;
        this.blue = blue;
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
