/*
 * Holds one theme's colour set for the TV screens as a plain immutable value. The single
 * constructor takes twenty-nine values and stores them in forty-five final fields, copying several
 * arguments into alias fields so that every name a reader uses resolves to the same value. Nothing
 * is computed or validated, so the scheme is only as right as the argument order its callers keep.
 */
package app.session;

/**
 * The TV screens' colours (packed colour longs), built positionally by TvComponentsKt as its dark
 * and light schemes and provided through TvComponentsKt.contentLocal. Readers name the same
 * colour in several ways, so some fields repeat one argument.
 */
public final class TvColorScheme {
    /**
     * Both flags always hold the constructor's dark argument, so they can never disagree.
     */
    public final boolean dark, isDark;
    /**
     * cardBackground always equals cardSurface, just as focusColor equals surfaceFocused and
     * borderColor equals focusBorder on the next line.
     */
    public final long background, accent, accentFocused, surface, cardSurface, cardBackground;
    public final long surfaceFocused, focusColor, focusBorder, borderColor, unfocusedColor;
    public final long surfaceVariant, surfaceMuted, trackOff;
    /**
     * These five always equal the textColor argument, so titles, body text and active items cannot
     * take different colours without a new parameter.
     */
    public final long textColor, onSurface, titleText, bodyText, activeColor;
    public final long subtitleColor, secondaryText, onSurfaceVariant;
    /**
     * All five are the hintColor argument; likewise warningText copies warning and errorColor
     * copies error.
     */
    public final long hintColor, muted, mutedText, onSurfaceMuted, inactiveColor;
    public final long ratingFast, ratingMedium, ratingSlow, warning, warningText, error, errorColor;
    public final long onFocused, highlight, onAccent, primary, outline;
    public final long bubbleBackground, bubbleText, glow, glowStrong;

    /**
     * Twenty-eight of the parameters are longs in one fixed order. Swapping two arguments at a
     * call site still compiles and silently exchanges the colours, so change the order only
     * together with every caller.
     */
    public TvColorScheme(boolean dark, long background, long accent, long accentFocused, long surface, long cardSurface,
                         long surfaceFocused, long focusBorder, long unfocusedColor, long surfaceVariant, long surfaceMuted,
                         long trackOff, long textColor, long secondaryText, long hintColor, long ratingFast,
                         long ratingMedium, long ratingSlow, long warning, long error, long onFocused, long highlight,
                         long onAccent, long primary, long outline, long bubbleBackground, long bubbleText, long glow,
                         long glowStrong) {
        this.dark = dark;
        this.isDark = dark;
        this.background = background;
        this.accent = accent;
        this.accentFocused = accentFocused;
        this.surface = surface;
        this.cardSurface = cardSurface;
        this.cardBackground = cardSurface;
        this.surfaceFocused = surfaceFocused;
        this.focusColor = surfaceFocused;
        this.focusBorder = focusBorder;
        this.borderColor = focusBorder;
        this.unfocusedColor = unfocusedColor;
        this.surfaceVariant = surfaceVariant;
        this.surfaceMuted = surfaceMuted;
        this.trackOff = trackOff;
        this.textColor = textColor;
        this.onSurface = textColor;
        this.titleText = textColor;
        this.bodyText = textColor;
        this.activeColor = textColor;
        this.subtitleColor = secondaryText;
        this.secondaryText = secondaryText;
        this.onSurfaceVariant = secondaryText;
        this.hintColor = hintColor;
        this.muted = hintColor;
        this.mutedText = hintColor;
        this.onSurfaceMuted = hintColor;
        this.inactiveColor = hintColor;
        this.ratingFast = ratingFast;
        this.ratingMedium = ratingMedium;
        this.ratingSlow = ratingSlow;
        this.warning = warning;
        this.warningText = warning;
        this.error = error;
        this.errorColor = error;
        this.onFocused = onFocused;
        this.highlight = highlight;
        this.onAccent = onAccent;
        this.primary = primary;
        this.outline = outline;
        this.bubbleBackground = bubbleBackground;
        this.bubbleText = bubbleText;
        this.glow = glow;
        this.glowStrong = glowStrong;
    }
}
