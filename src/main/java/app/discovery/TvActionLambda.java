/*
 * Wraps fifteen unrelated one-argument behaviours in one function object: the final kind picks a
 * branch in j, and primary and secondary hold the values that branch casts to its own types. Kinds
 * 0, 10 and 11 write state, kinds 1 and 12 return disposers, kinds 2 and 13 fill lazy lists, kind
 * 3 checks a node, and kind 4 forwards to a suspend helper. Kinds 5 to 7 draw, kind 8 sets
 * semantics text, kind 9 picks one of two callbacks, and the default branch imports a picked file.
 * Because kind never changes, each instance always runs the same branch.
 */
package app.discovery;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.ui.actions.ActionLambda;
import app.aiml.AimlAiselAdapter;
import app.aiml.AimlKbAdapter;
import app.data.Node;
import app.effects.EffectDisposer;
import app.filters.AimlFilterAdapter;
import app.geo.places.PlaceResult;
import app.geo.places.PlaceStatus;
import app.dispatch.DispatchLambda;
import app.nodes.YoutubeUpdateHandler;
import app.scan.ItemKeyLambda;
import app.group.screens.LambdaDispatcher;
import app.scan.ScanBannerContent;
import app.theme.ColorSet;
import app.ui.FileImportTask;
import app.ui.ItemPosition;
import app.main.ListCard;
import app.main.MainViewModel;

