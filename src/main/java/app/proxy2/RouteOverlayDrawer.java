/*
 * Draws one frame of a route overlay from values captured at construction, in a fixed order so
 * later layers sit on top: three rotated rings, an outline, buckets of dots, the path between two
 * endpoints in one of three styles, a halo when selected, pulses at each endpoint and a badge with
 * labels. State holders such as animProgress, angleState and phase are read inside j, so each
 * frame uses their current values. Nullable inputs such as startOffset, routeInfo or ringProgress
 * skip their layer, while angleState, dashOffset and phase fall back to a default.
 */
package app.proxy2;

import O0.O_2;
import O0.X_2;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

import app.status.StatusUtilsKt;

import r3.d0_2;

import v0.L0_2;

public final class RouteOverlayDrawer implements B4.c_2 {
  public final O0.N_2 outlineBrush;
  public final float radius;
  /**
   * Four point buckets: pathPoints[i] holds the coordinates and pathColors[i] the count passed to
   * drawPoints, and one shared paint is reconfigured for each bucket.
   */
  public final ChartBuffers dotPaths;
  public final app.ticker.ColorScheme palette;
  public final N0.c_2 startOffset;
  public final N0.c_2 endOffset;
  public final O0.G_2 pathBrush;
  public final boolean isSelected;
  public final boolean isHighlighted;
  /**
   * Its buffer is stroked for every path style, and its pointAt gives positions along the curve
   * for the moving head and its trail.
   */
  public final QuadraticBezier glowState;
  public final Z.G_2 ringProgress;
  public final boolean isDotted;
  public final Z.G_2 dashOffset;
  public final Z.G_2 phase;
  public final RouteInfo routeInfo;
  public final X_2 gradientBrush;
  public final float inset;
  public final L0_2 animProgress;
  public final Z.G_2 angleState;
  public final long center;

  public RouteOverlayDrawer(
      Z.G_2 angleState,
      long center,
      O0.N_2 outlineBrush,
      float radius,
      ChartBuffers dotPaths,
      app.ticker.ColorScheme palette,
      N0.c_2 startOffset,
      N0.c_2 endOffset,
      O0.G_2 pathBrush,
      boolean isSelected,
      boolean isHighlighted,
      QuadraticBezier glowState,
      Z.G_2 ringProgress,
      boolean isDotted,
      Z.G_2 dashOffset,
      Z.G_2 phase,
      RouteInfo routeInfo,
      X_2 gradientBrush,
      float inset,
      L0_2 animProgress) {
    this.angleState = angleState;
    this.center = center;
    this.outlineBrush = outlineBrush;
    this.radius = radius;
    this.dotPaths = dotPaths;
    this.palette = palette;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    this.pathBrush = pathBrush;
    this.isSelected = isSelected;
    this.isHighlighted = isHighlighted;
    this.glowState = glowState;
    this.ringProgress = ringProgress;
    this.isDotted = isDotted;
    this.dashOffset = dashOffset;
    this.phase = phase;
    this.routeInfo = routeInfo;
    this.gradientBrush = gradientBrush;
    this.inset = inset;
    this.animProgress = animProgress;
  }

