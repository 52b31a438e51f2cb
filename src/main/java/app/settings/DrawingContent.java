/*
 * Holds up to three captured values and runs one of five callback bodies picked by variant:
 * exporting a backup to a chosen URI, filling a lazy column from a list, adding typed input to a
 * list, painting a background, or drawing a gradient canvas with spots and pulsing circles. Each
 * body casts the captured Objects to the types it needs, so each variant must be built with
 * matching values; a mismatch fails with a ClassCastException only when invoke runs.
 */
package app.settings;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import app.camera2.DrawCircle;
import app.main.MainViewModel;
import app.rules.AppHelpers;
import app.rules.Parts;
import app.routing.ui.KeySelector;
import app.ticker.ColorScheme;
import app.ui.IndexedItemMapper;
import app.ui.ItemComposable;
import app.ui.ItemContentProvider;

public final class DrawingContent implements B4.Invoke1 {

    // selects which of the lambda bodies below runs on the captured values
    public final int variant;

    /**
     * The meaning of first, second and third depends on variant; variant 0, for example, expects a
     * view model, a content resolver and the parts.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Takes the variant last, unlike the field order.
     */
    public DrawingContent(Object first, Object second, Object third, int i) {
        this.variant = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                // A null URI skips the export and still returns Unit; a non-null URI with a null
                // resolver fails the null check.
                if (uri != null) {
                    ContentResolver contentResolver = (ContentResolver) second;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(contentResolver);
                    MainViewModel mainViewModel = (MainViewModel) first;
                    Parts parts = (Parts) third;
                    app.ui.ViewModelJobs.exportBackup(mainViewModel, parts, contentResolver, uri);
                }
                return unit;
            default:
                // Reached for every variant except 0; the inner switch re-reads the variant, and
                // its default handles 4 and any other unlisted number.
                switch (this.variant) {
                    case 1:
                        f0.e_2 lazyListScope = (f0.e_2) obj;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                        KeySelector keySelector = new KeySelector(2);
                        ArrayList list = (ArrayList) second;
                        // The item count is read on each invoke, so later list changes appear only
                        // when this callback runs again.
                        int size = list.size();
                        IndexedItemMapper indexedItemMapper = new IndexedItemMapper(keySelector, 12, list);
                        ItemContentProvider itemContentProvider = new ItemContentProvider(5, list);
                        v0.MutableState mutableState = (v0.MutableState) third;
                        ItemComposable itemComposable = new ItemComposable(list, (MainViewModel) first, mutableState, list, 4);
                        lazyListScope.a(size, indexedItemMapper, itemContentProvider, new D0.c_2(-1091073711, itemComposable, true));
                        return unit;
                    case 2:
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((k0.KeyboardActionScope) obj, "$this$KeyboardActions");
                        AppHelpers.addInputToList((List) first, (B4.c_2) second, (v0.U_2) third);
                        return unit;
                    case 3:
                        Q0.DrawScope drawScope = (Q0.DrawScope) obj;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                        // Paints the scheme's surface first and the gradient over it, passing the
                        // current float from the captured state to the gradient call.
                        A1.l_2.L(drawScope, ((ColorScheme) first).surface, 0L, 0L, 0.0f, 126);
                        A1.l_2.K(drawScope, (O0.LinearGradient) second, 0L, 0L, ((Number) ((v0.State) third).getValue()).floatValue(), null, 118);
                        return unit;
                    default:
                        Q0.DrawScope canvasScope = (Q0.DrawScope) obj;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                        float width = N0.Size.d(canvasScope.h());
                        float height = N0.Size.b(canvasScope.h());
                        ColorScheme colorScheme = (ColorScheme) first;
                        // Four stops: color0 at 0, color1 at 0.4, color2 at 0.75 and color3 at
                        // 1.0; the loops below split them into parallel color and offset lists of
                        // equal length.
                        kotlin.Pair[] pairs = {new kotlin.Pair(Float.valueOf(0.0f), new O0.Color(colorScheme.color0)), new kotlin.Pair(Float.valueOf(0.4f), new O0.Color(colorScheme.color1)), new kotlin.Pair(Float.valueOf(0.75f), new O0.Color(colorScheme.color2)), new kotlin.Pair(Float.valueOf(1.0f), new O0.Color(colorScheme.color3))};
                        long start = a3.u_2.j(0.0f, 0.0f);
                        // The start is zero on both axes, while the end point's second coordinate
                        // is positive infinity.
                        long end = a3.u_2.j(0.0f, Float.POSITIVE_INFINITY);
                        ArrayList colors = new ArrayList(pairs.length);
                        for (kotlin.Pair pair : pairs) {
                            long color = ((O0.Color) pair.getSecond()).a;
                            colors.add(new O0.Color(color));
                        }
                        ArrayList stops = new ArrayList(pairs.length);
                        for (kotlin.Pair pair2 : pairs) {
                            stops.add(Float.valueOf(((Number) pair2.getFirst()).floatValue()));
                        }
                        A1.l_2.K(canvasScope, new O0.LinearGradient(colors, stops, start, end, 0), 0L, 0L, 0.0f, null, 126);
                        float alpha = colorScheme.alpha;
                        // Spots are skipped when the scheme alpha is zero or negative; each spot
                        // holds x and y as fractions of the canvas at indexes 0 and 1, a value
                        // passed through canvasScope.G at 2, and an opacity at 3 scaled by alpha,
                        // so 0.5 with alpha 0.4 gives 0.2.
                        if (alpha > 0.0f) {
                            List<float[]> spots = (List<float[]>) second;
                            for (float[] spot : spots) {
                                A1.l_2.F(canvasScope, O0.Color.b(spot[3] * alpha, O0.Color.c), canvasScope.G(spot[2]), a3.u_2.j(spot[0] * width, spot[1] * height), null, 120);
                            }
                        }
                        // Maps the state value v onto 0.6 + 0.4v, so v of 0 gives 0.6 and v of 1
                        // gives 1.0; with a scheme scale of 2 and v of 0.5 the pulse is 1.6.
                        float floatValue = (((Number) ((v0.State) third).getValue()).floatValue() * 0.4f) + 0.6f;
                        float pulse = colorScheme.scale * floatValue;
                        // Centers and the third argument scale with canvas size, the last with the
                        // pulse; a center may lie outside the canvas, as with x at 1.02 times
                        // width.
                        DrawCircle.drawCircle(canvasScope, colorScheme.accentAlt, a3.u_2.j(0.02f * width, 0.1f * height), 0.62f * width, 0.26f * pulse);
                        DrawCircle.drawCircle(canvasScope, colorScheme.circleColor2, a3.u_2.j(width * 1.02f, height * 0.24f), 0.66f * width, 0.36f * pulse);
                        DrawCircle.drawCircle(canvasScope, colorScheme.accentEnd, a3.u_2.j(width * 0.5f, height * 0.44f), 0.5f * width, pulse * 0.1f);
                        return unit;
                }
        }
    }

    /**
     * Fixes variant 1 and stores the list as second, the view model as first and the state as
     * third, matching the casts in that branch.
     */
    public DrawingContent(ArrayList list, MainViewModel mainViewModel, v0.MutableState mutableState) {
        this.variant = 1;
        this.second = list;
        this.first = mainViewModel;
        this.third = mutableState;
    }
}
