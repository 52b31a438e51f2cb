/*
 * Bundles fourteen unrelated one-argument functions behind one class. The constructor stores a
 * captured object and a kind, and j casts that object and its argument to whatever the chosen kind
 * needs. The bodies cover focus wiring, background painting, localized text loading, message and
 * status forwarding, QR matrix drawing, collection and map string rendering, and opening geo rule
 * assets. Kinds 0 to 12 are explicit and every other kind reads a LinkedHashMap; kind 8 builds a
 * kind 9 instance as its callback, so those two work as a pair.
 */
package app.session;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.boxservice.BroadcastEmitter;
import app.boxservice.ProbeException;
import app.boxservice.ServiceHost;

import app.camera.lifecycle.SizeFactory;

import app.ipc.ServiceCallback;

import app.rules.ReceivedMessage;
import app.rules.UiText;

import app.service.ServiceStatus;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

// Merged one-argument lambdas; kind selects which body runs.
public final class SwitchLambda implements B4.c_2 {
    public final int kind;
    public final Object obj;

    /**
     * obj must have the type the chosen kind casts it to; a mismatch only surfaces as
     * ClassCastException when j runs.
     */
    public SwitchLambda(Object obj, int i) {
        this.kind = i;
        this.obj = obj;
    }

    @Override
    public final Object j(Object arg1) {
        switch (kind) {
            case 0:
                // Kind 0: the M0.o_2 in obj is passed to c on the focus-properties receiver.
                M0.j_2 focusProperties = (M0.j_2) arg1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                focusProperties.c((M0.o_2) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                Q0.d_2 drawBehind = (Q0.d_2) arg1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
                TvColorScheme nodeSaveOperation = (TvColorScheme) obj;
                // Kind 1: dark schemes fill with the scheme background and add two overlays; light
                // schemes fill with a three-colour gradient and add three overlays.
                if (nodeSaveOperation.dark) {
                    A1.l_2.L(drawBehind, nodeSaveOperation.background, 0L, 0L, 0.0f, 126);
                    TvComponentsKt.drawGradientOverlay(drawBehind, O0.v_2.b(0.9f, O0.O_2.d(4284170193L)), 0.18f, 0.08f, 0.42f);
                    TvComponentsKt.drawGradientOverlay(drawBehind, O0.v_2.b(0.75f, O0.O_2.d(4279219622L)), 0.88f, 0.3f, 0.32f);
                } else {
                    // The gradient end point scales with the draw size, using the first size
                    // component times 0.55 and the second times 1.2; for 1000 and 500 it is 550 by
                    // 600.
                    A1.l_2.K(drawBehind, new O0.G_2(kotlin.collections.CollectionsKt.listOf(new O0.v_2[]{new O0.v_2(O0.O_2.d(4293650175L)), new O0.v_2(O0.O_2.d(4294374143L)), new O0.v_2(O0.O_2.d(4294964202L))}), null, 0L, a3.u_2.j(N0.f_2.d(drawBehind.h()) * 0.55f, N0.f_2.b(drawBehind.h()) * 1.2f), 0), 0L, 0L, 0.0f, null, 126);
                    TvComponentsKt.drawGradientOverlay(drawBehind, O0.v_2.b(0.48f, O0.O_2.d(4288052735L)), 0.16f, 0.06f, 0.45f);
                    TvComponentsKt.drawGradientOverlay(drawBehind, O0.v_2.b(0.3f, O0.O_2.d(4281190570L)), 0.9f, 0.42f, 0.36f);
                    TvComponentsKt.drawGradientOverlay(drawBehind, O0.v_2.b(0.45f, O0.O_2.d(4294950550L)), 0.75f, 1.05f, 0.45f);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Locale locale = (Locale) arg1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "it");
                Context context = (Context) obj;
                // Kind 2: copying the current configuration and changing only its locale keeps
                // every other setting while strings are resolved in the requested language.
                Configuration configuration = new Configuration(context.getResources().getConfiguration());
                configuration.setLocale(locale);
                Resources resources = context.createConfigurationContext(configuration).getResources();
                String string = resources.getString(2131755458);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = resources.getString(2131755060);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = resources.getString(2131755464);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = resources.getString(2131755457);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                String string5 = resources.getString(2131755460);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                String string6 = resources.getString(2131755461);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                String string7 = resources.getString(2131755462);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                String string8 = resources.getString(2131755463);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                String string9 = resources.getString(2131755454);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                // This string takes one format argument, the number 256.
                String strResources = resources.getString(2131755465, Integer.valueOf(256));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strResources, "getString(...)");
                String string10 = resources.getString(2131755456);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                String string11 = resources.getString(2131755455);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                String string12 = resources.getString(2131755459);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                // The thirteen strings go to UiText by position, so reordering the fetches changes
                // which field receives which text.
                return new UiText(string, string2, string3, string4, string5, string6, string7, string8, string9, strResources, string10, string11, string12);
            case 3:
                // Kind 3: the received message is passed to Y on the M4.q_2 in obj.
                ReceivedMessage receivedMessage = (ReceivedMessage) arg1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receivedMessage, "it");
                M4.q_2 handler = (M4.q_2) obj;
                handler.Y(receivedMessage);
                return kotlin.Unit.INSTANCE;
            case 4:
                // Kind 4: the string is passed to j on the P4.c0_2 in obj, with no null check.
                String str = (String) arg1;
                ((P4.c0_2) obj).j(str);
                return kotlin.Unit.INSTANCE;
            case 5:
                // Kind 5: obj may be null, and a null matrix draws nothing.
                Q0.d_2 drawScope = (Q0.d_2) arg1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                com.google.zxing.common.BitMatrix qrMatrix = (com.google.zxing.common.BitMatrix) obj;
                if (qrMatrix != null) {
                    float width = N0.f_2.d(drawScope.h());
                    int columns = qrMatrix.getWidth();
                    // One module's size is the draw width divided by the column count, and it is
                    // used for both axes; for example, width 300 with 25 columns gives 12 per
                    // module.
                    float calibratedWidth = width / columns;
                    for (int row = 0; row < qrMatrix.getHeight(); row++) {
                        for (int column = 0; column < columns; column++) {
                            if (qrMatrix.get(column, row)) {
                                // Edges are floored and each square spans from its floored start
                                // to the next module's floored start, so neighbours meet without
                                // gaps or overlap; with 12.5 per module, column 1 spans 12 to 25.
                                float startX = (float) Math.floor(column * calibratedWidth);
                                float startY = (float) Math.floor(row * calibratedWidth);
                                A1.l_2.L(drawScope, O0.v_2.b, a3.u_2.j(startX, startY), app.ui.compose.UiUtils.packFloats(((float) Math.floor((column + 1) * calibratedWidth)) - startX, ((float) Math.floor((row + 1) * calibratedWidth)) - startY), 0.0f, 120);
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                // Kind 6: the ChainNone value replaces the value held in the SessionState's state.
                ChainNone chainNone = (ChainNone) arg1;
                SessionState cardState = (SessionState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chainNone, "<set-?>");
                cardState.state.setValue(chainNone);
                return kotlin.Unit.INSTANCE;
            case 7:
                ServiceCallback serviceCallback = (ServiceCallback) arg1;
                ProbeException probeException = (ProbeException) obj;
                // Kind 7: the probe failure's reason ordinal and message are reported to the
                // callback's onError.
                serviceCallback.onError(probeException.reason.ordinal(), probeException.getMessage());
                return kotlin.Unit.INSTANCE;
            case 8:
                ServiceStatus status = (ServiceStatus) arg1;
                // Kind 8: a kind 9 lambda capturing the status is launched through
                // BroadcastEmitter in GlobalScope on the main dispatcher, so j returns before
                // anything is delivered.
                SwitchLambda callback = new SwitchLambda(status, 9);
                ServiceHost host = (ServiceHost) obj;
                host.getClass();
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new BroadcastEmitter(host, callback, null));
                return kotlin.Unit.INSTANCE;
            case 9:
                ServiceCallback statusCallback = (ServiceCallback) arg1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statusCallback, "callback");
                // Kind 9: the callback receives the captured status as its ordinal.
                statusCallback.onStatus(((ServiceStatus) obj).ordinal());
                return kotlin.Unit.INSTANCE;
            case 10:
                // Kind 10: an element that is the collection itself renders as (this Collection),
                // which avoids endless recursion when the collection is turned into a string.
                return arg1 == ((kotlin.collections.AbstractCollection) obj) ? "(this Collection)" : String.valueOf(arg1);
            case 11:
                Map.Entry entry = (Map.Entry) arg1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "it");
                kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) obj;
                map.getClass();
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // Kind 11: the entry renders as key=value, with either side replaced by (this Map)
                // when it is the map itself.
                builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            case 12:
                String code = (String) arg1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
                AssetManager assets = (AssetManager) obj;
                InputStream open;
                try {
                    // Kind 12: the code is placed into the asset path; for example, code xx opens
                    // rules/geo/geoip-xx.srs.
                    open = assets.open("rules/geo/geoip-" + code + ".srs");
                } catch (IOException e) {
                    // The IOException propagates unchanged from sneakyThrow; the throw keyword
                    // only serves flow analysis, because sneakyThrow never returns.
                    throw sneakyThrow(e);
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                return open;
            default:
                String str2 = (String) arg1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
                // Default kind: looks the string up in the LinkedHashMap and returns null for an
                // absent key.
                return (String) ((LinkedHashMap) obj).get(str2);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object is thrown as is.
        throw (T) thrown;
    }
}
