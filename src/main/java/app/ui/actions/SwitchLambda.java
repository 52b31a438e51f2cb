/*
 * One-argument callback whose behaviour depends on kind, with up to three captured objects whose
 * meaning changes by kind. It may start an import for a chosen Uri, fill a lazy column from a
 * list, forward a keyboard submit, paint a background with an animated brush, or draw a layered
 * gradient canvas with stars and glows.
 */
package app.ui.actions;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import core.InputActions;

public final class SwitchLambda implements B4.c_2 {
    public final int kind;
    /**
     * Kind 0 holds the view model, kind 1 the view model, kind 2 the input list, and kinds 3 and
     * above the palette.
     */
    public final Object first;
    /**
     * Holds the resolver, item list, callback, brush or star list, in kind order 0 to 4.
     */
    public final Object second;
    /**
     * Holds the backup parts, the list state, the submit state, or the animated float state.
     */
    public final Object third;

    public SwitchLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // B4.c_2
    public final Object j(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj2 = this.third;
        Object secondObj = this.second;
        Object firstObj = this.first;
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) obj;
                // A null Uri returns Unit without launching anything.
                if (uri != null) {
                    ContentResolver contentResolver = (ContentResolver) secondObj;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(contentResolver);
                    app.main.MainViewModel mainViewModel = (app.main.MainViewModel) firstObj;
                    core.BackupParts parts = (core.BackupParts) obj2;
                    mainViewModel.launch(new tasks.ImportTask(mainViewModel, parts, contentResolver, uri, null, 6));
                }
                return unit;
            }
            case 1: {
                f0.e_2 lazyListScope = (f0.e_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                common.KeySelector keySelector = new common.KeySelector(2);
                ArrayList list = (ArrayList) secondObj;
                // The item count is read once, so items added to the list afterwards are not
                // counted in this call.
                int size = list.size();
                components.ItemKey itemKey = new components.ItemKey(keySelector, 12, list);
                components.ItemType itemType = new components.ItemType(5, list);
                v0.U_2 state = (v0.U_2) obj2;
                app.main.MainViewModel mainViewModel = (app.main.MainViewModel) firstObj;
                components.ItemContent itemContent = new components.ItemContent(list, mainViewModel, state, list, 4);
                lazyListScope.a(size, itemKey, itemType, new D0.c_2(-1091073711, itemContent, true));
                return unit;
            }
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((k0.W_2) obj, "$this$KeyboardActions");
                InputActions.submit((List) firstObj, (B4.c_2) secondObj, (v0.U_2) obj2);
                return unit;
            case 3: {
                Q0.d_2 drawScope = (Q0.d_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                // The palette background is painted first so that the brush drawn next sits on top
                // of it.
                A1.l_2.L(drawScope, ((theme.Palette) firstObj).background, 0L, 0L, 0.0F, 126);
                // The brush alpha follows the animated float state, so it changes every time that
                // state changes.
                float floatValue = ((Number) ((v0.L0_2) obj2).getValue()).floatValue();
                A1.l_2.K(drawScope, (O0.G_2) secondObj, 0L, 0L, floatValue, null, 118);
                return unit;
            }
            default: {
                Q0.d_2 drawScope = (Q0.d_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                float width = N0.f_2.d(drawScope.h());
                float height = N0.f_2.b(drawScope.h());
                theme.Palette palette = (theme.Palette) firstObj;
                kotlin.Pair[] stops = Arrays.copyOf(new kotlin.Pair[]{
                        new kotlin.Pair(0.0F, new O0.v_2(palette.gradientStart)),
                        new kotlin.Pair(0.4F, new O0.v_2(palette.gradientSecond)),
                        new kotlin.Pair(0.75F, new O0.v_2(palette.gradientThird)),
                        new kotlin.Pair(1.0F, new O0.v_2(palette.gradientEnd))}, 4);
                // The gradient runs straight down from the top-left corner, with its end y set to
                // positive infinity.
                long start = Z2.I_2.j(0.0F, 0.0F);
                long end = Z2.I_2.j(0.0F, Float.POSITIVE_INFINITY);
                int length = stops.length;
                ArrayList colors = new ArrayList<>(length);
                // Colours and offsets are split into two lists in the same order, so index i of
                // each list describes the same stop: 0, 0.4, 0.75 and 1.
                for (int i = 0; i < length; i++) {
                    long color = ((O0.v_2) stops[i].getSecond()).a;
                    colors.add(new O0.v_2(color));
                }
                int offsetCount = stops.length;
                ArrayList offsets = new ArrayList<>(offsetCount);
                for (int i = 0; i < offsetCount; i++) {
                    offsets.add(Float.valueOf(((Number) stops[i].getFirst()).floatValue()));
                }
                A1.l_2.K(drawScope, new O0.G_2(colors, offsets, start, end, 0), 0L, 0L, 0.0F, null, 126);
                float starAlpha = palette.starAlpha;
                // Stars are drawn only when the palette's star alpha is positive; at zero or
                // below, the star list is never read.
                if (starAlpha > 0.0F) {
                    // each star: relative x, relative y, radius, alpha
                    for (float[] star : (List<float[]>) secondObj) {
                        long white = O0.v_2.c;
                        // Positions are fractions of the canvas, and the star's own alpha is
                        // multiplied by the palette's. For example, {0.5, 0.25, 2, 0.8} on a 400
                        // by 800 canvas gives centre (200, 200) and alpha 0.8 times starAlpha.
                        A1.l_2.F(drawScope, O0.v_2.b(star[3] * starAlpha, white), drawScope.G(star[2]),
                                Z2.I_2.j(star[0] * width, star[1] * height), null, 120);
                    }
                }
                // The animated value v maps onto 0.6 to 1.0 of the glow intensity when it runs
                // from 0 to 1. With v = 0.5 and intensity 1 this gives 0.8, so the left glow alpha
                // is 0.8 × 0.26 = 0.208.
                float glow = (((Number) ((v0.L0_2) obj2).getValue()).floatValue() * 0.4F + 0.6F) * palette.glowIntensity;
                long leftCenter = Z2.I_2.j(0.02F * width, height * 0.1F);
                v1.d_2.b(drawScope, palette.glowLeft, leftCenter, width * 0.62F, glow * 0.26F);
                long rightCenter = Z2.I_2.j(1.02F * width, 0.24F * height);
                v1.d_2.b(drawScope, palette.glowRight, rightCenter, width * 0.66F, glow * 0.36F);
                float halfWidth = 0.5F * width;
                long middleCenter = Z2.I_2.j(halfWidth, 0.44F * height);
                v1.d_2.b(drawScope, palette.glowCenter, middleCenter, halfWidth, glow * 0.1F);
                return unit;
            }
        }
    }

    /**
     * Fixes kind to 1. Note that the list goes into second and the view model into first, matching
     * how case 1 reads them.
     */
    public SwitchLambda(ArrayList list, app.main.MainViewModel mainViewModel, v0.U_2 state) {
        this.kind = 1;
        this.second = list;
        this.first = mainViewModel;
        this.third = state;
    }
}
