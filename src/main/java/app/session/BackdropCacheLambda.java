package app.session;

/** The draw cache of the TV backdrop (kind 1): draws it behind the content with SwitchLambda kind 1. */
public final class BackdropCacheLambda implements B4.c_2 {
    public final TvColorScheme colors;
    public final int kind;

    public BackdropCacheLambda(TvColorScheme colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object j(Object cache) {
        return ((L0.c_2) cache).onDrawBehind(new SwitchLambda(this.colors, 1));
    }
}
