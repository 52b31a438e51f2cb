/*
 * Draw-behind callback that, only when style is true, hands the scheme's glow value to A1.l_2.N
 * with three packed values derived from the DrawScope; when style is false it draws nothing.
 */
package app.main;

public final class DrawGlow implements B4.Invoke1 {
    public DrawGlow(boolean style, app.ticker.ColorScheme alpha) {
        this.style = style;
        this.alpha = alpha;
    }

    public final boolean style;
    public final app.ticker.ColorScheme alpha;

    @Override
    public final Object invoke(Object $this$drawBehind) {
        drawscope.DrawScope drawScope = (drawscope.DrawScope) $this$drawBehind;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        if (this.style) {
            float widthPx = drawScope.G(3);
            app.ticker.ColorScheme glow = this.alpha;
            // Both figures scale the same value: if N0.f_2.b returns 100 they are 22 and 56, and
            // paddingPx is half of widthPx, e.g. 4 from 8.
            long pack = a3.u_2.j(0.0f, N0.f_2.b(drawScope.h()) * 0.22f);
            long packSize = B.d_2.g(widthPx, N0.f_2.b(drawScope.h()) * 0.56f);
            float paddingPx = widthPx / 2;
            long pack2 = Z2.I_2.b(paddingPx, paddingPx);
            A1.l_2.N(drawScope, glow.glow, pack, packSize, pack2, null, 240);
        }
        return kotlin.Unit.INSTANCE;
    }
}
