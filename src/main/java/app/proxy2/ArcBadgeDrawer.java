/*
 * Builds, for each draw pass, everything the globe route card needs and hands it to a drawing
 * callback: it projects the world dot grid onto a sphere, sorted into four depth layers, projects
 * the optional start and end places, and rebuilds the arc path when the two are far enough apart.
 * It then finds a label box position that avoids those points and prepares the gradients. Geometry
 * is written into the shared ChartBuffers and QuadraticBezier objects instead of new ones, so
 * those objects carry state from one call to the next. Everything computed is passed to
 * RouteOverlayDrawer, which is wrapped and returned through onDrawWithContent.b.
 */
package app.proxy2;

import O0.X_2;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import v0.L0_2;

/**
 * drawWithCache 的缓存构建 lambda：计算地球散点、起终点投影、弧线路径、标签布局和渐变，
 * 然后把这些结果交给绘制回调。
 */
public final class ArcBadgeDrawer implements B4.c_2 {

    public final Z.d_2 progressStart;

    public final Z.d_2 progressEnd;

    public final ChartBuffers buffers;

    public final Place startPosition;

    public final Place endPosition;

    /**
     * Mutated in place by j only when both endpoints exist and are not too close; otherwise it
     * keeps the geometry it already held.
     */
    public final QuadraticBezier routeCurve;

    public final String label;

    public final app.ticker.ColorScheme palette;

    public final String supportingLabel;

    public final p1.I_2 labelTextMeasurer;

    public final p1.K_2 labelStyle;

    public final p1.K_2 supportingLabelStyle;

    public final Z.G_2 hostsepBrush;

    public final boolean showTrail;

    public final Z.G_2 hostpageBrush;

    public final boolean confirmedRouting;

    public final Z.G_2 hostlinkBrush;

    public final Z.G_2 startBrush;

    public final L0_2 chartFontFamily;

    public ArcBadgeDrawer(Z.d_2 progressStart, Z.d_2 progressEnd, ChartBuffers buffers, Place startPosition, Place endPosition, QuadraticBezier routeCurve, String label, app.ticker.ColorScheme palette, String supportingLabel, p1.I_2 labelTextMeasurer, p1.K_2 labelStyle, p1.K_2 supportingLabelStyle, Z.G_2 hostsepBrush, boolean showTrail, Z.G_2 hostpageBrush, boolean confirmedRouting, Z.G_2 hostlinkBrush, Z.G_2 startBrush, L0_2 chartFontFamily){
        this.progressStart = progressStart;
        this.progressEnd = progressEnd;
        this.buffers = buffers;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.routeCurve = routeCurve;
        this.label = label;
        this.palette = palette;
        this.supportingLabel = supportingLabel;
        this.labelTextMeasurer = labelTextMeasurer;
        this.labelStyle = labelStyle;
        this.supportingLabelStyle = supportingLabelStyle;
        this.hostsepBrush = hostsepBrush;
        this.showTrail = showTrail;
        this.hostpageBrush = hostpageBrush;
        this.confirmedRouting = confirmedRouting;
        this.hostlinkBrush = hostlinkBrush;
        this.startBrush = startBrush;
        this.chartFontFamily = chartFontFamily;
    }

