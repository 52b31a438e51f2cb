/*
 * Bundles five single-argument callbacks, chosen by kind, over three untyped slots whose meaning
 * changes with kind. The callbacks are a keyboard action that adds a list entry, two Backdrop draw
 * routines, a handler for a picked Uri that launches a proxy task, and a lazy-column builder. Each
 * branch of j casts the slots to its own types, so the caller must pair kind with matching
 * objects. Every branch returns k4.p_2.a.
 */
package app.group.screens;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.group.data.ProxyTaskCoroutine;

import app.geo.places.ItemRows;
import app.geo.places.ProxyConfigSource;

import app.group.ui.ItemRowsLambda;

import s0.L0_2;

import app.main.MainViewModel;

import app.places.CircleDrawer;

import app.scan.KeyLambda;

import app.theme.Backdrop;

public final class MultiLambda implements y4.c_2 {
    public final int kind;
    public final Object items;
    public final Object source;
    public final Object state;

    /**
     * Fixes kind 2, storing the Backdrop in source, the star entries in items and the pulse float
     * state in state.
     */
    public MultiLambda(Backdrop backdrop, List list, L0_2 floatState) {
        this.kind = 2;
        this.source = backdrop;
        this.items = list;
        this.state = floatState;
    }

    /**
     * Stores the three objects in items, source and state as given. Kind 1 needs a Backdrop in
     * items and an L0.F_2 in source, and kind 3 needs the view model, the ContentResolver and the
     * ProxyConfigSource in that order.
     */
    public MultiLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.items = obj;
        this.source = obj2;
        this.state = obj3;
    }

    @Override
    public final Object j(Object obj) {
        float pulse;
        float floatValue;
        switch (this.kind) {
            case 0:
                h0.V_2 keyboardScope = (h0.V_2) obj;
                z4.j_2.e(keyboardScope, "$this$KeyboardActions");
                ItemRows.addEntry((List) this.items, (y4.c_2) this.source, (s0.U_2) this.state);
                return k4.p_2.a;
            case 1:
                N0.d_2 drawScope = (N0.d_2) obj;
                z4.j_2.e(drawScope, "$this$drawBehind");
                N0.d_2.q(drawScope, ((Backdrop) this.items).backgroundColor, 0L, 0L, 0.0f, 126);
                floatValue = ((Number) ((L0_2) this.state).getValue()).floatValue();
                N0.d_2.S(drawScope, (L0.F_2) this.source, 0L, 0L, floatValue, null, 118);
                return k4.p_2.a;
            case 2:
                N0.d_2 canvas = (N0.d_2) obj;
                z4.j_2.e(canvas, "$this$Canvas");
                float width = K0.f_2.d(canvas.e());
                float height = K0.f_2.b(canvas.e());
                Backdrop backdrop = (Backdrop) this.source;
                // Four color stops at 0, 0.4, 0.75 and 1.0 take the backdrop's top, upper, lower
                // and bottom gradient colors.
                k4.h_2[] pairArr = {new k4.h_2(Float.valueOf(0.0f), new L0.u_2(backdrop.gradientTop)), new k4.h_2(Float.valueOf(0.4f), new L0.u_2(backdrop.gradientUpper)), new k4.h_2(Float.valueOf(0.75f), new L0.u_2(backdrop.gradientLower)), new k4.h_2(Float.valueOf(1.0f), new L0.u_2(backdrop.gradientBottom))};
                k4.h_2[] pairArr2 = (k4.h_2[]) Arrays.copyOf(pairArr, 4);
                long start = a.a_2.d(0.0f, 0.0f);
                long end = a.a_2.d(0.0f, Float.POSITIVE_INFINITY);
                List arrayList = new ArrayList(pairArr2.length);
                int length = pairArr2.length;
                // The pairs are split into parallel color and stop lists for L0.F_2, with an end
                // point built from 0 and positive infinity.
                for (int i = 0; i < length; i++) {
                    arrayList.add(new L0.u_2(((L0.u_2) pairArr2[i].P).a));
                }
                List arrayList2 = new ArrayList(pairArr2.length);
                int length2 = pairArr2.length;
                for (int i = 0; i < length2; i++) {
                    arrayList2.add(Float.valueOf(((Number) pairArr2[i].O).floatValue()));
                }
                N0.d_2.S(canvas, new L0.F_2(arrayList, arrayList2, start, end, 0), 0L, 0L, 0.0f, null, 126);
                float starAlpha = backdrop.starAlpha;
                // Stars are drawn only when starAlpha is positive. For example, an entry with x
                // fraction 0.25 on a canvas 400 wide lands at x 100, and an alpha factor of 0.5
                // with starAlpha 0.8 gives 0.4.
                if (starAlpha > 0.0f) {
                    // each entry: x fraction, y fraction, radius in dp, alpha factor
                    for (float[] star : (List<float[]>) this.items) {
                        N0.d_2.y0(canvas, L0.u_2.b(star[3] * starAlpha, L0.u_2.c), canvas.O(star[2]), a.a_2.d(star[0] * width, star[1] * height), null, 120);
                    }
                }
                pulse = ((Number) ((L0_2) this.state).getValue()).floatValue();
                // Maps a pulse of 0 to 0.6 and a pulse of 1 to 1.0. For example, pulse 0.5 with
                // glowIntensity 1 gives glow 0.8, so the three glows below get 0.208, 0.288 and
                // 0.08.
                float pulseFactor = (pulse * 0.4f) + 0.6f;
                float glow = pulseFactor * backdrop.glowIntensity;
                long leftCenter = a.a_2.d(0.02f * width, height * 0.1f);
                CircleDrawer.drawGlow(canvas, backdrop.leftGlow, leftCenter, width * 0.62f, glow * 0.26f);
                long rightCenter = a.a_2.d(1.02f * width, 0.24f * height);
                CircleDrawer.drawGlow(canvas, backdrop.rightGlow, rightCenter, width * 0.66f, glow * 0.36f);
                float halfWidth = width * 0.5f;
                long middle = a.a_2.d(halfWidth, height * 0.44f);
                CircleDrawer.drawGlow(canvas, backdrop.centerGlow, middle, halfWidth, glow * 0.1f);
                return k4.p_2.a;
            case 3:
                Uri uri = (Uri) obj;
                // A null Uri is ignored. Otherwise getClass() throws NullPointerException on a
                // null view model before the task is created.
                if (uri != null) {
                    ContentResolver contentResolver = (ContentResolver) this.source;
                    z4.j_2.b(contentResolver);
                    MainViewModel mainViewModel = (MainViewModel) this.items;
                    mainViewModel.getClass();
                    ProxyConfigSource proxyConfigSource = (ProxyConfigSource) this.state;
                    z4.j_2.e(proxyConfigSource, "parts");
                    mainViewModel.launchTask(new ProxyTaskCoroutine(mainViewModel, proxyConfigSource, contentResolver, uri, null, 6));
                }
                return k4.p_2.a;
            default:
                c0.e_2 lazyScope = (c0.e_2) obj;
                z4.j_2.e(lazyScope, "$this$LazyColumn");
                ProxyPositionUpdate proxyPositionUpdate = new ProxyPositionUpdate(5);
                ArrayList list = (ArrayList) this.items;
                // lazyScope.b gets list.size() as its count, and the key lambda, the C1.g_2 object
                // and ItemRowsLambda all hold the same list.
                lazyScope.b(list.size(), new KeyLambda(proxyPositionUpdate, 12, list), new C1.g_2(13, list), new A0.c_2(-1091073711, new ItemRowsLambda(list, (MainViewModel) this.source, (s0.U_2) this.state, list, 6), true));
                return k4.p_2.a;
        }
    }
}
