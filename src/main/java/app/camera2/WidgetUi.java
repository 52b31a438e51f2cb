/*
 * Compose entry points for the main screen, a widget's size handling and the app's surface, plus
 * small stream, camera-callback, equality and text-range helpers. Each composable follows one
 * pattern. It merges parameter comparisons into a changed bit mask and reuses objects read back
 * with composer.K() unless their inputs changed. At the end it attaches its original arguments to
 * the scope returned by composer.t(). mainScreen wires the view model's flows to effects, the
 * scaffold and dialogs. forEachSize resolves widget sizes from the size mode and the options
 * Bundle, then calls sizeBox once per distinct size. appSurface sets up a font-size state before
 * drawing its content.
 */
package app.camera2;

import B1.g_2;
import B1.m_2;

import kotlin.jvm.functions.Function0;
import B4.c_2;
import B4.e_2;

import D0.d_2;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Bundle;
import android.util.SizeF;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.dispatch.DialogHost;
import app.main.MainTab;
import app.main.FlowCollectJob;
import app.main.MainViewModel;
import app.main.NodesSwitch;
import app.main.SettingsReturnSwitch;
import app.main.SettingsSwitch;
import app.rules.ServiceFactory;
import app.service.ServiceStatus;
import app.session.SettingDefaultSetter;
import app.settings.ComposeActionHost;
import app.settings2.SettingsScreens;
import app.settings.ContentLambda;
import app.support.AppHelpers;
import app.ticker.SwitchKt;
import app.ui.ComposableCallLambda;
import app.ui.ComposeSection;
import app.ui.ContentLambda2;
import app.ui.OutboundEditorUi;
import app.ui.compose.UiUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import e1.F_2;

import p1.J_2;

import s0.C1_2;
import s0.G2_2;
import s0.a2_2;
import s0.i3_2;
import s0.j3_2;
import s0.x_2;

import v0.L0_2;
import v0.U_2;
import v0.i0_2;
import v0.o_2;

import v2.A0_2;
import v2.C0_2;
import v2.D0_2;
import v2.E0_2;
import v2.v_2;
import v2.z0_2;