    @Override
    public final Object j(Object arg){

        L0.c_2 onDrawWithContent = (L0.c_2) arg;
        // Radius is 0.415 of the first size component, for example 400 gives 166, and the centre
        // is raised from the bottom edge by that same radius.
        float radius = N0.f_2.d(onDrawWithContent.P.h()) * 0.415F;
        float width = N0.f_2.d(onDrawWithContent.P.h());
        long packedFloats = a3.u_2.j(width / 2.0f, N0.f_2.b(onDrawWithContent.P.h()) - radius);
        GlobeProjector projector = new GlobeProjector(((Number) this.progressStart.d()).floatValue(), ((Number) this.progressEnd.d()).floatValue(), radius, packedFloats);
        ChartBuffers b = this.buffers;

        // 按朝向深度把可见散点分到 4 个缓冲层，每个点占两个 float
        int[] counts = b.pathColors;
        // The buffers are reused across calls, so the per-layer write offsets must restart at zero
        // or points from earlier frames would keep accumulating.
        java.util.Arrays.fill(counts, 0);
        int length = WorldDots.longitudeRadians.length;
        for (int i = 0; i < length; i++) {

            double angle = WorldDots.longitudeRadians[i] - projector.centerLon;
            float cosAngle = (float) Math.cos(angle);

            float[] latSin = WorldDots.latitudeSin;
            float[] latCos = WorldDots.latitudeCos;
            // The dot product of the dot's unit vector with the view direction; values at or below
            // zero are on the far hemisphere and are skipped.
            float depth = latCos[i] * projector.cosLat * cosAngle + latSin[i] * projector.sinLat;
            if (!(depth <= 0.0f)) {
                float x = latCos[i] * projector.scale * (float) Math.sin(angle) + N0.c_2.d(projector.center);
                float y = N0.c_2.e(projector.center) - (projector.cosLat * latSin[i] - projector.sinLat * latCos[i] * cosAngle) * projector.scale;
                // Maps depth in (0,1] to a layer index: 0.6 gives (int)2.4 = 2, while exactly 1.0
                // gives 4 and is capped to 3.
                int layer = Math.min(3, (int) (depth * 4));
                int offset = counts[layer];
                float[] points = b.pathPoints[layer];
                points[offset] = x;
                points[offset + 1] = y;
                // Each point occupies two floats, so the per-layer count advances by 2 and always
                // holds the next free index.
                counts[layer] = offset + 2;
            }
        }

        N0.c_2 startPoint;
        if (this.startPosition != null) {
            startPoint = projector.project(this.startPosition);
        } else {
            startPoint = null;
        }
        N0.c_2 endPoint;
        if (this.endPosition != null) {
            endPoint = projector.project(this.endPosition);
        } else {
            endPoint = null;
        }

        // 起终点距离过近时不画弧线
        boolean tooClose;
        if (startPoint != null && endPoint != null) {
            long end = endPoint.a_3;
            long start = startPoint.a_3;
            // The chord between the projected points is compared with 26 times
            // onDrawWithContent.a(); with a() = 2, anything under 52 counts as too close and
            // suppresses the arc.
            tooClose = (float) Math.hypot(N0.c_2.d(end) - N0.c_2.d(start), N0.c_2.e(end) - N0.c_2.e(start)) < onDrawWithContent.a() * 26;
        } else {
            tooClose = false;
        }

        QuadraticBezier curve = this.routeCurve;
        if (startPoint != null && endPoint != null && !tooClose) {
            float minLift = onDrawWithContent.a() * 40;
            float maxLift = onDrawWithContent.a() * 92;
            float minTop = onDrawWithContent.a() * 4;
            long end = endPoint.a_3;
            long start = startPoint.a_3;
            // The lift starts at half the chord length, so a 100 chord gives 50, before it is
            // passed with minLift and maxLift to i3.f_2.q.
            float lift = i3.f_2.q((float) Math.hypot(N0.c_2.d(end) - N0.c_2.d(start), N0.c_2.e(end) - N0.c_2.e(start)) * 0.5F, minLift, maxLift);
            curve.start = start;
            curve.end = end;
            // The control point sits horizontally midway between the ends and above the higher of
            // the two, which bows the curve upward; minTop is supplied together with that height.
            curve.control = a3.u_2.j((N0.c_2.d(end) + N0.c_2.d(start)) / 2.0f, i3.f_2.m(Math.min(N0.c_2.e(start), N0.c_2.e(end)) - lift, minTop));
            O0.i path = curve.buffer;
            // Called on the reused path buffer before moveTo and quadTo append the new segment.
            path.c();
            Path androidPath = path.a;
            androidPath.moveTo(N0.c_2.d(start), N0.c_2.e(start));
            androidPath.quadTo(N0.c_2.d(curve.control), N0.c_2.e(curve.control), N0.c_2.d(end), N0.c_2.e(end));
        }

        String label = this.label;
        RouteInfo routeInfo;
        if (label != null) {
            float labelBottom = radius * 0.5f + N0.c_2.e(packedFloats);
            float paddingX = onDrawWithContent.a() * 10;
            float paddingY = onDrawWithContent.a() * 5;
            float gap = onDrawWithContent.a() * 6;
            float margin = onDrawWithContent.a() * 10;
            String supportingLabel = this.supportingLabel;
            p1.I_2 textMeasurer = this.labelTextMeasurer;
            p1.G_2 supportingLayout;
            if (supportingLabel != null) {
                supportingLayout = p1.I_2.a(textMeasurer, supportingLabel, this.supportingLabelStyle, 0, 1, 0L, 1004);
            } else {
                supportingLayout = null;
            }
            float availableWidth = N0.f_2.d(onDrawWithContent.P.h()) - margin * 2.0f;
            float horizontalPadding = paddingX * 2.0f;
            // The label's width limit leaves room for both paddings and, when present, the
            // supporting text plus the gap, so the two fit side by side in one row.
            int maxWidth = kotlin.math.MathKt.roundToInt(availableWidth - horizontalPadding - (supportingLayout != null ? (int) (supportingLayout.c >> 32) + gap : 0.0F));
            // A negative limit from a very narrow surface is replaced with 0 before the
            // constraints are built.
            long constraints = Y0.d_2.c(maxWidth < 0 ? 0 : maxWidth, 0, 13);
            p1.G_2 labelLayout = p1.I_2.a(textMeasurer, label, this.labelStyle, 2, 1, constraints, 968);
            long labelSize = labelLayout.c;
            // The high 32 bits of a layout size are used as width and the low bits as height; with
            // a() = 1, a label 80 wide and supporting text 40 wide give 20 + 80 + 6 + 40 = 146.
            float boxWidth = horizontalPadding + ((int) (labelSize >> 32) + (supportingLayout != null ? gap + (int) (supportingLayout.c >> 32) : 0.0F));
            float boxHeight = paddingY * 2.0f + Math.max((int) (labelSize & 0xffffffffL), supportingLayout != null ? (int) (supportingLayout.c & 0xffffffffL) : 0);
            List obstacles = kotlin.collections.ArraysKt.filterNotNull(new N0.c_2[]{startPoint, endPoint});
            float clearance = onDrawWithContent.a() * 14;
            // The box bottom sits 8 scaled units above labelBottom, which lies half a radius below
            // the globe centre value.
            float boxTop = labelBottom - onDrawWithContent.a() * 8 - boxHeight;
            float maxLeft = Math.max(margin, N0.f_2.d(onDrawWithContent.P.h()) - margin - boxWidth);
            long anchor;
            if (endPoint != null) {
                anchor = endPoint.a_3;
            } else {
                anchor = a3.u_2.j(N0.f_2.d(onDrawWithContent.P.h()) / 2.0f, 0.0F);
            }
            // Candidates in order: centred on the end point, or on the surface middle when there
            // is no end point, then flush to the left margin, then flush to the right.
            Iterable candidates = kotlin.collections.CollectionsKt.listOf(new Float[]{N0.c_2.d(anchor) - boxWidth / 2.0f, margin, maxLeft});
            int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(candidates, 10);
            ArrayList clampedCandidates = new ArrayList<>(capacity);
            for (Number number : (Iterable<Number>) candidates) {
                // Every candidate goes through i3.f_2.q with margin and maxLeft; maxLeft is at
                // least margin, so that range is never inverted.
                clampedCandidates.add(Float.valueOf(i3.f_2.q(number.floatValue(), margin, maxLeft)));
            }

            // 依次尝试候选横坐标，选第一个不压住起终点的位置
            Iterator iterator = clampedCandidates.iterator();
            Object found;
            candidateLoop: while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                float left = ((Number) found).floatValue();
                ArrayList points = (ArrayList) obstacles;
                // With no projected points there is nothing to avoid, so the first candidate is
                // accepted immediately.
                if (points.isEmpty()) {
                    break;
                }
                for (N0.c_2 point : (ArrayList<N0.c_2>) points) {
                    long position = point.a_3;
                    // The box is expanded by clearance on all sides; a point strictly inside that
                    // area rejects this candidate and moves on to the next one.
                    if (N0.c_2.d(position) > left - clearance && N0.c_2.d(position) < left + boxWidth + clearance
                            && N0.c_2.e(position) > boxTop - clearance && N0.c_2.e(position) < boxTop + boxHeight + clearance) {
                        continue candidateLoop;
                    }
                }
                break;
            }
            Float chosenLeft = (Float) found;
            if (chosenLeft != null) {
                long topLeft = a3.u_2.j(chosenLeft.floatValue(), boxTop);
                long boxSize = B.d_2.g(boxWidth, boxHeight);
                // The final true marks a placement that avoids every projected point.
                routeInfo = new RouteInfo(labelLayout, supportingLayout, topLeft, boxSize, true);
            } else {
                // 没有空位时把标签放到最高的点上方
                Iterator pointIterator = ((ArrayList) obstacles).iterator();
                Float highestY;
                if (!pointIterator.hasNext()) {
                    highestY = null;
                } else {
                    float minY = N0.c_2.e(((N0.c_2) pointIterator.next()).a_3);
                    while (pointIterator.hasNext()) {
                        minY = Math.min(minY, N0.c_2.e(((N0.c_2) pointIterator.next()).a_3));
                    }
                    highestY = minY;
                }
                // The smallest vertical value is taken as the highest point; the box goes
                // clearance plus its own height above it, or above boxTop when there are no
                // points, and is then passed with 2 scaled units to i3.f_2.m.
                float top = i3.f_2.m((highestY != null ? highestY.floatValue() : boxTop) - clearance - boxHeight, onDrawWithContent.a() * 2.0f);
                // The left edge falls back to the first, centred candidate, and the false flag
                // records that this placement may overlap a point.
                long topLeft = a3.u_2.j(((Number) kotlin.collections.CollectionsKt.first(clampedCandidates)).floatValue(), top);
                long boxSize = B.d_2.g(boxWidth, boxHeight);
                routeInfo = new RouteInfo(labelLayout, supportingLayout, topLeft, boxSize, false);
            }
        } else {
            routeInfo = null;
        }