  @Override
  public final Object j(Object scope) {
    Q0.d_2 $this$onDrawBehind = (Q0.d_2) scope;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$onDrawBehind, "$this$onDrawBehind");
    Z.G_2 angleState = this.angleState;
    // A null angleState fixes the ring rotation at -60.
    float angle = angleState != null ? ((Number) angleState.S.getValue()).floatValue() : -60.0f;
    d0_2 contextHolder = $this$onDrawBehind.Q();
    // This value is handed back to Y0.a_2.A in the finally block, which runs even if a ring draw
    // throws, so the outline and all later layers are drawn after that call rather than inside the
    // rotated block.
    long previousSize = contextHolder.j();
    contextHolder.f().h();
    try {
      // rings are drawn rotated around the center
      ((A.f_2) contextHolder.P).s0(angle, center);
      float rimExpand = $this$onDrawBehind.G(6);
      float rootY = inset + rimExpand;
      // The outer rim's alpha runs from 0.05 at progress 0 to 0.10 at progress 1. The edge ring
      // below runs from 0.14 to 0.24 and the rail from 0.45 to 0.85, so the innermost ring is the
      // most opaque.
      float rimAlpha = ((Number) animProgress.getValue()).floatValue() * 0.05f + 0.05f;
      float rimStroke = $this$onDrawBehind.G(20);
      A1.l_2.E($this$onDrawBehind, gradientBrush, rootY, center, rimAlpha, new Q0.h_2(rimStroke, 0.0f, 0, 0, null, 30), 96);
      float edgeY = inset + $this$onDrawBehind.G(2);
      float edgeAlpha = ((Number) animProgress.getValue()).floatValue() * 0.1f + 0.14f;
      float edgeStroke = $this$onDrawBehind.G(9);
      A1.l_2.E($this$onDrawBehind, gradientBrush, edgeY, center, edgeAlpha, new Q0.h_2(edgeStroke, 0.0f, 0, 0, null, 30), 96);
      float railAlpha = ((Number) animProgress.getValue()).floatValue() * 0.4f + 0.45f;
      float railStroke = $this$onDrawBehind.G(2.5f);
      A1.l_2.E($this$onDrawBehind, gradientBrush, inset, center, railAlpha, new Q0.h_2(railStroke, 0.0f, 0, 0, null, 30), 96);
    } finally {
      Y0.a_2.A(contextHolder, previousSize);
    }
    A1.l_2.E($this$onDrawBehind, outlineBrush, radius, center, 0.0f, null, 120);
    float animProgVal = ((Number) animProgress.getValue()).floatValue();
    app.ticker.ColorScheme palette = this.palette;
    ChartBuffers dotPaths = this.dotPaths;
    O0.s_2 nativeCanvas = $this$onDrawBehind.Q().f();
    // Bucket phases are (i + 0.5) / 4, that is 0.125, 0.375, 0.625 and 0.875, so later buckets
    // draw brighter and thicker; empty buckets are skipped.
    for (int i = 0; i < 4; ++i) {
      int[] counts = dotPaths.pathColors;
      if (counts[i] != 0) {
        float phase = (i + 0.5f) / 4;
        Paint paint = dotPaths.paint;
        // The alpha is (0.12·phase + 0.06)·progress + 0.48·phase + 0.3. For bucket 3 that gives
        // 0.72 at progress 0 and 0.885 at progress 1.
        paint.setColor(O_2.I(O0.v_2.b((0.12f * phase + 0.06f) * animProgVal + (0.48f * phase + 0.3f), palette.action)));
        // The width argument ranges from about 1.22 for bucket 0 to about 1.92 for bucket 3.
        paint.setStrokeWidth($this$onDrawBehind.G((float) Math.sqrt(phase) * 1.2f + 0.8f));
        // Canvas.drawPoints reads counts[i] as a number of float values, two per point, so a count
        // of 10 draws five points.
        O0.d_2.a(nativeCanvas).drawPoints(dotPaths.pathPoints[i], 0, counts[i], paint);
      }
    }
    long startColor = palette.muted;
    long color3 = palette.accentAlt;
    N0.c_2 startOffset = this.startOffset;
    N0.c_2 endOffset = this.endOffset;
    boolean isSelected = this.isSelected;
    // The path is drawn only when both endpoints and pathBrush exist and the route is not
    // selected; the selected case gets the halo further down instead.
    if (startOffset != null && endOffset != null) {
      O0.G_2 pathBrush = this.pathBrush;
      if (pathBrush != null && !isSelected) {
        QuadraticBezier glowState = this.glowState;
        // In the highlighted style, a wide faint stroke (alpha 0.28·progress, width G(6)) lies
        // under a narrow one at plain progress alpha, both over the same curve buffer.
        if (isHighlighted) {
          O0.i glowPath = glowState.buffer;
          float glowAlpha = ((Number) animProgress.getValue()).floatValue() * 0.28f;
          float glowStroke = $this$onDrawBehind.G(6);
          A1.l_2.J($this$onDrawBehind, glowPath, pathBrush, glowAlpha, new Q0.h_2(glowStroke, 0.0f, 1, 0, null, 26), 48);
          float boostAnimVal = ((Number) animProgress.getValue()).floatValue();
          float boostStroke = $this$onDrawBehind.G(2.2f);
          Q0.h_2 boostStyle = new Q0.h_2(boostStroke, 0.0f, 1, 0, null, 26);
          A1.l_2.J($this$onDrawBehind, glowState.buffer, pathBrush, boostAnimVal, boostStyle, 48);
          Z.G_2 ringProgress = this.ringProgress;
          if (ringProgress != null) {
            float ringFraction = ((Number) ringProgress.S.getValue()).floatValue();
            float ringAnimVal = ((Number) animProgress.getValue()).floatValue();
            // trail of dots behind the moving head
            for (int i = 5; -1 < i; i--) {
              float step = i;
              // Each step sits 0.03 further back along the curve, and the head (i = 0) is painted
              // last. With ringFraction 0.1, steps 5 and 4 fall below 0 and are skipped, and step
              // 3 lands at 0.01. Step 5 has alpha 0.135·progress and size 1.3, and step 0 has
              // 0.9·progress and 3.4.
              float ti = ringFraction - 0.03f * step;
              if (!(ti < 0.0f)) {
                A1.l_2.F(
                    $this$onDrawBehind,
                    O0.v_2.b((1.0f - 0.17f * step) * ringAnimVal * 0.9f, palette.accentText),
                    $this$onDrawBehind.G(3.4f - step * 0.42f),
                    glowState.pointAt(ti),
                    null,
                    120);
              }
            }
            // The head sits at the curve point for ringFraction with radius G(9). Its brush is
            // built by O0.p_2.i from accentAlt at 0.6·progress and O0.v_2.f.
            long leadPos = glowState.pointAt(ringFraction);
            float leadRadius = $this$onDrawBehind.G(9);
            long leadFade = O0.v_2.b(ringAnimVal * 0.6f, color3);
            A1.l_2.E(
                $this$onDrawBehind,
                O0.p_2.i(kotlin.collections.CollectionsKt.listOf(new O0.v_2[]{new O0.v_2(leadFade), new O0.v_2(O0.v_2.f)}), leadPos, leadRadius),
                leadRadius,
                leadPos,
                0.0f, null, 120);
          }
        } else if (isDotted) {
          O0.i path4 = glowState.buffer;
          long accent4 = O0.v_2.b(0.75f, startColor);
          float restoreDimX = $this$onDrawBehind.G(1.6f);
          float[] intervals4 = {$this$onDrawBehind.G(6), $this$onDrawBehind.G(6)};
          Z.G_2 dashOffset = this.dashOffset;
          // The dash period is G(6) + G(6) = G(12), and the phase is that period times the negated
          // dashOffset value. A dashOffset change of 1 therefore shifts the dashes by exactly one
          // period, and a null dashOffset keeps them still.
          float offsetFraction = -(dashOffset != null ? ((Number) dashOffset.S.getValue()).floatValue() : 0.0f);
          float dashPhase = $this$onDrawBehind.G(12) * offsetFraction;
          DashPathEffect effect4 = new DashPathEffect(intervals4, dashPhase);
          O0.j_2 pathEffect4 = new O0.j_2(effect4);
          $this$onDrawBehind.A(path4, accent4, 1.0f, new Q0.h_2(restoreDimX, 0.0f, 1, 0, pathEffect4, 10), null, 3);
        } else {
          // The plain style uses shorter dashes (G(3) on, G(5) off) with a fixed phase, a thinner
          // stroke and alpha 0.5, against 0.75 for the dotted style.
          O0.i path5 = glowState.buffer;
          long accent5 = O0.v_2.b(0.5f, startColor);
          float restoreDimX2 = $this$onDrawBehind.G(1.4f);
          float[] intervals5 = {$this$onDrawBehind.G(3), $this$onDrawBehind.G(5)};
          DashPathEffect effect5 = new DashPathEffect(intervals5, 0.0f);
          O0.j_2 pathEffect5 = new O0.j_2(effect5);
          $this$onDrawBehind.A(path5, accent5, 1.0f, new Q0.h_2(restoreDimX2, 0.0f, 1, 0, pathEffect5, 10), null, 3);
        }
      }
    }
    float wavePhase = 0.0f;
    Z.G_2 railAnim = this.phase;
    if (railAnim != null) {
      wavePhase = ((Number) railAnim.S.getValue()).floatValue();
    }
    // This holds the phase value, not animProgress; it drives the halo pulses and both drawPulse
    // calls.
    float animProgValue = wavePhase;
    if (isSelected && startOffset != null && endOffset != null) {
      float dotAnimAlpha = ((Number) animProgress.getValue()).floatValue();
      long startPacked = startOffset.a_3;
      float startX = N0.c_2.d(startPacked);
      long endPacked = endOffset.a_3;
      float midX = (N0.c_2.d(endPacked) + startX) / 2;
      float startY = N0.c_2.e(startPacked);
      long dotCenter = a3.u_2.j(midX, (N0.c_2.e(endPacked) + startY) / 2);
      // The halo is centered halfway between the endpoints, with a radius of half their distance
      // plus G(9). For endpoints (0,0) and (60,80), the center is (30,40) and the radius is 50 +
      // G(9).
      float lineHalf = (float) Math.hypot(N0.c_2.d(endPacked) - N0.c_2.d(startPacked), N0.c_2.e(endPacked) - N0.c_2.e(startPacked)) / 2;
      float ringRadius = $this$onDrawBehind.G(9) + lineHalf;
      long ringColor = O0.v_2.b(0.45f, O_2.x(startColor, color3, dotAnimAlpha));
      float ringWeight = $this$onDrawBehind.G(1.3f);
      A1.l_2.F(
          $this$onDrawBehind,
          ringColor,
          ringRadius,
          dotCenter,
          new Q0.h_2(ringWeight, 0.0f, 0, 0, null, 30),
          104);
      // The two pulses are half a cycle apart. With a phase of 0.7 they are at travel 0.7 and 0.2,
      // grow by G(16)·travel past the halo radius, and fade to 0.15·progress and 0.4·progress.
      if (dotAnimAlpha > 0.0f) {
        for (int i = 0; i < 2; ++i) {
          float travel = (i * 0.5f + animProgValue) % 1.0f;
          long pulseColor = O0.v_2.b((1.0f - travel) * 0.5f * dotAnimAlpha, color3);
          float pulseRadius = $this$onDrawBehind.G(16) * travel + ringRadius;
          float pulseWeight = $this$onDrawBehind.G(1.2f);
          A1.l_2.F(
              $this$onDrawBehind,
              pulseColor,
              pulseRadius,
              dotCenter,
              new Q0.h_2(pulseWeight, 0.0f, 0, 0, null, 30),
              104);
        }
      }
    }
    // Each endpoint gets its own pulse, the start in palette.warning and the end in
    // palette.accentAlt, both with palette.muted and the negated isSelected flag.
    if (startOffset != null) {
      float pulseAnimVal = ((Number) animProgress.getValue()).floatValue();
      StatusUtilsKt.drawPulse(
          (canvas.DrawScope) $this$onDrawBehind,
          startOffset.a_3,
          palette.warning,
          palette.muted,
          pulseAnimVal,
          animProgValue,
          !isSelected);
    }
    if (endOffset != null) {
      float endPulseAlpha = ((Number) animProgress.getValue()).floatValue();
      StatusUtilsKt.drawPulse(
          (canvas.DrawScope) $this$onDrawBehind,
          endOffset.a_3,
          palette.accentAlt,
          palette.muted,
          endPulseAlpha,
          animProgValue,
          !isSelected);
    }
    RouteInfo routeInfo = this.routeInfo;
    if (routeInfo != null) {
      long topLeft = routeInfo.topLeft;
      float anchorX = N0.c_2.d(topLeft);
      float anchorY = N0.c_2.e(topLeft);
      long size = routeInfo.size;
      float rootWidth = N0.f_2.d(size);
      float rootHeight = N0.f_2.b(size);
      // A dashed leader joins the end point to the badge only when showLeader is set and the end
      // point's y is more than G(6) smaller than the badge's top.
      if (routeInfo.showLeader && endOffset != null) {
        long endPacked = endOffset.a_3;
        if (N0.c_2.e(endPacked) < anchorY - $this$onDrawBehind.G(6)) {
          float endX = N0.c_2.d(endPacked);
          float halfHeight = rootHeight / 2;
          // The leader's badge-side x is i3.f_2.q of endX and the badge's left and right edges,
          // each moved in by half its height; its y is the badge's top.
          long dotOffset = a3.u_2.j(
              i3.f_2.q(endX, anchorX + halfHeight, rootWidth + anchorX - halfHeight),
              anchorY);
          long lineColor = O0.v_2.b(0.3f, palette.onBackground);
          float lineStroke = $this$onDrawBehind.G(1);
          float[] intervals = {$this$onDrawBehind.G(3), $this$onDrawBehind.G(3)};
          DashPathEffect effect = new DashPathEffect(intervals, 0.0f);
          O0.j_2 pathEffect = new O0.j_2(effect);
          A1.l_2.I(
              $this$onDrawBehind,
              lineColor,
              endOffset.a_3,
              dotOffset,
              lineStroke,
              pathEffect,
              464);
        }
      }
      // Both corner radii are half the badge height. The palette.sheet fill is drawn first, and a
      // G(1) outline in outlineVariant goes over it.
      float badgeRadius = rootHeight / 2;
      long cornerRadius = Z2.I_2.b(badgeRadius, badgeRadius);
      A1.l_2.N(
          $this$onDrawBehind,
          palette.sheet,
          routeInfo.topLeft,
          routeInfo.size,
          cornerRadius,
          null,
          240);
      float rimWidth = $this$onDrawBehind.G(1);
      Q0.h_2 rimStyle = new Q0.h_2(rimWidth, 0.0f, 0, 0, null, 30);
      A1.l_2.N(
          $this$onDrawBehind,
          palette.outlineVariant,
          routeInfo.topLeft,
          routeInfo.size,
          cornerRadius,
          rimStyle,
          224);
      float labelX = $this$onDrawBehind.G(10) + anchorX;
      p1.G_2 primary = routeInfo.label;
      long primarySize = primary.c;
      // The high 32 bits of primary.c serve as the label's width and the low 32 bits as its
      // height, which centers the label vertically: a 40-high badge with an 18-high label puts it
      // 11 below anchorY.
      E4.a_2.v(
          $this$onDrawBehind,
          primary,
          a3.u_2.j(labelX, (rootHeight - (int) (primarySize & 0xffffffffL)) / 2 + anchorY));
      // The optional flag follows the primary label's width plus G(6) and is centered by its own
      // height.
      p1.G_2 flag = routeInfo.flagLabel;
      if (flag != null) {
        E4.a_2.v(
            $this$onDrawBehind,
            flag,
            a3.u_2.j(
                $this$onDrawBehind.G(6) + (labelX + (int) (primarySize >> 32)),
                (rootHeight - (int) (flag.c & 0xffffffffL)) / 2 + anchorY));
      }
    }
    return kotlin.Unit.INSTANCE;
  }
}
