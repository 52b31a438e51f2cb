/*
 * Packs fifteen single-argument callbacks into one Function1 class: the constructor stores a kind
 * number and two captured objects, and invoke casts those objects and its argument according to
 * kind before running that body. The bodies cover boolean and text state updates, effect setup
 * that returns a DisposeHandler, lazy-list population, importing a picked file under its display
 * name, recording a probe failure, a data call taking a continuation, three drawing routines, a
 * semantics label, and a boolean choice between two callbacks. j forwards to invoke. Each creator
 * must pair a kind with the argument and captured types that branch casts to, or a
 * ClassCastException is thrown at call time.
 */
package app.ui;

import app.ui.compose.UiUtils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import B4.Function1;
import kotlin.jvm.internal.Intrinsics;
import N0.Size;
import O0.Color;
import O0.LinearGradient;
import Q0.DrawScope;
import Q0.Stroke;
import app.camera.lifecycle.SizeFactory;
import app.config.Node;
import app.config.StateHolder;
import app.config.TrafficDay;
import app.main.ItemCardDefaults;
import app.main.ItemPosition;
import app.main.MainViewModel;
import app.routing.ui.SelectionListContent;
import app.rules.FailReason;
import app.rules.ProbeResult;
import app.session.LifecycleEventHandler;
import app.settings.ListItemContent;
import app.ticker.ColorScheme;
import f0.LazyListScope;
import n1.SemanticsPropertyReceiver;
import kotlin.Unit;
import s4.Continuation;
import v0.DisposableEffectScope;
import v0.MutableState;
import v0.State;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Single-argument lambda whose body is selected by {@code kind}.
 */
public final class ActionFunction implements B4.c_2, Function1 {
    /**
     * Second entry point; it returns exactly what invoke returns for the same argument.
     */
    @Override
    public final Object j(Object p0) {
        return invoke(p0);
    }

    /**
     * Selects the branch in invoke: 0 to 13 have their own bodies, and every other value,
     * including negatives, reaches the default branch.
     */
    public final int kind;
    /**
     * Second captured object, cast per branch, for example the MainViewModel in kinds 0 and 4 or
     * the result list in kind 8.
     */
    public final Object extra;
    /**
     * First captured object, cast per branch; mostly a MutableState or State, but the Context in
     * kind 2 and the ContentResolver in kind 4.
     */
    public final Object state;