        app.ticker.ColorScheme palette = this.palette;
        O0.N_2 highlightBrush = O0.p_2.i(kotlin.collections.CollectionsKt.listOf(new O0.v_2[]{new O0.v_2(palette.accentContainer), new O0.v_2(palette.accentContainerVariant)}),
                a3.u_2.j(N0.c_2.d(packedFloats) - 0.24F * radius, N0.c_2.e(packedFloats) - 0.36F * radius), 1.3F * radius);
        long baseColor = palette.warning;
        long accentColor = palette.accentAlt;
        kotlin.Pair[] colorStops = {
                new kotlin.Pair(Float.valueOf(0.0F), new O0.v_2(baseColor)),
                new kotlin.Pair(Float.valueOf(0.14F), new O0.v_2(palette.danger)),
                new kotlin.Pair(Float.valueOf(0.38F), new O0.v_2(accentColor)),
                new kotlin.Pair(Float.valueOf(0.56F), new O0.v_2(palette.circleColor2)),
                new kotlin.Pair(Float.valueOf(0.74F), new O0.v_2(palette.accentEnd)),
                new kotlin.Pair(Float.valueOf(1.0F), new O0.v_2(baseColor))};
        ArrayList colors = new ArrayList<>(6);
        for (int index = 0; index < 6; index++) {
            long color = ((O0.v_2) colorStops[index].getSecond()).a;
            colors.add(new O0.v_2(color));
        }
        ArrayList stops = new ArrayList<>(6);
        for (int index = 0; index < 6; index++) {
            stops.add(Float.valueOf(((Number) colorStops[index].getFirst()).floatValue()));
        }
        X_2 sphereShader = new X_2(packedFloats, colors, stops);
        O0.G_2 trailBrush;
        if (startPoint != null && endPoint != null) {
            List trailColors = kotlin.collections.CollectionsKt.listOf(new O0.v_2[]{new O0.v_2(baseColor), new O0.v_2(accentColor)});
            // The trail gradient runs from the start point to the end point and exists only when
            // both were projected.
            trailBrush = new O0.G_2(trailColors, null, startPoint.a_3, endPoint.a_3, 0);
        } else {
            trailBrush = null;
        }
        float glowRadius = onDrawWithContent.a() * 3 + radius;
        // tooClose is passed along, so the drawing callback can tell whether curve was rebuilt in
        // this call.
        RouteOverlayDrawer drawBlock = new RouteOverlayDrawer(this.hostsepBrush, packedFloats, highlightBrush, radius, b, palette, startPoint, endPoint, trailBrush, tooClose, this.showTrail, curve, this.hostpageBrush, this.confirmedRouting, this.hostlinkBrush, this.startBrush, routeInfo, sphereShader, glowRadius, this.chartFontFamily);
        return onDrawWithContent.b(new F0.c_2(1, drawBlock));
    }
}
