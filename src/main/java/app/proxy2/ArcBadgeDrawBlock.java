package app.proxy2;

import app.ui.compose.UiUtils;

/**
 * The globe's draw block (ArcBadgeDrawer): the glow, the shaded sphere with its highlight, the
 * route between the start and end points (the curve, or a straight line when they are too close),
 * the two points, and the label box with its supporting text.
 */
public final class ArcBadgeDrawBlock implements kotlin.jvm.functions.Function1 {
    private final Z.G_2 glowAlpha;
    private final long center;
    private final O0.N_2 highlightBrush;
    private final float radius;
    private final ChartBuffers buffers;
    private final app.ticker.ColorScheme palette;
    private final N0.c_2 startPoint;
    private final N0.c_2 endPoint;
    private final O0.G_2 trailBrush;
    private final boolean tooClose;
    private final boolean showTrail;
    private final QuadraticBezier curve;
    private final Z.G_2 trailAlpha;
    private final boolean confirmedRouting;
    private final Z.G_2 endAlpha;
    private final Z.G_2 startAlpha;
    private final LabelPlacement labelPlacement;
    private final O0.X_2 sphereShader;
    private final float glowRadius;
    private final v0.L0_2 chartFontFamily;

    public ArcBadgeDrawBlock(Z.G_2 glowAlpha, long center, O0.N_2 highlightBrush, float radius, ChartBuffers buffers, app.ticker.ColorScheme palette,
            N0.c_2 startPoint, N0.c_2 endPoint, O0.G_2 trailBrush, boolean tooClose, boolean showTrail, QuadraticBezier curve, Z.G_2 trailAlpha,
            boolean confirmedRouting, Z.G_2 endAlpha, Z.G_2 startAlpha, LabelPlacement labelPlacement, O0.X_2 sphereShader, float glowRadius,
            v0.L0_2 chartFontFamily) {
        this.glowAlpha = glowAlpha;
        this.center = center;
        this.highlightBrush = highlightBrush;
        this.radius = radius;
        this.buffers = buffers;
        this.palette = palette;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.trailBrush = trailBrush;
        this.tooClose = tooClose;
        this.showTrail = showTrail;
        this.curve = curve;
        this.trailAlpha = trailAlpha;
        this.confirmedRouting = confirmedRouting;
        this.endAlpha = endAlpha;
        this.startAlpha = startAlpha;
        this.labelPlacement = labelPlacement;
        this.sphereShader = sphereShader;
        this.glowRadius = glowRadius;
        this.chartFontFamily = chartFontFamily;
    }

    private static float alpha(Z.G_2 state) {
        return state != null ? ((Number) state.getValue()).floatValue() : 1.0f;
    }

    @Override
    public Object invoke(Object arg) {
        Q0.d_2 scope = (Q0.d_2) arg;
        A1.l_2.E(scope, new O0.v_2(palette.glow), glowRadius, center, 0.25f * alpha(glowAlpha), null, 96);
        A1.l_2.E(scope, sphereShader, radius, center, 1.0f, null, 120);
        A1.l_2.E(scope, highlightBrush, radius, center, 0.35f, null, 120);
        if (startPoint != null && endPoint != null && showTrail && trailBrush != null) {
            Q0.h_2 stroke = new Q0.h_2(scope.G(confirmedRouting ? 2.5f : 1.5f), 0.0f, 1, 0, null, 26);
            if (tooClose) {
                android.graphics.Path line = new android.graphics.Path();
                line.moveTo(N0.c_2.d(startPoint.a_3), N0.c_2.e(startPoint.a_3));
                line.lineTo(N0.c_2.d(endPoint.a_3), N0.c_2.e(endPoint.a_3));
                scope.A(line, trailBrush, alpha(trailAlpha), stroke, null, 3);
            } else {
                scope.A(curve.buffer, trailBrush, alpha(trailAlpha), stroke, null, 3);
            }
        }
        if (startPoint != null) {
            A1.l_2.E(scope, new O0.v_2(palette.warning), scope.G(4), startPoint.a_3, alpha(startAlpha), null, 120);
        }
        if (endPoint != null) {
            A1.l_2.E(scope, new O0.v_2(palette.accentAlt), scope.G(5), endPoint.a_3, alpha(endAlpha), null, 120);
        }
        LabelPlacement placement = labelPlacement;
        if (placement != null) {
            A1.l_2.K(scope, new O0.v_2(palette.surface), placement.topLeft, placement.size, placement.found ? 0.92f : 0.8f, null, 120);
            float padX = scope.G(10);
            float padY = scope.G(5);
            long textTopLeft = a3.u_2.j(N0.c_2.d(placement.topLeft) + padX, N0.c_2.e(placement.topLeft) + padY);
            UiUtils.drawTextLayout(scope, placement.layout, textTopLeft);
            if (placement.supportingLayout != null) {
                float labelWidth = (float) (int) (placement.layout.c >> 32);
                UiUtils.drawTextLayout(scope, placement.supportingLayout,
                        a3.u_2.j(N0.c_2.d(textTopLeft) + labelWidth + scope.G(6), N0.c_2.e(textTopLeft)));
            }
        }
        return n4.p_2.a;
    }
}