public abstract class WidgetUi {
    /**
     * Each parameter owns a three-bit slot in changed: viewModel uses bits 1–3, onConnect bits 4–6
     * and onDisconnect bits 7–9. A slot left at zero by the caller is filled by comparing with
     * composer.h, giving 4, 32 or 256 for a changed value and 2, 16 or 128 otherwise.
     */
    public static final void mainScreen(final MainViewModel mainViewModel, final Function0 onConnect, final Function0 onDisconnect, o_2 composer, int changed) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainViewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConnect, "onConnect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDisconnect, "onDisconnect");
        composer.Y(-1946474564);
        if ((changed & 6) == 0) {
            dirty = (composer.h(mainViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onConnect) ? 32 : 16;
        }
        int flags = dirty;
        if ((changed & 384) == 0) {
            flags |= composer.h(onDisconnect) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 plus the low flag of each slot. The result equals 146 only when all
        // three slots read unchanged (2+16+128) and bit 0 is clear. Only then, and only if
        // composer.B() also returns true, is the body replaced by composer.P().
        if ((flags & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            Object[] inputs = new Object[0];
            composer.W(-513077187);
            Object initializer = composer.K();
            Object obj = v0.l_2.a;
            // When composer.K() returns the v0.l_2.a marker, a new ServiceFactory(21) is built and
            // stored with composer.g0; otherwise the stored one is reused. It initialises
            // copyStatus, which the top section, the content lambda, the three flag effects and
            // the dialog action all share.
            if (initializer == obj) {
                initializer = new ServiceFactory(21);
                composer.g0(initializer);
            }
            Function0 copyStatusInit = (Function0) initializer;
            composer.p(false);
            U_2 copyStatus = (U_2) a3.u_2.a0(inputs, null, copyStatusInit, composer, 3072, 6);
            composer.W(-513075647);
            Object hostState = composer.K();
            if (hostState == obj) {
                hostState = new G2_2();
                composer.g0(hostState);
            }
            final G2_2 snackbarHostState = (G2_2) hostState;
            composer.p(false);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.W(-513071872);
            boolean collectChanged = composer.h(mainViewModel) | composer.h(context);
            Object collectJob = composer.K();
            // The collect job is rebuilt when either the view model or the Context differs. It is
            // then given to v0.d_2.f together with mainViewModel, and it holds the same snackbar
            // host state that the ScreenContent slot receives.
            if (collectChanged || collectJob == obj) {
                collectJob = new FlowCollectJob(mainViewModel, snackbarHostState, context, null);
                composer.g0(collectJob);
            }
            kotlin.jvm.functions.Function2 collectEffect = (kotlin.jvm.functions.Function2) collectJob;
            composer.p(false);
            // Mask 14 keeps only the view model's slot (bits 1–3). Children that take the view
            // model as their first parameter therefore get its change state and nothing about the
            // two callbacks.
            int viewModelFlags = flags & 14;
            v0.d_2.f(collectEffect, mainViewModel, composer);
            L0_2 status = v0.d_2.x(mainViewModel.vpnStatusFlow, composer);
            U_2 refreshing = v0.d_2.x(mainViewModel.refreshingFlow, composer);
            boolean isRefreshing = ((Boolean) refreshing.getValue()).booleanValue();
            composer.W(-513047346);
            boolean refreshingChanged = composer.f(refreshing) | composer.f(copyStatus);
            Object refreshingJob = composer.K();
            // Each of the three busy flags (refreshing, checking, proxy testing) follows the same
            // scheme. Its effect object is rebuilt when that state or copyStatus changes, then
            // passed to v0.d_2.f keyed by the flag's current Boolean, so a flip between false and
            // true supplies a new key.
            if (refreshingChanged || refreshingJob == obj) {
                refreshingJob = new NodesSwitch(refreshing, copyStatus, null);
                composer.g0(refreshingJob);
            }
            e_2 refreshingEffect = (e_2) refreshingJob;
            composer.p(false);
            v0.d_2.f(refreshingEffect, Boolean.valueOf(isRefreshing), composer);
            U_2 checking = v0.d_2.x(mainViewModel.checkingFlow, composer);
            boolean isChecking = ((Boolean) checking.getValue()).booleanValue();
            composer.W(-513040296);
            boolean checkingChanged = composer.f(checking) | composer.f(copyStatus);
            Object checkingJob = composer.K();
            if (checkingChanged || checkingJob == obj) {
                checkingJob = new SettingsSwitch(checking, copyStatus, null);
                composer.g0(checkingJob);
            }
            e_2 checkingEffect = (e_2) checkingJob;
            composer.p(false);
            v0.d_2.f(checkingEffect, Boolean.valueOf(isChecking), composer);
            U_2 proxyTesting = v0.d_2.x(mainViewModel.proxyTestingFlow, composer);
            boolean isProxyTesting = ((Boolean) proxyTesting.getValue()).booleanValue();
            composer.W(-513032939);
            boolean proxyTestingChanged = composer.f(proxyTesting) | composer.f(copyStatus);
            Object proxyTestingJob = composer.K();
            if (proxyTestingChanged || proxyTestingJob == obj) {
                proxyTestingJob = new SettingsReturnSwitch(proxyTesting, copyStatus, null);
                composer.g0(proxyTestingJob);
            }
            e_2 proxyTestingEffect = (e_2) proxyTestingJob;
            composer.p(false);
            v0.d_2.f(proxyTestingEffect, Boolean.valueOf(isProxyTesting), composer);
            // The same fill element serves as the box modifier and as DrawCircle's modifier.
            final FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            F_2 measurePolicy = e0.o_2.e(H0.b_2.P, false);
            int compositeKeyHash = composer.P;
            v0.e0_2 localMap = composer.m();
            H0.q_2 modifier = H0.a_2.d(fillElement, composer);
            g1.k_2.N.getClass();
            g1.i nodeFactory = g1.j_2.b;
            composer.a0();
            // composer.O selects between composer.l(nodeFactory) and composer.j0(). The measure
            // policy, local map, key hash and modifier are then written in that order.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, measurePolicy, composer);
            v0.d_2.X(g1.j_2.e, localMap, composer);
            g1.h_2 setCompositeKeyHash = g1.j_2.g;
            // The key hash is written only when composer.O is true or the stored value differs
            // from compositeKeyHash, so an unchanged hash is not written again.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(compositeKeyHash))) {
                A1.l_2.X(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            v0.d_2.X(g1.j_2.d, modifier, composer);
            // The circle is drawn active only for ServiceStatus.Started; every other status draws
            // it inactive.
            DrawCircle.draw(((ServiceStatus) status.getValue()) == ServiceStatus.Started, fillElement, composer, 48);
            long containerColor = O0.v_2.f;
            long contentColor = SwitchKt.getSwitchColors(composer).onBackground;
            a2_2.a(null, null, d_2.d(-1117483513, new ComposeSection(copyStatus, 7), composer), d_2.d(-415548920, new app.settings.ScreenContent(snackbarHostState, 9), composer), null, 0, containerColor, contentColor, null, d_2.d(-1991259439, new ContentLambda(mainViewModel, onConnect, onDisconnect, copyStatus), composer), composer, 806882688);
            // The dialog, import, node sheet, editor, share and update content follow the scaffold
            // inside the same box. Those taking the composer receive viewModelFlags.
            DialogHost.viewModelDialog(mainViewModel, composer, viewModelFlags);
            UiUtils.ImportContent(mainViewModel, composer, viewModelFlags);
            app.ui.NodeScreens.AddSheet(mainViewModel);
            OutboundEditorUi.EditorScreen(mainViewModel, composer, viewModelFlags);
            UiUtils.ShareContent(mainViewModel, composer, viewModelFlags);
            composer.W(-1076853573);
            boolean copyStatusChanged = composer.f(copyStatus);
            Object dialogAction = composer.K();
            // The dialog action is rebuilt whenever copyStatus changes, so it refers to the state
            // object of the current composition.
            if (copyStatusChanged || dialogAction == obj) {
                dialogAction = new SettingDefaultSetter(copyStatus, 5);
                composer.g0(dialogAction);
            }
            Function0 onDialogAction = (Function0) dialogAction;
            composer.p(false);
            DialogHost.dialog(mainViewModel, onDialogAction, composer, viewModelFlags);
            SettingsScreens.UpdateScreen(mainViewModel);
            composer.p(true);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            // The stored ComposeActionHost holds the original arguments and the caller's changed
            // value, not the computed flags.
            scope.d = new ComposeActionHost(mainViewModel, onConnect, onDisconnect, changed, 4);
        }
    }

    /**
     * The slots here are sizeMode in bits 1–3 (compared with composer.f), size in bits 4–6
     * (composer.e) and content in bits 7–9 (composer.f).
     */
    public static final void forEachSize(final int changed, final long size, final e_2 content, o_2 composer, final E0_2 sizeMode) {
        int dirty;
        composer.Y(1526030150);
        if ((changed & 6) == 0) {
            int stableFlag = changed & 8;
            dirty = (composer.f(sizeMode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(size) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(content) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            List sizes;
            // D0_2 uses only the size argument, and C0_2 reads sizes from the options Bundle. Any
            // other E0_2 throws NoWhenBranchMatchedException after closing its group.
            if (sizeMode instanceof D0_2) {
                composer.X(-1173540356);
                composer.p(false);
                sizes = F.i.L(new g_2(size));
            } else {
                if (!(sizeMode instanceof C0_2)) {
                    composer.X(-1173645715);
                    composer.p(false);
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.X(-1173538668);
                if (Build.VERSION.SDK_INT >= 31) {
                    composer.X(-2019914396);
                    Bundle bundle = (Bundle) composer.k(v_2.a);
                    composer.X(-1173535336);
                    boolean sizeChanged = composer.e(size);
                    Object fallback = composer.K();
                    // The fallback is rebuilt whenever size changes, so it is built from the
                    // current size argument.
                    if (sizeChanged || fallback == v0.l_2.a) {
                        fallback = new A0_2(size);
                        composer.g0(fallback);
                    }
                    Function0 fallbackSize = (Function0) fallback;
                    composer.p(false);
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList("appWidgetSizes");
                    // On API 31 and later, a non-empty "appWidgetSizes" list wins, and each SizeF
                    // becomes one size in list order. Without that list, the four min/max extras
                    // are used. If any of them is 0, the single fallback from A0_2(size) is used
                    // instead. Example: minWidth 100, maxWidth 200, minHeight 50 and maxHeight 150
                    // give (100, 150) first and (200, 50) second.
                    if (parcelableArrayList == null || parcelableArrayList.isEmpty()) {
                        int minHeight = bundle.getInt("appWidgetMinHeight", 0);
                        int maxHeight = bundle.getInt("appWidgetMaxHeight", 0);
                        int minWidth = bundle.getInt("appWidgetMinWidth", 0);
                        int maxWidth = bundle.getInt("appWidgetMaxWidth", 0);
                        if (minHeight == 0 || maxHeight == 0 || minWidth == 0 || maxWidth == 0) {
                            sizes = F.i.L(fallbackSize.invoke());
                        } else {
                            long portraitSize = a.a_2.d(minWidth, maxHeight);
                            sizes = kotlin.collections.CollectionsKt.listOf(new g_2[]{new g_2(portraitSize), new g_2(a.a_2.d(maxWidth, minHeight))});
                        }
                    } else {
                        ArrayList converted = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parcelableArrayList, 10));
                        for (SizeF sizeF : (ArrayList<SizeF>) parcelableArrayList) {
                            converted.add(new g_2(a.a_2.d(sizeF.getWidth(), sizeF.getHeight())));
                        }
                        sizes = converted;
                    }
                    composer.p(false);
                } else {
                    composer.X(-2019826759);
                    Bundle bundle = (Bundle) composer.k(v_2.a);
                    int minHeight = bundle.getInt("appWidgetMinHeight", 0);
                    int maxWidth = bundle.getInt("appWidgetMaxWidth", 0);
                    int maxHeight = bundle.getInt("appWidgetMaxHeight", 0);
                    int minWidth = bundle.getInt("appWidgetMinWidth", 0);
                    // Before API 31 each pair is checked on its own, and a pair containing a zero
                    // drops out alone. With minHeight 0, only (minWidth, maxHeight) remains. Only
                    // when both pairs drop out is the size argument used. This branch lists
                    // (maxWidth, minHeight) first, the reverse of the newer branch.
                    sizes = kotlin.collections.ArraysKt.filterNotNull(new g_2[]{(minHeight == 0 || maxWidth == 0) ? null : new g_2(a.a_2.d(maxWidth, minHeight)), (maxHeight == 0 || minWidth == 0) ? null : new g_2(a.a_2.d(minWidth, maxHeight))});
                    sizes = sizes.isEmpty() ? F.i.L(new g_2(size)) : sizes;
                    composer.p(false);
                }
                composer.p(false);
            }
            // toMutableSet keeps first-seen order and drops sizes that are equal under g_2's
            // equals, so each distinct size gets one sizeBox. The list is not sorted.
            Iterable sortedSizes = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet(sizes));
            ArrayList results = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedSizes, 10));
            // sizeBox orders its slots as size, sizeMode, content. sizeMode's bits 1–3 are
            // therefore shifted left by 3 into bits 4–6 (mask 112), and content's bits 7–9 (mask
            // 896) stay in place. The size slot is left at 0, so sizeBox compares each size
            // itself.
            int sizeModeFlags = (dirty << 3) & 112;
            for (Object sortedSize : sortedSizes) {
                sizeBox((dirty & 896) | sizeModeFlags, ((g_2) sortedSize).a, content, composer, sizeMode);
                results.add(kotlin.Unit.INSTANCE);
            }
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new z0_2(sizeMode, size, content, changed);
        }
    }

    /**
     * The slots here are size in bits 1–3, sizeMode in bits 4–6 and content in bits 7–9, matching
     * the flags forEachSize builds.
     */
    public static final void sizeBox(final int changed, final long size, final e_2 content, o_2 composer, final E0_2 sizeMode) {
        int dirty;
        composer.Y(-53921383);
        if ((changed & 6) == 0) {
            dirty = (composer.e(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            int stableFlag = changed & 64;
            dirty |= composer.f(sizeMode) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(content) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            // The size is wrapped in g_2 and handed to t2.g_2.a.a as the single provided value,
            // and the x_2 lambda captures content, size and sizeMode.
            v0.d_2.b(new v0.h0_2[]{t2.g_2.a.a(new g_2(size))}, d_2.b(composer, -1209815847, new x_2(content, size, sizeMode)), composer, 48);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new z0_2(size, sizeMode, content, changed);
        }
    }

    /**
     * There are two slots: appTheme in bits 1–3 (composer.f) and content in bits 4–6 (composer.h).
     * Mask 19 equals 18 only when both read unchanged and bit 0 is clear.
     */
    public static final void appSurface(final MainTab appTheme, final c_2 content, o_2 composer, int changed) {
        int dirty;
        composer.Y(-1241388545);
        if ((changed & 6) == 0) {
            dirty = (composer.f(appTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.a);
            long fontSize = ((i3_2) composer.k(j3_2.a)).n.a.b;
            m_2 specifiedFontSize = new m_2(fontSize);
            // Keep the font size only when its unit type is sp.
            if ((fontSize & 1095216660480L) != 4294967296L) {
                specifiedFontSize = null;
            }
            // Mask 0xFF00000000 selects the unit byte and 0x100000000 is the sp tag. Any other
            // unit tag discards the theme size and falls back to E.e_2.z(12).
            long baseFontSize = specifiedFontSize != null ? specifiedFontSize.a : E.e_2.z(12);
            int screenWidthDp = configuration.screenWidthDp;
            float fontScale = configuration.fontScale;
            composer.W(-1259357354);
            // A change in either screen width or font scale recreates the state from baseFontSize,
            // discarding any value written into it since.
            boolean configurationChanged = composer.d(screenWidthDp) | composer.c(fontScale);
            Object fontSizeState = composer.K();
            if (configurationChanged || fontSizeState == v0.l_2.a) {
                fontSizeState = v0.d_2.P(new m_2(baseFontSize), v0.O_2.U);
                composer.g0(fontSizeState);
            }
            U_2 mutableState = (U_2) fontSizeState;
            composer.p(false);
            // The surface uses the color scheme's background, and ContentLambda2 receives the
            // theme, the content and the shared font-size state.
            C1_2.a(null, SwitchKt.getColorScheme(composer).background, 0L, 0.0f, null, d_2.d(1283130854, new ContentLambda2(appTheme, content, mutableState, 12), composer), composer, 196608);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableCallLambda(changed, 10, appTheme, content);
        }
    }

    public static void copyStream(InputStream inputStream, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        byte[] buffer = new byte[8192];
        // The copy runs in 8192-byte chunks until read returns -1; a read of 0 bytes simply loops
        // again. Neither stream is closed, and if read throws, the bytes already copied stay in
        // the output.
        for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
            byteArrayOutputStream.write(buffer, 0, read);
        }
    }

    public static CameraDevice.StateCallback combineStateCallbacks(ArrayList callbacks) {
        // An empty list yields a RemoteNodeSource, and a single callback is returned as itself
        // without wrapping. Two or more go to CameraStateDispatcher. In the single-element case,
        // the element is cast to StateCallback here.
        return callbacks.isEmpty() ? new RemoteNodeSource() : callbacks.size() == 1 ? (CameraDevice.StateCallback) callbacks.get(0) : new CameraStateDispatcher(callbacks);
    }

    public static final boolean valuesEqual(int first, int second) {
        return first == second;
    }

    // Moves the target range so that it stays valid after the deleted range is removed.
    public static final long updateRangeAfterDelete(long target, long deleted) {
        int length;
        int start = J_2.e(target);
        int end = J_2.d(target);
        // Overlap means the deletion starts before the target's end and the target starts before
        // the deletion's end. Ranges that only touch, such as target (5,10) and deletion (10,12),
        // count as disjoint.
        if (J_2.e(deleted) < J_2.d(target) && J_2.e(target) < J_2.d(deleted)) {
            // A deletion covering the whole target collapses it to the deletion's start: target
            // (5,10) with deletion (3,12) gives (3,3).
            if (J_2.e(deleted) <= J_2.e(target) && J_2.d(target) <= J_2.d(deleted)) {
                start = J_2.e(deleted);
                end = start;
            } else if (J_2.e(target) <= J_2.e(deleted) && J_2.d(deleted) <= J_2.d(target)) {
                length = J_2.c(deleted);
                end -= length;
            } else {
                int deletedStart = J_2.e(deleted);
                // If the deletion starts inside the target and runs past its end, the end is cut
                // back to the deletion's start: target (5,10) with deletion (7,12) gives (5,7). If
                // it starts before the target and ends inside, the start moves to the deletion's
                // start and the end shrinks by the length: deletion (3,7) of length 4 gives (3,6).
                if (start >= J_2.d(deleted) || deletedStart > start) {
                    end = J_2.e(deleted);
                } else {
                    start = J_2.e(deleted);
                    length = J_2.c(deleted);
                    end -= length;
                }
            }
        } else if (end > J_2.e(deleted)) {
            start -= J_2.c(deleted);
            length = J_2.c(deleted);
            end -= length;
        }
        // The adjusted start and end are combined by F.i.n into the returned long.
        return F.i.n(start, end);
    }
}