public final class TvActionLambda implements y4.c_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * The marker argument is ignored, so this constructor differs from the other only in argument
     * order.
     */
    public TvActionLambda(int kind, Object primary, Object secondary, boolean marker) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TvActionLambda(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final Object j(Object value) {
        // Each case trusts that the creator paired kind with matching field types; a mismatch
        // fails with ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                String it = (String) value;
                z4.j_2.e(it, "it");
                ((s0.U_2) this.primary).setValue(((Context) this.secondary).getString(R.string.discovery_result, new Object[]{it}));
                return k4.p_2.a;
            case 1:
                {
                    s0.E_2 disposableEffectScope = (s0.E_2) value;
                    z4.j_2.e(disposableEffectScope, "$this$DisposableEffect");
                    s0.U_2 discoveryState = (s0.U_2) this.primary;
                    // The observer is registered on the lifecycle before the disposer is built,
                    // and the disposer gets the same lifecycle, observer and state.
                    StateObserver stateObserver = new StateObserver(discoveryState, 0);
                    androidx.lifecycle.x lifecycle = (androidx.lifecycle.x) this.secondary;
                    lifecycle.a(stateObserver);
                    return new EffectDisposer(lifecycle, stateObserver, discoveryState, 1);
                }
            case 2:
                c0.e_2 lazyListScope = (c0.e_2) value;
                z4.j_2.e(lazyListScope, "$this$LazyColumn");
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(3);
                List list2 = (List) this.secondary;
                DispatchLambda dispatchLambda = new DispatchLambda(lambdaDispatcher, 5, list2);
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(2, list2);
                s0.U_2 selectionState = (s0.U_2) this.primary;
                Conversions nodeScreenContent = new Conversions(list2, selectionState, 0);
                // Adds one entry per list element, using the list size, a key lambda, a
                // content-type lambda and composable content built from the list and the selection
                // state.
                lazyListScope.b(list2.size(), dispatchLambda, itemKeyLambda, new A0.c_2(-632812321, nodeScreenContent, true));
                // Appends one fixed item after all list entries, so the column shows list2.size()
                // + 1 items.
                c0.e_2.a(lazyListScope, null, ConnectionsContinuation.content, 3);
                return k4.p_2.a;
            case 3:
                Node node = (Node) value;
                z4.j_2.e(node, "n");
                Object result;
                // Any throwable from the check is turned into a failure value by l4.o_2.z instead
                // of escaping this branch.
                try {
                    result = YoutubeUpdateHandler.check(node);
                } catch (Throwable th) {
                    result = l4.o_2.z(th);
                }
                // On failure the node id is recorded as Rejected and the primary callback runs;
                // the branch returns true only in that case.
                boolean rejected = result instanceof k4.j_2;
                if (rejected) {
                    ((ArrayList) this.secondary).add(new PlaceResult(node.id, null, PlaceStatus.Rejected, null));
                    ((ActionLambda) this.primary).invoke();
                }
                return rejected;
            case 4:
                p4.c_2 continuation = (p4.c_2) value;
                return B4.a_2.c((o3.e0_2) this.secondary, (o3.f0_2) this.primary, continuation);
            case 5:
                N0.d_2 drawScope = (N0.d_2) value;
                z4.j_2.e(drawScope, "$this$drawBehind");
                // f3 is twice the corner radius in pixels, used as how far the gradient extends
                // past an edge that must not look rounded.
                float dpToPx = drawScope.O(ListCard.cornerRadius);
                float f2 = 2;
                float f3 = f2 * dpToPx;
                ItemPosition itemPosition = (ItemPosition) this.secondary;
                // Example with an 8 px radius: a Middle item gets f4 = f3 = 16, so the shape runs
                // from y = -16 to height + 16, and its rounded corners fall outside the clip; a
                // Top item gets f4 = 0 and keeps rounded top corners.
                float f4 = (itemPosition == ItemPosition.Top || itemPosition == ItemPosition.Single) ? 0.0f : f3;
                if (itemPosition == ItemPosition.Bottom || itemPosition == ItemPosition.Single) {
                    f3 = 0.0f;
                }
                float px = drawScope.O(1);
                float d2 = K0.f_2.d(drawScope.e());
                float b2 = K0.f_2.b(drawScope.e());
                o3.e0_2 drawContext = drawScope.c0();
                long savedSize = drawContext.j();
                // This save is paired with the finally block, which restores the saved size even
                // when drawing throws.
                drawContext.b().e();
                try {
                    ((A.j_2) drawContext.P).G(0.0f, 0.0f, d2, b2, 1);
                    ColorSet colorSet10 = (ColorSet) this.primary;
                    List listS = l4.o_2.S(new L0.u_2[]{new L0.u_2(colorSet10.startColor), new L0.u_2(colorSet10.endColor)});
                    float f5 = -f4;
                    N0.d_2.g(drawScope, new L0.F_2(listS, null, a.a_2.d(0.0f, f5), a.a_2.d(0.0f, K0.f_2.b(drawScope.e()) + f3), 0), a.a_2.d(0.0f, f5), l4.o_2.c(K0.f_2.d(drawScope.e()), (K0.f_2.b(drawScope.e()) + f4) + f3), W2.I_2.b(dpToPx, dpToPx), null, 240);
                    long j = colorSet10.centerColor;
                    // The 1 dp stroke is inset by half its width, and its size is reduced by a
                    // full width, so the line stays inside the same extended rounded rectangle.
                    float f6 = px / f2;
                    N0.d_2.h(drawScope, j, a.a_2.d(f6, f6 - f4), l4.o_2.c(K0.f_2.d(drawScope.e()) - px, (K0.f_2.b(drawScope.e()) + f4) + f3 - px), W2.I_2.b(dpToPx, dpToPx), new N0.h_2(px, 0.0f, 0, 0, null, 30), 224);
                    return k4.p_2.a;
                } finally {
                    A.l_2.s(drawContext, savedSize);
                }
            case 6:
                N0.d_2 drawScope2 = (N0.d_2) value;
                z4.j_2.e(drawScope2, "$this$drawBehind");
                // Draws three rings, spaced 3, 6 and 9 dp out from the bounds; with a state value
                // of 1.0, their alphas are 0.12, 0.06 and 0.04.
                for (int i9 = 1; i9 < 4; i9++) {
                    float px2 = drawScope2.O(i9 * 3);
                    ColorSet colorSet11 = (ColorSet) this.secondary;
                    long jB = L0.u_2.b((((Number) ((s0.L0_2) this.primary).getValue()).floatValue() * 0.12f) / i9, colorSet11.tintColor);
                    long jD = a.a_2.d(-px2, -px2);
                    float f7 = 2 * px2;
                    long jC2 = l4.o_2.c(K0.f_2.d(drawScope2.e()) + f7, K0.f_2.b(drawScope2.e()) + f7);
                    // A corner radius of half the height plus the ring offset gives each ring
                    // fully rounded ends.
                    float fB = (K0.f_2.b(drawScope2.e()) / 2) + px2;
                    N0.d_2.h(drawScope2, jB, jD, jC2, W2.I_2.b(fB, fB), null, 240);
                }
                return k4.p_2.a;
            case 7:
                N0.d_2 drawScope3 = (N0.d_2) value;
                z4.j_2.e(drawScope3, "$this$Canvas");
                ColorSet colorSet12 = (ColorSet) this.secondary;
                // The animated value read from primary is passed with a fixed 100 and a 2.2 dp
                // stroke to the brush draw call.
                float fF2 = ((Number) ((W.H_2) this.primary).R.getValue()).floatValue();
                N0.d_2.k0(drawScope3, colorSet12.brush, fF2, 100.0f, 0L, 0L, new N0.h_2(drawScope3.O((float) 2.2d), 0.0f, 1, 0, null, 26), 880);
                return k4.p_2.a;
            case 8:
                k1.j_2 semanticsScope = (k1.j_2) value;
                z4.j_2.e(semanticsScope, "$this$semantics");
                StringBuilder builder = new StringBuilder().append((String) this.secondary).append(' ');
                String str = (String) this.primary;
                // Builds text such as "Speed 12/s" from secondary and primary; a null primary
                // gives "Speed —".
                k1.t_2.d(semanticsScope, builder.append(str != null ? str.concat("/s") : "—").toString());
                return k4.p_2.a;
            case 9:
                ((y4.a_2) (((Boolean) value).booleanValue() ? this.secondary : this.primary)).invoke();
                return k4.p_2.a;
            case 10:
                String text = (String) value;
                z4.j_2.e(text, "text");
                ((s0.U_2) this.primary).setValue(Boolean.FALSE);
                ((MainViewModel) this.secondary).applyInput(text);
                return k4.p_2.a;
            case 11:
                boolean zBooleanValue = ((Boolean) value).booleanValue();
                ((s0.U_2) this.primary).setValue(Boolean.valueOf(zBooleanValue));
                ((s0.U_2) this.secondary).setValue(Boolean.valueOf(!zBooleanValue));
                return k4.p_2.a;
            case 12:
                s0.E_2 disposableEffectScope2 = (s0.E_2) value;
                z4.j_2.e(disposableEffectScope2, "$this$DisposableEffect");
                // Nothing is registered here; the executor, context and scope are only handed to
                // the disposer.
                return new EffectDisposer((ExecutorService) this.primary, (Context) this.secondary, disposableEffectScope2, 3);
            case 13:
                c0.e_2 lazyListScope2 = (c0.e_2) value;
                AimlAiselAdapter aimlStartGuide = new AimlAiselAdapter(3);
                ArrayList screenList = (ArrayList) this.secondary;
                int size = screenList.size();
                AimlKbAdapter keyProvider = new AimlKbAdapter(aimlStartGuide, 6, screenList);
                AimlFilterAdapter contentType = new AimlFilterAdapter(10, screenList);
                ScanBannerContent nodeScreenContent2 = new ScanBannerContent(screenList, (s0.U_2) this.primary, 1);
                // Same layout as kind 2, but without the trailing fixed item.
                lazyListScope2.b(size, keyProvider, contentType, new A0.c_2(-632812321, nodeScreenContent2, true));
                return k4.p_2.a;
            default:
                Uri uri = (Uri) value;
                // A null uri, such as when no file was picked, does nothing.
                if (uri != null) {
                    ContentResolver resolver = (ContentResolver) this.primary;
                    z4.j_2.b(resolver);
                    String displayName = null;
                    try {
                        // Asks only for the display-name column and reads it from the first row,
                        // if there is one.
                        Cursor cursorQuery = resolver.query(uri, new String[]{"_display_name"}, null, null, null);
                        if (cursorQuery != null) {
                            String firstName;
                            try {
                                firstName = cursorQuery.moveToFirst() ? cursorQuery.getString(0) : null;
                            } catch (Throwable th) {
                                // w4.b_2.n gets the throwable here and null on success, so the
                                // cursor goes through it exactly once on either path.
                                w4.b_2.n(cursorQuery, th);
                                throw th;
                            }
                            w4.b_2.n(cursorQuery, null);
                            displayName = firstName;
                        }
                    } catch (Exception unused) {
                        // A failed lookup leaves the display name unset.
                    }
                    MainViewModel viewModel = (MainViewModel) this.secondary;
                    viewModel.getClass();
                    // The import starts even when the name stayed null, which happens with a null
                    // cursor, an empty result or a failed query.
                    viewModel.launchTask(new FileImportTask(viewModel, resolver, uri, displayName, null));
                }
                return k4.p_2.a;
        }
    }
}