    /**
     * Parameter order is extra, kind, state, which differs from the field order and from the
     * two-state constructor below.
     */
    public ActionFunction(Object extra, int kind, Object state) {
        this.kind = kind;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.state;
        Object obj3 = this.extra;
        switch (this.kind) {
            // Resets the boolean state to false, then passes the non-null text to the view model's
            // setText; a null text fails the parameter check before either write.
            case 0:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "text");
                ((MutableState) obj2).setValue(Boolean.FALSE);
                ((MainViewModel) obj3).setText(text);
                return unit;
            // Keeps two states opposite: the argument goes to state and its negation to extra, so
            // true yields true and false. A null argument throws when unboxed on the next line,
            // before anything is written.
            case 1:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                ((MutableState) obj2).setValue(bool);
                Boolean bool2 = !booleanValue;
                ((MutableState) obj3).setValue(bool2);
                return unit;
            // Does no work on entry; it only returns a DisposeHandler, variant 0, holding the
            // executor, the context and the effect scope.
            case 2:
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                ExecutorService executorService = (ExecutorService) obj3;
                Context context = (Context) obj2;
                return new DisposeHandler(executorService, context, effectScope, 0);
            // Hands the lazy-list scope's a method the list size plus three callbacks that all
            // read the same ArrayList: an IndexedItemMapper over a ValueMapper, an
            // ItemIndexFunction, and SelectionListContent, which also receives the selection
            // state, wrapped in D0.c_2.
            case 3:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                ValueMapper subscriptionUpdate = new ValueMapper(7);
                ArrayList arrayList = (ArrayList) obj3;
                // The size is read once here, so the count passed on reflects the list at this
                // moment, not later additions.
                int size = arrayList.size();
                IndexedItemMapper indexedItemMapper = new IndexedItemMapper(subscriptionUpdate, 6, arrayList);
                ItemIndexFunction itemContentProvider = new ItemIndexFunction(2, arrayList);
                MutableState selectionState = (MutableState) obj2;
                SelectionListContent selectionListContent2 = new SelectionListContent(arrayList, selectionState, 0);
                D0.c_2 composableLambda2 = new D0.c_2(-632812321, selectionListContent2, true);
                lazyListScope.a(size, indexedItemMapper, itemContentProvider, composableLambda2);
                return unit;
            // A null Uri skips everything. Otherwise the file's display name is looked up and the
            // file is imported even when that lookup yields nothing.
            case 4:
                Uri uri = (Uri) obj;
                if (uri != null) {
                    ContentResolver contentResolver = (ContentResolver) obj2;
                    Intrinsics.checkNotNull(contentResolver);
                    // str stays null when query returns null, the cursor has no rows, or any
                    // Exception escapes the lookup; the outer catch swallows it.
                    String str = null;
                    try {
                        // Only the display-name column is requested, so column 0 below is that
                        // name.
                        Cursor query = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
                        if (query != null) {
                            String displayName;
                            try {
                                // moveToFirst is false for an empty cursor, which gives a null
                                // name rather than an error.
                                displayName = query.moveToFirst() ? query.getString(0) : null;
                            } catch (Throwable th) {
                                // On a read failure the cursor is closed through closeFinally with
                                // that failure attached, and the failure then propagates to the
                                // outer catch.
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    kotlin.io.CloseableKt.closeFinally(query, th);
                                    throw th2;
                                }
                            }
                            // Success path: the cursor is closed before the name is kept.
                            kotlin.io.CloseableKt.closeFinally(query, null);
                            str = displayName;
                        }
                    } catch (Exception unused) {
                    }
                    MainViewModel mainViewModel = (MainViewModel) obj3;
                    // getClass() dereferences the view model, so a null one throws here rather
                    // than inside importFile.
                    mainViewModel.getClass();
                    // Runs after the cursor is closed, with the resolver, the Uri and the possibly
                    // null name.
                    ViewModelJobs.importFile(mainViewModel, contentResolver, uri, str);
                }
                return unit;
            // Formats a fixed string resource with the text as its only format argument, using the
            // Context in extra, and stores the formatted string in state.
            case 5:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                Object[] objArr = {str2};
                String string = ((Context) obj3).getString(2131756016, objArr);
                ((MutableState) obj2).setValue(string);
                return unit;
            // Builds a LifecycleEventHandler over the observed state, passes it to the lifecycle's
            // a method, and returns a DisposeHandler, variant 2, carrying that same lifecycle,
            // handler and state, so the dispose side works on the instance passed in here.
            case 6:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                MutableState observedState = (MutableState) obj2;
                LifecycleEventHandler mainViewModel2 = new LifecycleEventHandler(observedState, 0);
                androidx.lifecycle.x_2 lifecycle = (androidx.lifecycle.x_2) obj3;
                lifecycle.a(mainViewModel2);
                return new DisposeHandler(lifecycle, mainViewModel2, observedState, 2);
            // Same list setup as kind 3 but over a plain List, with ListItemContent and other
            // mapper variants; after the items, one more call passes the scope and
            // ButtonComposables.bottomSpacerItem to Y0.a_2.q.
            case 7:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                ValueMapper subscriptionUpdate2 = new ValueMapper(14);
                List list = (List) obj3;
                int size2 = list.size();
                IndexedItemMapper indexedItemMapper2 = new IndexedItemMapper(subscriptionUpdate2, 20, list);
                ItemIndexFunction itemIndexFunction2 = new ItemIndexFunction(14, list);
                MutableState listState = (MutableState) obj2;
                ListItemContent listItemContent2 = new ListItemContent(list, listState, 2);
                D0.c_2 composableLambda3 = new D0.c_2(-632812321, listItemContent2, true);
                lazyListScope2.a(size2, indexedItemMapper2, itemIndexFunction2, composableLambda3);
                Y0.a_2.q(lazyListScope2, null, ButtonComposables.bottomSpacerItem, 3);
                return unit;
            // Returns a Boolean instead of Unit: whether converting the node failed.
            case 8:
                Node node = (Node) obj;
                Intrinsics.checkNotNullParameter(node, "n");
                Object probeOutcome;
                try {
                    // Any Throwable from the conversion, not only an Exception, is wrapped in
                    // Result.Failure rather than propagating out of invoke.
                    probeOutcome = app.proxy.ShareLinkParser.toOutbound(node);
                } catch (Throwable th3) {
                    probeOutcome = new kotlin.Result.Failure(th3);
                }
                // Only a failure outcome appends a Rejected result, and it is appended before
                // the progress callback runs. The Boolean result reports whether that happened.
                boolean z2 = probeOutcome instanceof kotlin.Result.Failure;
                if (z2) {
                    ((ArrayList) obj3).add(new ProbeResult(node.id, null, FailReason.Rejected, null));
                    ((kotlin.jvm.functions.Function0) obj2).invoke();
                }
                return Boolean.valueOf(z2);
            // The argument is a Continuation, so this branch serves as the body of a suspending
            // call; add's return value is handed back unchanged.
            case 9:
                Continuation continuation = (Continuation) obj;
                StateHolder stateHolder = (StateHolder) obj3;
                // getClass() forces a null check on the StateHolder before add is called.
                stateHolder.getClass();
                return app.config.DaoCallsKt.add(stateHolder, (TrafficDay) obj2, continuation);
            // Draws an item's background: a rounded rectangle filled with a vertical gradient from
            // accent to accentEnd, then an outline in the outline colour, both with the same
            // corner radius and with offsets and sizes packed by UiUtils.packFloats.
            case 10:
                ColorScheme colorScheme = (ColorScheme) obj2;
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                float cornerRadius = drawScope.G(ItemCardDefaults.cornerRadius);
                ItemPosition itemPosition = ItemPosition.Top;
                ItemPosition itemPosition2 = ItemPosition.Single;
                ItemPosition itemPosition3 = (ItemPosition) obj3;
                // Extend the shape beyond the edges that join a neighbouring item so those corners stay square.
                float f = (itemPosition3 == itemPosition || itemPosition3 == itemPosition2) ? 0.0f : 2 * cornerRadius;
                // Worked example with a radius of 12 and a height of 60: a Top item draws from y 0
                // to 84, a Bottom item from -24 to 60, a Single item from 0 to 60, and any other
                // position from -24 to 84.
                float bottomExtension = (itemPosition3 == ItemPosition.Bottom || itemPosition3 == itemPosition2) ? 0.0f : 2 * cornerRadius;
                float strokeWidth = drawScope.G(1);
                float width = Size.d(drawScope.h());
                float height = Size.b(drawScope.h());
                r3.d0_2 drawContext = drawScope.Q();
                // The value read with j() is handed back to Y0.a_2.A in the finally block, so that
                // step runs even when a draw call throws.
                long savedSize = drawContext.j();
                drawContext.f().h();
                try {
                    ((A.f_2) drawContext.P).j0(0.0f, 0.0f, width, height, 1);
                    long j = colorScheme.accent;
                    Color startColor = new Color(j);
                    long j2 = colorScheme.accentEnd;
                    List gradientColors = kotlin.collections.CollectionsKt.listOf(new Color[]{startColor, new Color(j2)});
                    // The gradient runs along the extended span, from -f to height plus
                    // bottomExtension, so its colours are spread over the extended shape rather
                    // than over the item's own height.
                    float top = -f;
                    float b2 = Size.b(drawScope.h()) + bottomExtension;
                    long gradientStart = UiUtils.packFloats(0.0f, top);
                    long gradientEnd = UiUtils.packFloats(0.0f, b2);
                    A1.l_2.M(drawScope, new LinearGradient(gradientColors, null, gradientStart, gradientEnd, 0), UiUtils.packFloats(0.0f, top), UiUtils.packFloats(Size.d(drawScope.h()), Size.b(drawScope.h()) + f + bottomExtension), UiUtils.packFloats(cornerRadius, cornerRadius), null, 240);
                    long j3 = colorScheme.outline;
                    // The outline is offset by half the stroke and shrunk by a full stroke,
                    // keeping the stroke inside the shape; with a stroke of 2 it starts at x 1 and
                    // is width minus 2 wide.
                    float f2 = strokeWidth / 2;
                    A1.l_2.N(drawScope, j3, UiUtils.packFloats(f2, f2 - f), UiUtils.packFloats(Size.d(drawScope.h()) - strokeWidth, Size.b(drawScope.h()) + f + bottomExtension - strokeWidth), UiUtils.packFloats(cornerRadius, cornerRadius), new Stroke(strokeWidth, 0.0f, 0, 0, null, 30), 224);
                } finally {
                    Y0.a_2.A(drawContext, savedSize);
                }
                return unit;
            // Draws three layered rounded rectangles around the bounds, each larger than the last.
            case 11:
                DrawScope drawScope2 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$drawBehind");
                int i = 1;
                // Passes i = 1, 2, 3 grow the rectangle by G(3), G(6) and G(9) on every side; with
                // a state value of 1 the values given to Color.b are 0.12, 0.06 and 0.04.
                while (i < 4) {
                    float f3 = i * 3.0f;
                    float spread = drawScope2.G(f3);
                    ColorScheme colorScheme2 = (ColorScheme) obj3;
                    long glowColor = Color.b(((Number) ((State) obj2).getValue()).floatValue() * 0.12f / i, colorScheme2.glow);
                    long packFloats = UiUtils.packFloats(-spread, -spread);
                    long glowSize = UiUtils.packFloats(Size.d(drawScope2.h()) + (2.0f * spread), Size.b(drawScope2.h()) + (2.0f * spread));
                    // The radius is half the grown rectangle's height, so each layer has fully
                    // rounded ends.
                    float glowRadius = (Size.b(drawScope2.h()) / 2.0f) + spread;
                    A1.l_2.N(drawScope2, glowColor, packFloats, glowSize, UiUtils.packFloats(glowRadius, glowRadius), null, 240);
                    i++;
                }
                return unit;
            // Reads the float held in the S state of the Z.G_2 object on every draw and passes it,
            // with a fixed 100, the accent colour and a stroke of width G(2.2), to A1.l_2.D.
            case 12:
                DrawScope drawScope3 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope3, "$this$Canvas");
                ColorScheme colorScheme3 = (ColorScheme) obj3;
                float floatValue = ((Number) ((Z.G_2) obj2).S.getValue()).floatValue();
                float arcStrokeWidth = drawScope3.G((float) 2.2);
                A1.l_2.D(drawScope3, colorScheme3.accent, floatValue, 100.0f, 0L, 0L, new Stroke(arcStrokeWidth, 0.0f, 1, 0, null, 26), 880);
                return unit;
            // Builds the label as extra, a space, then state with "/s" appended, or an em dash
            // when state is null; for example "Down" and "5 MB" give "Down 5 MB/s", and a null
            // state gives "Down —".
            case 13:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                String str3 = (String) this.extra;
                StringBuilder sb = new StringBuilder();
                sb.append(str3);
                sb.append(' ');
                String str4 = (String) obj2;
                String str5 = "\u2014";
                if (str4 != null) {
                    str5 = str4.concat("/s");
                }
                sb.append(str5);
                n1.t_2.d(semanticsScope, sb.toString());
                return unit;
            // Reached by every kind outside 0 to 13: true invokes the callback in extra, false the
            // one in state, and a null argument throws when unboxed.
            default:
                if (((Boolean) obj).booleanValue()) {
                    ((Function0) obj3).invoke();
                } else {
                    ((Function0) obj2).invoke();
                }
                return unit;
        }
    }

    /**
     * Kind 1 shortcut: checkedState becomes state and receives the argument, and invertedState
     * becomes extra and receives its negation.
     */
    public ActionFunction(MutableState checkedState, MutableState invertedState) {
        this.kind = 1;
        this.state = checkedState;
        this.extra = invertedState;
    }
}
