package app.session;

/**
 * Shared TV sizes as bare floats: QrSize 48 and PaddingSize 27 (also the screen's horizontal and
 * vertical padding).
 */
public abstract class TvDefaults {
    public static final float PaddingSize;
    public static final float QrSize;

    static {
        QrSize = 48;
        PaddingSize = 27;
    }

    /**
     * Returns the TvColorScheme provided through TvComponentsKt.contentLocal at this point of composition.
     */
    public static TvColorScheme currentTheme(v0.o_2 composer) {
        return (TvColorScheme) composer.k(TvComponentsKt.contentLocal);
    }
}
