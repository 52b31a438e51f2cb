package app.session;

/** The graphics layer of a focused TV control (kind 0): scales it by the animated focus scale. */
public final class ScaleLayerLambda implements B4.c_2 {
    public final v0.L0_2 scale;
    public final int kind;

    public ScaleLayerLambda(v0.L0_2 scale, int kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public final Object j(Object layer) {
        float value = ((Number) this.scale.getValue()).floatValue();
        graphics.GraphicsScope scope = (graphics.GraphicsScope) layer;
        scope.setScaleX(value);
        scope.setScaleY(value);
        return kotlin.Unit.INSTANCE;
    }
}
