package app.proxy2;


import app.ticker.SwitchKt;




import P4.c0_2;

import android.os.SystemClock;

import e0.l0_2;
import e0.m0_2;
import e0.o0_2;

import h1.j0_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;


import app.rules.DeviceStats;

import s0.E0_2;
import s0.S1;
import s0.d3_2;
import s0.k2_2;

import app.service.ServiceStatus;

import app.boxservice.BoxService;

import app.ticker.ColorScheme;
import app.ticker.ThemeColors;
import app.rules.ConnectionResult;
import app.rules.FailedReason;
import app.rules.OkDelay;
import app.rules.ServiceEvent;
import app.main.Icons;

import v0.L0_2;
import v0.O_2;
import v0.Z_2;
import v0.e0_2;
import v0.i0_2;



/**
 * Has no instance members: the shared shape, the two text styles and every composable are static,
 * so callers use them without an instance.
 */
public abstract class SpeedTestScreens {
    /**
     * Shared rounded shape; ToggleRow clips its track to it and retestButton clips its tinted
     * background to it.
     */
    public static final j0.d_2 CARD_SHAPE = j0.e_2.a();
    /**
     * Number style for speedStat: font size 14 with a weight and font family. speedStat merges it
     * over the ambient text style, so only the fields set here override it.
     */
    public static final p1.K_2 titleStyle = new p1.K_2(0L, E.e_2.z(14), u1.m_2.T, u1.p_2.c, 0L, 0, 0L, 16777177);
    /**
     * Unit style for speedStat at font size 11; like titleStyle it is merged over the ambient text
     * style instead of replacing it.
     */
    public static final p1.K_2 captionStyle = new p1.K_2(0L, E.e_2.z(11), null, null, 0L, 0, 0L, 16777213);

    /**
     * Draws a custom switch: a track filled by a gradient whose width follows an animated
     * fraction, a knob that slides with an animated offset, and a spinning arc inside the knob
     * while busy. onToggle is handed to the toggle element together with checked and !busy. Screen
     * readers read the switch as label. SpeedTestScreen is the caller and passes 0 as changed, so
     * all four arguments are compared here.
     */
    public static final void ToggleRow(boolean checked, boolean busy, String label, B4.c_2 onToggle,
            v0.o_2 composer, int changed) {
        composer.Y(-1005293466);
        int dirty;
        // Each parameter owns a three-bit slot: checked bits 1-3, busy bits 4-6, label bits 7-9,
        // onToggle bits 10-12. When the caller did not settle a slot (both of its low flag bits
        // clear), the composer comparison picks the higher flag (4, 32, 256, 2048) on true and the
        // lower flag (2, 16, 128, 1024) on false.
        if ((changed & 6) == 0) {
            dirty = (composer.g(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(busy) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(label) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.h(onToggle) ? 2048 : 1024) : dirty;
        // 0x493 keeps bit 0 and the lower flag of each slot, and 1170 is those four lower flags
        // without bit 0. The body is skipped only if every argument got its lower flag, bit 0 is
        // clear and composer.B() returns true. Example: checked flips, so its slot gets 4 instead
        // of 2, the masked value becomes 1168 and the switch is redrawn.
        if ((dirtyAll & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            // The knob target is 30 when on and 0 when off; the fill target is 1 or 0. Both go
            // through Z.h_2 with labels "knob" and "fill". The returned holders are read later
            // inside the offset and draw blocks, not here.
            float knobTarget = checked ? (float) 30 : 0;
            L0_2 knobOffset = Z.h_2.a(knobTarget, Z.e_2.m(220, 0, null, 6), "knob", composer, 432, 8);
            float fillTarget = checked ? 1.0F : 0.0F;
            L0_2 fillFraction = Z.h_2.b(fillTarget, Z.e_2.m(220, 0, null, 6), "fill", composer, 3120, 20);
            ColorScheme colors = SwitchKt.getSwitchColors(composer);
            long accent = colors.accent;
            // Gradient brush from the accent color to accentEnd; it paints only the filled part of
            // the track, while the unfilled track is drawn by the block built below.
            O0.G_2 fillBrush = O0.p_2.g(kotlin.collections.CollectionsKt.listOf(new O0.v_2[]{new O0.v_2(accent), new O0.v_2(colors.accentEnd)}));
            H0.q_2 trackModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.m(
                    H0.n_2.a, 12, 0.0F, 0.0F, 0.0F, 14), 70, 40);
            composer.W(746409991);
            // The track draw block is rebuilt only when colors or fillFraction compare as changed,
            // or when composer.K() still holds the empty marker on the first pass. Otherwise the
            // stored block is reused, so its identity stays stable between passes.
            boolean trackChanged = composer.f(colors) | composer.f(fillFraction);
            Object trackBlock = composer.K();
            O_2 empty = v0.l_2.a;
            if (trackChanged || trackBlock == empty) {
                trackBlock = new app.ui.ActionFunction(colors, 11, fillFraction);
                composer.g0(trackBlock);
            }
            B4.c_2 drawTrack = (B4.c_2) trackBlock;
            composer.p(false);
            // Order matters: the track block is attached first and the result is clipped to
            // CARD_SHAPE, then the fill block is attached on top. The gradient therefore paints
            // over the track color inside the same rounded outline.
            H0.q_2 clippedTrack = a3.u_2.w(androidx.compose.ui.draw.a_2.a(trackModifier, drawTrack),
                    SpeedTestScreens.CARD_SHAPE);
            composer.W(746426883);
            // Unlike the track block, the fill block also depends on fillBrush, because a new
            // brush object is made on every pass that runs the body.
            boolean fillChanged = composer.f(colors) | composer.f(fillBrush) | composer.f(fillFraction);
            Object fillBlock = composer.K();
            if (fillChanged || fillBlock == empty) {
                // The filled part grows from the left with the switch's fraction; its ends stay
                // round.
                fillBlock = (B4.c_2) scope -> {
                    Q0.DrawScope drawScope = (Q0.DrawScope) scope;
                    // Example: a draw area 200 px wide and 40 px high at fraction 0.25 gives a
                    // rounded rectangle from (0,0) that is 50 px wide and 40 px high, with corner
                    // radius 20 on both axes. At fraction 0 the width is 0.
                    float fraction = ((Number) fillFraction.getValue()).floatValue();
                    float height = N0.Size.b(drawScope.h());
                    A1.l_2.M(drawScope, fillBrush, app.ui.compose.UiUtils.packFloats(0.0F, 0.0F),
                            app.ui.compose.UiUtils.packFloats(N0.Size.d(drawScope.h()) * fraction, height),
                            app.ui.compose.UiUtils.packFloats(height / 2, height / 2), null, 240);
                    return kotlin.Unit.INSTANCE;
                };
                composer.g0(fillBlock);
            }
            B4.c_2 drawFill = (B4.c_2) fillBlock;
            composer.p(false);
            H0.q_2 filledTrack = androidx.compose.ui.draw.a_2.a(clippedTrack, drawFill);
            // The role object, checked, !busy and onToggle go into one toggle element, so the busy
            // state reaches the click handling of the whole track.
            n1.g_2 switchRole = new n1.g_2(2);
            H0.q_2 toggleable = H0.a_2.b(filledTrack,
                    new androidx.compose.foundation.selection.c_2(checked, !busy, switchRole, onToggle));
            composer.W(746433856);
            // No new comparison is made here: the label slot of dirtyAll already says whether
            // label changed, and 256 is its higher flag. The description block is rebuilt only
            // then, or on the first pass when the slot is empty.
            int labelChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
            Object semanticsBlock = composer.K();
            if (labelChanged != 0 || semanticsBlock == empty) {
                // Screen readers read the switch as its label.
                semanticsBlock = (B4.c_2) receiver -> {
                    n1.t_2.d((n1.SemanticsPropertyReceiver) receiver, label);
                    return kotlin.Unit.INSTANCE;
                };
                composer.g0(semanticsBlock);
            }
            B4.c_2 describe = (B4.c_2) semanticsBlock;
            composer.p(false);
            // Semantics are attached after the toggle element, so the label describes the whole
            // switch rather than only the knob.
            H0.q_2 boxModifier = androidx.compose.foundation.layout.a_2.i(n1.l_2.a(toggleable, false, describe), 4);
            H0.i topStart = H0.b_2.P;
            // Box setup used for every layout node in this file: take a measure policy, the
            // composite key and the locals, then either create the node with composer.l or reuse
            // it with composer.j0 depending on composer.O. Then write policy, locals and modifier
            // into it. The key is written only for a new node or when the stored key differs.
            e1.F_2 boxPolicy = e0.o_2.e(topStart, false);
            int boxKey = composer.P;
            e0_2 boxLocals = composer.m();
            H0.q_2 boxMaterialized = H0.a_2.d(boxModifier, composer);
            g1.k_2.N.getClass();
            g1.i constructor = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            g1.h_2 setMeasurePolicy = g1.j_2.f;
            v0.d_2.X(setMeasurePolicy, boxPolicy, composer);
            g1.h_2 setLocals = g1.j_2.e;
            v0.d_2.X(setLocals, boxLocals, composer);
            g1.h_2 setCompositeKey = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), boxKey)) {
                A1.l_2.X(boxKey, composer, boxKey, setCompositeKey);
            }
            g1.h_2 setModifier = g1.j_2.d;
            v0.d_2.X(setModifier, boxMaterialized, composer);
            composer.W(-475292701);
            boolean knobChanged = composer.f(knobOffset);
            Object offsetBlock = composer.K();
            if (knobChanged || offsetBlock == empty) {
                // The knob slides right by the animated offset (dp to whole pixels).
                offsetBlock = (B4.c_2) density -> {
                    // The offset block runs with a density receiver. Example: if G turns the
                    // current 30 into 78.75 px, the rounding gives 79, and shifting left by 32
                    // places 79 in the upper half of the long. The lower half stays 0, so the knob
                    // moves only horizontally.
                    float px = ((B1.b_2) density).G(((Number) knobOffset.getValue()).floatValue());
                    return Long.valueOf(((long) Math.round(px)) << 32);
                };
                composer.g0(offsetBlock);
            }
            B4.c_2 knobPosition = (B4.c_2) offsetBlock;
            composer.p(false);
            H0.q_2 knobModifier = androidx.compose.foundation.layout.c_2.k(
                    androidx.compose.foundation.layout.a_2.g(knobPosition), 32);
            long knobColor;
            // The knob color follows the target state, not the animation, so it switches at once
            // while the knob is still sliding.
            if (checked) {
                knobColor = O0.v_2.c;
            } else {
                knobColor = colors.track;
            }
            H0.q_2 knobBackground = androidx.compose.foundation.a_2.b(knobModifier, knobColor, j0.e_2.a);
            e1.F_2 knobPolicy = e0.o_2.e(topStart, false);
            int knobKey = composer.P;
            e0_2 knobLocals = composer.m();
            H0.q_2 knobMaterialized = H0.a_2.d(knobBackground, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(setMeasurePolicy, knobPolicy, composer);
            v0.d_2.X(setLocals, knobLocals, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), knobKey)) {
                A1.l_2.X(knobKey, composer, knobKey, setCompositeKey);
            }
            v0.d_2.X(setModifier, knobMaterialized, composer);
            composer.W(1937771571);
            // While busy, a spinning arc is drawn inside the knob
            if (busy) {
                // The spin value runs from 0 to 360 under the "switch" and "spin" labels. It is
                // created only inside the busy branch, so it exists only while busy is true.
                Z.G_2 spin = Z.e_2.d(Z.e_2.k("switch", composer, 0), 0.0F, 360.0F,
                        Z.e_2.j(Z.e_2.m(900, 0, Z.A_2.c, 2), 0, 6), "spin", composer, 29112, 0);
                H0.q_2 spinnerModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.c, 8);
                composer.W(1937784825);
                // The spinner draw block is rebuilt when colors or the spin holder compare as
                // changed, and is drawn in a box that fills the knob minus its inset.
                boolean spinnerChanged = composer.f(colors) | composer.f(spin);
                Object spinnerBlock = composer.K();
                if (spinnerChanged || spinnerBlock == empty) {
                    spinnerBlock = new app.ui.ActionFunction(colors, 12, spin);
                    composer.g0(spinnerBlock);
                }
                B4.c_2 drawSpinner = (B4.c_2) spinnerBlock;
                composer.p(false);
                Y0.d_2.a(spinnerModifier, drawSpinner, composer, 6);
            }
            // These calls close, in reverse order, what was opened above: p(false) ends the W
            // group around the busy check, and the two p(true) calls end the knob node and then
            // the track box.
            composer.p(false);
            composer.p(true);
            composer.p(true);
        }
        // Also reached after a skip: when composer.t() returns a scope, its d field gets a lambda
        // that calls ToggleRow again with the captured arguments and with changed|1 run through
        // v0.d_2.b0. The restartFlags argument is ignored.
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (restartComposer, restartFlags) -> {
                ToggleRow(checked, busy, label, onToggle, (v0.o_2) restartComposer, v0.d_2.b0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Top-level panel. It turns the service status into the switch state and decides which
     * optional parts appear: the notice only when running and showNotice is true, the device
     * section only when running with devices or other traffic, and the caption only in Rule mode
     * with non-null ruleText. Flags travel in two masks: changed for the first ten parameters and
     * changed1 for the next nine.
     */
    public static final void SpeedTestScreen(ServiceStatus status, ProxyTarget server, app.rules.CameraUseCase traffic,
            Latency latency, ConnectionResult check, List skipped, kotlin.jvm.functions.Function0 onConnect, kotlin.jvm.functions.Function0 onDisconnect,
            kotlin.jvm.functions.Function0 onCheckAgain, ServiceEvent mode, B4.c_2 onMode, kotlin.jvm.functions.Function0 onTest, boolean testing, boolean showNotice,
            kotlin.jvm.functions.Function0 onNoticeAction, String ruleText, List devices, long otherTraffic, kotlin.jvm.functions.Function0 onDevices,
            v0.o_2 composer, int changed, int changed1) {
        // Only these eight references are checked; server, traffic and ruleText may be null and
        // are handled below (ProxyTargetItem takes a null server, traffic becomes null when not
        // running, ruleText hides the caption).
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(check, "check");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(skipped, "skipped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConnect, "onConnect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDisconnect, "onDisconnect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCheckAgain, "onCheckAgain");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mode, "mode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onMode, "onMode");
        composer.Y(1738633471);
        // These locals hold the lower-flag values of slots 0 to 8. dirty1 reuses them because its
        // slots sit at the same bit positions as those in changed.
        int sameSlot0 = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(status) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int differentSlot1 = 32;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(server) ? 32 : 16;
        }
        int sameSlot2 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(traffic) ? 256 : 128;
        }
        int sameSlot3 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(latency) ? 2048 : 1024;
        }
        int sameSlot4 = 8192;
        if ((changed & 0x6000) == 0) {
            // Bit 0x8000 of changed chooses between composer.h and composer.f to compare check.
            // Shifting by 9 later moves this bit to 0x40, the matching bit CheckResults reads for
            // its own check slot.
            dirty |= ((0x8000 & changed) == 0 ? composer.f(check) : composer.h(check)) ? 16384 : 8192;
        }
        int sameSlot5 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(skipped) ? 131072 : 65536;
        }
        int sameSlot6 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onConnect) ? 1048576 : 524288;
        }
        int sameSlot7 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onDisconnect) ? 8388608 : 4194304;
        }
        int sameSlot8 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onCheckAgain) ? 67108864 : 33554432;
        }
        // mode uses the tenth slot, bits 28-30, which is as far as one int goes, so the remaining
        // parameters move to dirty1.
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composer.f(mode) ? 536870912 : 268435456) : dirty;
        int dirty1;
        // dirty1 starts again at bit 1: onMode bits 1-3, onTest 4-6, testing 7-9, showNotice
        // 10-12, onNoticeAction 13-15, ruleText 16-18, devices 19-21, otherTraffic 22-24,
        // onDevices 25-27.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onMode) ? 4 : sameSlot0);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            // The condition is inverted, but the result matches the other slots: a true comparison
            // still gives 32 and a false one 16.
            dirty1 |= !composer.h(onTest) ? 16 : differentSlot1;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.g(testing) ? 256 : sameSlot2;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.g(showNotice) ? 2048 : sameSlot3;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onNoticeAction) ? 16384 : sameSlot4;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.f(ruleText) ? 131072 : sameSlot5;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.h(devices) ? 1048576 : sameSlot6;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.e(otherTraffic) ? 8388608 : sameSlot7;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.h(onDevices) ? 67108864 : sameSlot8;
        }
        // Both masks must show only lower flags, and bit 0 must be clear in changed, before
        // composer.B() is even asked. One changed argument in either mask makes the whole panel
        // run its body.
        if ((dirtyAll & 0x12492493) == 306783378 && (0x2492493 & dirty1) == 38347922 && composer.B()) {
            composer.P();
        } else {
            ServiceStatus started = ServiceStatus.Started;
            // Only Started counts as running. Starting, Stopping and Stopped all hide the notice,
            // the device section and the live rates.
            boolean running = status == started;
            H0.n_2 modifier = H0.n_2.a;
            // The column background comes from WidgetSection with the Top position and the switch
            // colors; the padding is then added inside that background.
            H0.q_2 background = (H0.q_2) (Object) app.main.WidgetSection.backgroundModifier(app.main.ItemPosition.Top, SwitchKt.getSwitchColors(composer));
            float horizontalPadding = 16;
            H0.q_2 padded = androidx.compose.foundation.layout.a_2.m(background, horizontalPadding, 14,
                    horizontalPadding, 0.0F, 8);
            e0.d_2 verticalArrangement = e0.k_2.c;
            H0.g_2 start = H0.b_2.b0;
            e0.x_2 columnPolicy = e0.v_2.a(verticalArrangement, start, composer, 0);
            int columnKey = composer.P;
            e0_2 columnLocals = composer.m();
            H0.q_2 columnMaterialized = H0.a_2.d(padded, composer);
            g1.k_2.N.getClass();
            g1.i constructor = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            g1.h_2 setMeasurePolicy = g1.j_2.f;
            v0.d_2.X(setMeasurePolicy, columnPolicy, composer);
            g1.h_2 setLocals = g1.j_2.e;
            v0.d_2.X(setLocals, columnLocals, composer);
            g1.h_2 setCompositeKey = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), columnKey)) {
                A1.l_2.X(columnKey, composer, columnKey, setCompositeKey);
            }
            g1.h_2 setModifier = g1.j_2.d;
            v0.d_2.X(setModifier, columnMaterialized, composer);
            H0.h_2 centerVertically = H0.b_2.Z;
            m0_2 rowPolicy = l0_2.b(e0.k_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            e0_2 rowLocals = composer.m();
            H0.q_2 rowMaterialized = H0.a_2.d(modifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(setMeasurePolicy, rowPolicy, composer);
            v0.d_2.X(setLocals, rowLocals, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKey)) {
                A1.l_2.X(rowKey, composer, rowKey, setCompositeKey);
            }
            v0.d_2.X(setModifier, rowMaterialized, composer);
            // The inner column holds the status line and the server line. It is built in the same
            // row as the toggle, so the toggle sits after it.
            H0.q_2 weighted = o0_2.a.a(modifier, 1.0F, true);
            e0.x_2 infoPolicy = e0.v_2.a(verticalArrangement, start, composer, 0);
            int infoKey = composer.P;
            e0_2 infoLocals = composer.m();
            H0.q_2 infoMaterialized = H0.a_2.d(weighted, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(setMeasurePolicy, infoPolicy, composer);
            v0.d_2.X(setLocals, infoLocals, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), infoKey)) {
                A1.l_2.X(infoKey, composer, infoKey, setCompositeKey);
            }
            v0.d_2.X(setModifier, infoMaterialized, composer);
            // The status slot sits at bits 1-3 both here and in the children, so StatusIndicator
            // and CheckResults take it as is.
            int statusBits = dirtyAll & 0xe;
            StatusIndicator(status, composer, statusBits);
            // server's flags sit at bits 4-6, and >>3 & 0xe moves them to bits 1-3,
            // ProxyTargetItem's first slot. Its running slot stays 0, so ProxyTargetItem compares
            // running itself.
            ProxyTargetItem(server, running, composer, dirtyAll >> 3 & 0xe);
            composer.p(true);
            ServiceStatus starting = ServiceStatus.Starting;
            // Switch state by status: Started means on and idle, Starting means on and busy,
            // Stopping means off and busy, and Stopped means off and idle.
            boolean switchOn = status == started || status == starting;
            boolean switchBusy = status == starting || status == ServiceStatus.Stopping;
            // The label resource is picked by running alone, so Starting and Stopping share the
            // label of the off state.
            String switchLabel = i3.f_2.f0(running ? 2131755043 : 2131755040, composer);
            composer.W(-1848442831);
            // The handler is rebuilt when onDisconnect's slot (bits 22-24) holds 8388608 or
            // onConnect's slot (bits 19-21) holds 1048576, which are their higher flags. Both
            // callbacks go into one ActionFunction.
            int callbacksChanged = ((dirtyAll & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((dirtyAll & 0x380000) == 1048576 ? 1 : 0);
            Object toggleBlock = composer.K();
            if (callbacksChanged != 0 || toggleBlock == v0.l_2.a) {
                toggleBlock = new app.ui.ActionFunction(onConnect, 14, onDisconnect);
                composer.g0(toggleBlock);
            }
            B4.c_2 onToggle = (B4.c_2) toggleBlock;
            composer.p(false);
            // ToggleRow gets changed = 0, so it compares all four of its arguments itself on every
            // pass.
            ToggleRow(switchOn, switchBusy, switchLabel, onToggle, composer, 0);
            composer.p(true);
            int shifted = dirtyAll >> 9;
            // Flag remap for CheckResults: status bits 1-3 stay, check bits 13-15 go to 4-6
            // through >>9 (0x70 also carries the 0x8000 bit to 0x40), skipped bits 16-18 go to
            // 7-9, and onCheckAgain bits 25-27 go to 10-12 through >>15.
            CheckResults(status, check, skipped, onCheckAgain, composer,
                    dirtyAll >> 15 & 0x1c00 | (statusBits | shifted & 0x70 | shifted & 0x380));
            composer.W(-2124967525);
            if (running && showNotice) {
                // onNoticeAction's slot, bits 13-15 of dirty1, is shifted by 12 to bits 1-3,
                // ActionLink's only slot.
                ActionLink(onNoticeAction, composer, dirty1 >> 12 & 0xe);
            }
            composer.p(false);
            float gap = 8;
            app.main.WidgetSection.showDivider((flow.Modifier) (Object) androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 10, 0.0F, gap, 5), (ui.runtime.Composer) (Object) composer,
                    6);
            // latency comes from dirtyAll bits 10-12 (via >>9), while onTest and testing already
            // sit at bits 4-9 of dirty1, which are latencyPanel's second and third slots.
            latencyPanel(latency, onTest, testing, composer, shifted & 0xe | dirty1 & 0x70 | dirty1 & 0x380);
            app.main.WidgetSection.showDivider((flow.Modifier) (Object) androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, gap, 0.0F, gap, 5), (ui.runtime.Composer) (Object) composer,
                    6);
            // When stopped, traffic is replaced by null, so SpeedSummary shows dashes and no total
            // even if stale traffic is passed in. Flags 0 make SpeedSummary compare traffic
            // itself.
            SpeedSummary(traffic != null && running ? traffic : null, composer, 0);
            composer.W(-2124955844);
            // Example: running with an empty device list but otherTraffic 5 still shows the
            // section, with only its header and the other-traffic row.
            if (running && (!devices.isEmpty() || otherTraffic > 0L)) {
                // >>18 & 0x3fe moves devices, otherTraffic and onDevices from bits 19-27 to bits
                // 1-9, Section's three slots.
                Section(devices, otherTraffic, onDevices, composer, dirty1 >> 18 & 0x3fe);
            }
            composer.p(false);
            // mode moves from bits 28-30 down to 1-3, and onMode from bits 1-3 of dirty1 up to
            // 4-6.
            ModeSelector(mode, onMode, composer, dirtyAll >> 27 & 0xe | dirty1 << 3 & 0x70);
            composer.W(-2124949104);
            if (mode == ServiceEvent.Rule && ruleText != null) {
                // ruleText's slot, bits 16-18 of dirty1, is shifted down to bits 1-3 for Caption.
                Caption(ruleText, composer, dirty1 >> 15 & 0xe);
            }
            composer.p(false);
            app.main.WidgetSection.showDivider((flow.Modifier) (Object) androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 12, 0.0F, 0.0F, 13), (ui.runtime.Composer) (Object) composer,
                    6);
            composer.p(true);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (restartComposer, restartFlags) -> {
                SpeedTestScreen(status, server, traffic, latency, check, skipped, onConnect, onDisconnect, onCheckAgain, mode, onMode, onTest, testing, showNotice, onNoticeAction, ruleText, devices, otherTraffic, onDevices, (v0.o_2) restartComposer, v0.d_2.b0(changed | 1), changed1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Shows the outcome of the connectivity check below the status, but only while the service is
     * Started. It shows a line for Testing, one for OkDelay, and for FailedReason a line, the
     * optional reason and a retry link that calls onCheckAgain. Then comes a warning with the
     * count and joined names of skipped entries when that list is not empty.
     */
    public static final void CheckResults(ServiceStatus status, ConnectionResult check, List skipped,
            kotlin.jvm.functions.Function0 onCheckAgain, v0.o_2 composer, int changed) {
        composer.Y(-182207427);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(status) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40, set by SpeedTestScreen from its own 0x8000 bit, chooses composer.h over
            // composer.f when comparing check.
            dirty |= ((changed & 0x40) == 0 ? composer.f(check) : composer.h(check)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(skipped) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.h(onCheckAgain) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.B()) {
            composer.P();
        } else {
            // Early exit: for any status other than Started nothing is drawn, but the callback is
            // still registered before returning, so a later status change can run this function
            // again.
            if (status != ServiceStatus.Started) {
                i0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = (restartComposer, restartFlags) -> {
                        CheckResults(status, check, skipped, onCheckAgain, (v0.o_2) restartComposer, v0.d_2.b0(changed | 1));
                        return kotlin.Unit.INSTANCE;
                    };
                }
                return;
            }
            ThemeColors text = SwitchKt.getColorScheme(composer);
            H0.n_2 modifier = H0.n_2.a;
            H0.q_2 topPadding = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 8, 0.0F, 0.0F, 13);
            composer.W(1126762113);
            // The three instanceof tests are separate ifs, not an else-chain, each inside its own
            // W group. A ConnectionResult of another type draws none of them and falls through to
            // the skipped list.
            if (check instanceof app.main.LatencyState.Testing) {
                d3_2.b(i3.f_2.f0(2131755383, composer), topPadding, text.onSurfaceVariant, E.e_2.z(13), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.p(false);
            composer.W(1126768354);
            if (check instanceof OkDelay) {
                d3_2.b(i3.f_2.f0(2131755382, composer), topPadding, text.outline, E.e_2.z(13), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.p(false);
            composer.W(1126774176);
            if (check instanceof FailedReason) {
                d3_2.b(i3.f_2.f0(2131755384, composer), topPadding, text.warning, E.e_2.z(13), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                String message = ((FailedReason) check).reason;
                composer.W(1126779325);
                // The reason line appears only when FailedReason carries a non-null reason; the
                // retry link below is drawn in either case.
                if (message != null) {
                    long messageSize = E.e_2.z(12);
                    d3_2.b(message, null, text.onSurfaceVariant, messageSize, null, null, null, 0L, null, null, 0L, 2, false,
                            2, 0, null, null, composer, 3072, 3120, 120818);
                }
                composer.p(false);
                String retry = i3.f_2.f0(2131755364, composer);
                long actionColor = SwitchKt.getColorScheme(composer).primary;
                long retrySize = E.e_2.z(13);
                // The retry text gets a click modifier with onCheckAgain plus vertical padding, so
                // the tap target is larger than the glyphs.
                d3_2.b(retry,
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(modifier, false,
                        null, null, onCheckAgain, 7), 0.0F, 4, 1), actionColor, retrySize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            }
            composer.p(false);
            if (!skipped.isEmpty()) {
                // The plural resource gets skipped.size() both as the quantity and as the format
                // argument, so the count picks the grammatical form and also appears in the text.
                d3_2.b(i3.f_2.P(2131623944, skipped.size(), new Object[]{skipped.size()}, composer), topPadding,
                        text.warning, E.e_2.z(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3120, 0, 131056);
                String separator = i3.f_2.f0(2131755379, composer);
                composer.W(1126802697);
                Object nameBlock = composer.K();
                // The name block reads no parameters, so it is built once, when the slot is empty,
                // and reused on every later pass.
                if (nameBlock == v0.l_2.a) {
                    nameBlock = (B4.c_2) item -> ((app.rules.SkippedNode) item).name;
                    composer.g0(nameBlock);
                }
                B4.c_2 toName = (B4.c_2) nameBlock;
                composer.p(false);
                // Names are taken from each SkippedNode through the cached block and joined with
                // the separator resource. An element that is not a SkippedNode would fail the cast
                // inside the block.
                String joined = o4.m_2.x0(skipped, separator, null, null, toName, 30);
                long joinedSize = E.e_2.z(12);
                d3_2.b(joined, null, text.onSurfaceVariant, joinedSize, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                        null, null, composer, 3072, 3120, 120818);
            }
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (restartComposer, restartFlags) -> {
                CheckResults(status, check, skipped, onCheckAgain, (v0.o_2) restartComposer, v0.d_2.b0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Draws a small outline-colored line under the mode selector, with a top inset.
     */
    public static final void Caption(String text, v0.o_2 composer, int changed) {
        composer.Y(-126111074);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With a single slot, mask 3 keeps bit 0 and text's lower flag; the value 2 means text was
        // unchanged and bit 0 is clear.
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            long color = SwitchKt.getColorScheme(composer).outline;
            long size = E.e_2.z(12);
            // text's own flags (dirty & 0xe) are passed on in the first slot, while 0xc30 marks
            // the fixed color and size arguments as settled.
            d3_2.b(text, androidx.compose.foundation.layout.a_2.m(H0.n_2.a, 0.0F, 6, 0.0F, 0.0F, 13), color, size,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc30, 0,
                    131056);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (restartComposer, restartFlags) -> {
                Caption(text, (v0.o_2) restartComposer, v0.d_2.b0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Shows a title resource in the primary color, size 19 with letter spacing 2, indented from
     * the left and top.
     */
    public static final void EmptyState(H0.q_2 modifier, v0.o_2 composer, int changed) {
        composer.Y(219519870);
        H0.q_2 usedModifier;
        // OR-ing 6 fills modifier's slot, so & 3 reduces to bit 0 plus the forced 2. The body is
        // skipped whenever bit 0 of changed is clear and composer.B() returns true.
        if (((changed | 6) & 3) == 2 && composer.B()) {
            composer.P();
            usedModifier = modifier;
        } else {
            H0.n_2 base = H0.n_2.a;
            String title = i3.f_2.f0(2131755060, composer);
            long color = SwitchKt.getColorScheme(composer).primary;
            long size = E.e_2.z(19);
            u1.m_2 weight = u1.m_2.T;
            long spacing = E.e_2.z(2);
            d3_2.b(title, androidx.compose.foundation.layout.a_2.m(base, 18, 6, 0.0F, 0.0F, 12), color, size, null,
                    weight, null, spacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130896);
            usedModifier = base;
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (restartComposer, restartFlags) -> {
                EmptyState(modifier, (v0.o_2) restartComposer, v0.d_2.b0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * One row of the device list: a colored dot, the name taking the free width, and a styled line
     * "↓ rate/s", followed by " · detail" when detail is not null. highlighted switches the dot to
     * primary and the name to a stronger color and font.
     */
    public static final void deviceRow(String name, long speed, String detail, boolean highlighted,
            v0.o_2 composer, int changed, int defaults) {
        composer.Y(-511164323);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(speed) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(detail) ? 256 : 128;
        }
        // Bit 8 of defaults means highlighted was left out: its slot is marked settled with 0xc00
        // and, inside the body, it becomes true. Section calls with false plus defaults 8 for
        // listed devices, so those rows end up highlighted.
        int useDefaultHighlight = defaults & 8;
        if (useDefaultHighlight != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(highlighted) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            if (useDefaultHighlight != 0) {
                highlighted = true;
            }
            ThemeColors text = SwitchKt.getColorScheme(composer);
            H0.n_2 modifier = H0.n_2.a;
            H0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0.0F, 3, 1);
            H0.h_2 centerVertically = H0.b_2.Z;
            m0_2 rowPolicy = l0_2.b(e0.k_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            e0_2 rowLocals = composer.m();
            H0.q_2 rowMaterialized = H0.a_2.d(rowModifier, composer);
            g1.k_2.N.getClass();
            g1.i constructor = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, rowPolicy, composer);
            v0.d_2.X(g1.j_2.e, rowLocals, composer);
            g1.h_2 setCompositeKey = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKey)) {
                A1.l_2.X(rowKey, composer, rowKey, setCompositeKey);
            }
            v0.d_2.X(g1.j_2.d, rowMaterialized, composer);
            o0_2 rowScope = o0_2.a;
            // The dot is 6 in size and clipped before its fill, so its background color takes the
            // clip shape.
            H0.q_2 dotModifier = a3.u_2.w(androidx.compose.foundation.layout.c_2.k(modifier, 6), j0.e_2.a);
            long dotColor;
            if (highlighted) {
                composer.W(-2136316616);
                dotColor = SwitchKt.getColorScheme(composer).primary;
            } else {
                composer.W(-2136316167);
                dotColor = SwitchKt.getColorScheme(composer).outline;
            }
            composer.p(false);
            e0.o_2.a(androidx.compose.foundation.a_2.b(dotModifier, dotColor, O0.O_2.a), composer, 0);
            // With highlighted false the name uses onSurfaceVariant and no font override.
            long nameColor = highlighted ? text.onSurface : text.onSurfaceVariant;
            long nameSize = E.e_2.z(13);
            u1.o_2 nameFont = highlighted ? u1.p_2.c : null;
            d3_2.b(name, androidx.compose.foundation.layout.a_2.m(rowScope.a(modifier, 1.0F, true), 8, 0.0F, 0.0F,
                    0.0F, 14), nameColor, nameSize, null, null, nameFont, 0L, null, null, 0L, 2, false, 1, 0, null,
                    null, composer, dirty & 0xe | 0xc00, 3120, 120752);
            // Each span follows the same order: push a style, append text, and pop in finally, so
            // the style range is closed even when the append throws.
            p1.c_2 builder = new p1.c_2();
            long arrowColor = text.outline;
            int arrowStyle = builder.e(new p1.B_2(arrowColor, 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, 65534));
            try {
                builder.b("\u2193 ");
            } finally {
                builder.d(arrowStyle);
            }
            u1.m_2 speedWeight = u1.m_2.S;
            long speedColor = text.onSurface;
            int speedStyle = builder.e(new p1.B_2(speedColor, 0L, speedWeight, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, 65530));
            try {
                // Speed is formatted by AppHelpers.formatBytes, and "/s" is appended to the
                // result.
                builder.b(app.rules.AppHelpers.formatBytes(speed) + "/s");
            } finally {
                builder.d(speedStyle);
            }
            if (detail != null) {
                long detailColor = text.outline;
                int detailStyle = builder.e(new p1.B_2(detailColor, 0L, null, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, 65534));
                try {
                    builder.b(" \u00b7 ".concat(detail));
                } finally {
                    builder.d(detailStyle);
                }
            }
            d3_2.c(builder.f(), null, 0L, E.e_2.y(12.5), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    null, null, composer, 3072, 3072, 253942);
            composer.p(true);
        }
        // The callback captures highlighted after the default is applied, but it also passes
        // defaults again, so a row that used the default takes it again on each rerun.
        boolean restartHighlighted = highlighted;
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (restartComposer, restartFlags) -> {
                deviceRow(name, speed, detail, restartHighlighted, (v0.o_2) restartComposer, v0.d_2.b0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Device traffic section shown by SpeedTestScreen. It draws a divider, a clickable header
     * (icon, heading, device count, a link text and a chevron) that calls onOpen, one deviceRow
     * per listed device, one aggregate row for the summarized devices, and a total row when
     * otherTraffic is positive.
     */
    public static final void Section(List devices, long otherTraffic, kotlin.jvm.functions.Function0 onOpen, v0.o_2 composer,
            int changed) {
        composer.Y(1160714635);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(devices) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(otherTraffic) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(onOpen) ? 256 : 128) : dirty;
        // 0x93 covers bit 0 and the lower flags of three slots, and 146 means all three are
        // unchanged with bit 0 clear.
        if ((dirtyAll & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            ThemeColors text = SwitchKt.getColorScheme(composer);
            c0_2 usageState = app.rules.LogFilters.outboundsState;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(devices, "devices");
            // The device list is split into two lists using the count 3. The summarized part is
            // reduced to a count and to the sum of down plus up over its entries.
            List summarized = o4.m_2.q0(3, devices);
            List listed = o4.m_2.H0(3, devices);
            int summarizedCount = summarized.size();
            Iterator iterator = summarized.iterator();
            long summarizedSpeed = 0L;
            while (iterator.hasNext()) {
                DeviceStats summarizedDevice = (DeviceStats) iterator.next();
                // Example: two summarized devices with down/up 100/20 and 50/30 give
                // summarizedSpeed 200 and summarizedCount 2.
                summarizedSpeed += summarizedDevice.down + summarizedDevice.up;
            }
            H0.n_2 modifier = H0.n_2.a;
            float gap = 8;
            app.main.WidgetSection.showDivider((flow.Modifier) (Object) androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, gap, 0.0F, 0.0F, 13),
                    (ui.runtime.Composer) (Object) composer, 6);
            // The whole header row gets the click modifier with onOpen and a role object, so a tap
            // anywhere on it opens the device view.
            H0.q_2 headerModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false, null, new n1.g_2(0), onOpen, 3),
                    0.0F, gap, 0.0F, 4, 5);
            H0.h_2 centerVertically = H0.b_2.Z;
            m0_2 rowPolicy = l0_2.b(e0.k_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            e0_2 rowLocals = composer.m();
            H0.q_2 rowMaterialized = H0.a_2.d(headerModifier, composer);
            g1.k_2.N.getClass();
            g1.i constructor = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, rowPolicy, composer);
            v0.d_2.X(g1.j_2.e, rowLocals, composer);
            g1.h_2 setCompositeKey = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKey)) {
                A1.l_2.X(rowKey, composer, rowKey, setCompositeKey);
            }
            v0.d_2.X(g1.j_2.d, rowMaterialized, composer);
            o0_2 rowScope = o0_2.a;
            U0.f_2 devicesIcon = Icons.lanIcon;
            long iconTint = SwitchKt.getColorScheme(composer).primary;
            E0_2.a(devicesIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 15), iconTint, composer, 438,
                    0);
            composer.W(351427029);
            p1.c_2 builder = new p1.c_2();
            composer.W(351427892);
            int headingStyle = builder.e(new p1.B_2(text.onSurface, 0L, u1.m_2.T, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65530));
            try {
                builder.b(i3.f_2.f0(2131755492, composer));
            } finally {
                builder.d(headingStyle);
            }
            composer.p(false);
            composer.W(351432595);
            int countStyle = builder.e(new p1.B_2(text.outline, 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, 65534));
            try {
                StringBuilder summary = new StringBuilder().append(" \u00b7 ");
                String count;
                // An empty list uses a plain string resource; otherwise a plural resource gets
                // devices.size() as both quantity and argument. The count follows " · " inside the
                // outline-colored span.
                if (devices.isEmpty()) {
                    composer.W(1040266302);
                    count = i3.f_2.f0(2131755370, composer);
                    composer.p(false);
                } else {
                    composer.W(1040268576);
                    count = i3.f_2.P(2131623943, devices.size(), new Object[]{devices.size()}, composer);
                    composer.p(false);
                }
                builder.b(summary.append(count).toString());
            } finally {
                builder.d(countStyle);
            }
            composer.p(false);
            p1.f_2 header = builder.f();
            composer.p(false);
            long headerSize = E.e_2.z(13);
            d3_2.c(header, androidx.compose.foundation.layout.a_2.m(rowScope.a(modifier, 1.0F, true), 6, 0.0F, 0.0F,
                    0.0F, 14), 0L, headerSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, null,
                    composer, 3072, 3120, 251892);
            d3_2.b(i3.f_2.f0(2131755369, composer), null, SwitchKt.getColorScheme(composer).primary, E.e_2.z(13), null, null,
                    null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866);
            U0.f_2 chevron = Icons.chevronRightIcon;
            long chevronTint = SwitchKt.getColorScheme(composer).primary;
            E0_2.a(chevron, null, androidx.compose.foundation.layout.c_2.k(modifier, 14), chevronTint, composer, 438,
                    0);
            composer.p(true);
            composer.W(1451600851);
            // Every listed device shows host, down + up as its rate, and a plural connection-count
            // text. With defaults 8, deviceRow treats highlighted as the default true.
            for (DeviceStats device : (List<DeviceStats>) listed) {
                String deviceName = device.host;
                int connections = device.connections;
                String connectionText = i3.f_2.P(2131623941, connections, new Object[]{connections}, composer);
                deviceRow(deviceName, device.down + device.up, connectionText, false, composer, 0, 8);
            }
            composer.p(false);
            composer.W(1451605944);
            // The aggregate row passes its label as the name and null as detail. Flags 3456 (0x180
            // | 0xc00) mark detail and highlighted as settled, and defaults 0 keeps highlighted
            // false.
            if (summarizedCount > 0) {
                deviceRow(i3.f_2.P(2131623942, summarizedCount, new Object[]{summarizedCount}, composer),
                        summarizedSpeed, null, false, composer, 3456, 0);
            }
            composer.p(false);
            if (otherTraffic > 0L) {
                // otherTraffic's flags move from bits 4-6 to bits 1-3 for TransferTotal.
                TransferTotal(otherTraffic, composer, dirtyAll >> 3 & 0xe);
            }
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (restartComposer, restartFlags) -> {
                Section(devices, otherTraffic, onOpen, (v0.o_2) restartComposer, v0.d_2.b0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Latency panel: a large latency number with an "ms" suffix, a status line whose key word is
     * colored by quality, an optional extra timing line, and a retest button when onTest is not
     * null. Color and wording follow three inputs: whether a valid latency exists, whether
     * latency.failed is set, and whether latency.live is set.
     */
    public static final void latencyPanel(Latency latency, kotlin.jvm.functions.Function0 onTest, boolean testing, v0.o_2 composer,
            int changed) {
        composer.Y(-1533699220);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(latency) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onTest) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.g(testing) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            ThemeColors text = SwitchKt.getColorScheme(composer);
            Integer latencyMs = latency.ms;
            boolean failed = latency.failed;
            // A null, zero or negative value, or a failed result, all lead to "no latency", so the
            // checks below need only test latencyMs for null.
            if (latencyMs == null || latencyMs.intValue() <= 0 || failed) {
                latencyMs = null;
            }
            // Quality label and color by latency bracket
            kotlin.Pair quality;
            // Brackets: under 150 and under 300 both use the success color but different labels,
            // under 600 uses warning, and 600 or more uses error. Example: 420 ms skips the first
            // two checks and takes the third label with the warning color. Without latency there
            // is no label and onSurface is the color.
            if (latencyMs == null) {
                long primary = text.onSurface;
                O0.v_2 color = new O0.v_2(primary);
                quality = new kotlin.Pair(null, color);
            } else if (latencyMs.intValue() < 150) {
                Integer label = 2131755391;
                long good = text.success;
                O0.v_2 color = new O0.v_2(good);
                quality = new kotlin.Pair(label, color);
            } else if (latencyMs.intValue() < 300) {
                Integer label = 2131755389;
                long good = text.success;
                O0.v_2 color = new O0.v_2(good);
                quality = new kotlin.Pair(label, color);
            } else if (latencyMs.intValue() < 600) {
                Integer label = 2131755388;
                long warning = text.warning;
                O0.v_2 color = new O0.v_2(warning);
                quality = new kotlin.Pair(label, color);
            } else {
                Integer label = 2131755390;
                long bad = text.error;
                O0.v_2 color = new O0.v_2(bad);
                quality = new kotlin.Pair(label, color);
            }
            Number qualityLabel = (Integer) quality.getFirst();
            long qualityColor = ((O0.v_2) quality.getSecond()).a;
            boolean active = latency.live;
            String status;
            // Order of precedence: failure wins (its reason resource, or a fallback if reason is
            // null), then "no value" (empty text when live, a resource otherwise), then "not live"
            // (a fixed resource), and last the quality label when live.
            if (failed) {
                composer.W(-497353241);
                Integer errorRes = latency.reason;
                status = i3.f_2.f0(errorRes != null ? errorRes.intValue() : 2131755375, composer);
                composer.p(false);
            } else if (latencyMs == null) {
                composer.W(1762004306);
                status = active ? "" : i3.f_2.f0(2131755376, composer);
                composer.p(false);
            } else if (!active) {
                status = n.c_2.j(composer, -497347374, 2131755373, composer, false);
            } else {
                composer.W(-497344367);
                String label;
                if (qualityLabel == null) {
                    label = null;
                } else {
                    label = i3.f_2.f0(qualityLabel.intValue(), composer);
                }
                status = label == null ? "" : label;
                composer.p(false);
            }
            long statusColor;
            // The quality color is used only when a value exists and live is set; a failure is
            // always error and every other case is outline.
            if (failed) {
                statusColor = text.error;
            } else {
                statusColor = latencyMs != null && active ? qualityColor : text.outline;
            }
            H0.h_2 centerVertically = H0.b_2.Z;
            H0.n_2 modifier = H0.n_2.a;
            e0.d_2 horizontalArrangement = e0.k_2.a;
            m0_2 rowPolicy = l0_2.b(horizontalArrangement, centerVertically, composer, 48);
            int rowKey = composer.P;
            e0_2 rowLocals = composer.m();
            H0.q_2 rowMaterialized = H0.a_2.d(modifier, composer);
            g1.k_2.N.getClass();
            g1.i constructor = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            g1.h_2 setMeasurePolicy = g1.j_2.f;
            v0.d_2.X(setMeasurePolicy, rowPolicy, composer);
            g1.h_2 setLocals = g1.j_2.e;
            v0.d_2.X(setLocals, rowLocals, composer);
            g1.h_2 setCompositeKey = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKey)) {
                A1.l_2.X(rowKey, composer, rowKey, setCompositeKey);
            }
            g1.h_2 setModifier = g1.j_2.d;
            v0.d_2.X(setModifier, rowMaterialized, composer);
            o0_2 rowScope = o0_2.a;
            m0_2 valuePolicy = l0_2.b(horizontalArrangement, H0.b_2.a0, composer, 48);
            int valueKey = composer.P;
            e0_2 valueLocals = composer.m();
            H0.q_2 valueMaterialized = H0.a_2.d(modifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(setMeasurePolicy, valuePolicy, composer);
            v0.d_2.X(setLocals, valueLocals, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), valueKey)) {
                A1.l_2.X(valueKey, composer, valueKey, setCompositeKey);
            }
            v0.d_2.X(setModifier, valueMaterialized, composer);
            String value;
            // Without latency the number becomes an em dash, and the "ms" suffix below is left
            // out.
            if (latencyMs == null || (value = latencyMs.toString()) == null) {
                value = "\u2014";
            }
            composer.W(1859244638);
            // The number is outline when missing, in the quality color when live, and onSurface
            // for a value that is not live.
            long valueColor = latencyMs == null ? SwitchKt.getColorScheme(composer).outline : active ? qualityColor
                    : text.onSurface;
            composer.p(false);
            long valueSize = E.e_2.z(32);
            u1.m_2 valueWeight = u1.m_2.T;
            u1.o_2 valueFont = u1.p_2.c;
            d3_2.b(value, null, valueColor, valueSize, null, valueWeight, valueFont, 0L, null, null, 0L, 0, false, 1,
                    0, null, null, composer, 199680, 3072, 122770);
            composer.W(1859255839);
            if (latencyMs != null) {
                long unitColor = text.onSurfaceVariant;
                long unitSize = E.e_2.z(12);
                d3_2.b("ms", androidx.compose.foundation.layout.a_2.m(modifier, 3, 0.0F, 0.0F, 6, 6), unitColor,
                        unitSize, null, null, valueFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126,
                        0, 130992);
            }
            composer.p(false);
            composer.p(true);
            H0.q_2 infoModifier = androidx.compose.foundation.layout.a_2.m(rowScope.a(modifier, 1.0F, true), 12, 0.0F,
                    0.0F, 0.0F, 14);
            e0.x_2 columnPolicy = e0.v_2.a(e0.k_2.c, H0.b_2.b0, composer, 0);
            int columnKey = composer.P;
            e0_2 columnLocals = composer.m();
            H0.q_2 columnMaterialized = H0.a_2.d(infoModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(setMeasurePolicy, columnPolicy, composer);
            v0.d_2.X(setLocals, columnLocals, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), columnKey)) {
                A1.l_2.X(columnKey, composer, columnKey, setCompositeKey);
            }
            v0.d_2.X(setModifier, columnMaterialized, composer);
            composer.W(1859272627);
            String statusText;
            // An empty status leaves the line with only the prefix resource; otherwise status is
            // formatted into another resource before being appended.
            if (status.length() == 0) {
                statusText = "";
            } else {
                Object[] args = new Object[1];
                args[0] = status;
                statusText = i3.f_2.g0(2131755401, args, composer);
            }
            composer.p(false);
            composer.W(1859276536);
            p1.c_2 builder = new p1.c_2();
            builder.b(i3.f_2.f0(2131755372, composer));
            int statusStyle = builder.e(new p1.B_2(text.outline, 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, 65534));
            try {
                builder.b(statusText);
            } finally {
                builder.d(statusStyle);
            }
            // Highlight the status word inside the formatted text
            int statusStart = builder.P.length() - statusText.length();
            // The status word is found inside the formatted text, and then shifted to where that
            // text starts in the builder. Example: builder length 20 and statusText length 8 give
            // statusStart 12; if status sits at index 2 of statusText, the highlight spans 14 to
            // 14 + status length.
            int highlightStart = kotlin.text.StringsKt.indexOf(statusText, status, 0, false) + statusStart;
            if (status.length() > 0) {
                builder.a(new p1.B_2(statusColor, 0L, u1.m_2.S, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, 65530), highlightStart, status.length() + highlightStart);
            }
            p1.f_2 annotated = builder.f();
            composer.p(false);
            long statusSize = E.e_2.y(12.5);
            d3_2.c(annotated, null, text.onSurfaceVariant, statusSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, null, composer, 3072, 3120, 251890);
            composer.W(1859295735);
            Number extra = latency.pageMs;
            // pageMs is optional; when present its int value is formatted into a smaller outline
            // line under the status.
            if (extra != null) {
                String extraText = i3.f_2.g0(2131755348, new Object[]{extra.intValue()}, composer);
                long extraSize = E.e_2.y(11.5);
                d3_2.b(extraText, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 2, 0.0F, 0.0F, 13),
                        text.outline, extraSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                        composer, 3120, 3072, 122864);
            }
            composer.p(false);
            composer.p(true);
            composer.W(347439604);
            if (onTest != null) {
                // >>3 & 0x7e moves onTest (bits 4-6) and testing (bits 7-9) to bits 1-6,
                // retestButton's first two slots.
                retestButton(dirtyAll >> 3 & 0x7e, onTest, composer, testing);
            }
            composer.p(false);
            composer.p(true);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (restartComposer, restartFlags) -> {
                latencyPanel(latency, onTest, testing, (v0.o_2) restartComposer, v0.d_2.b0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Routing mode picker: it maps each of Rule, Global and Direct to a label resource and hands
     * the current mode, onMode and that map to the content block built by ContentLambda2, placed
     * in a full-width container with a top inset.
     */
    public static final void ModeSelector(ServiceEvent mode, B4.c_2 onMode, v0.o_2 composer, int changed) {
        composer.Y(-1669068105);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(mode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Two slots: 0x13 keeps bit 0 and the lower flags of mode and onMode, and 18 means both
        // unchanged with bit 0 clear.
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(onMode) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.B()) {
            composer.P();
        } else {
            ServiceEvent rule = ServiceEvent.Rule;
            Integer ruleLabel = 2131755606;
            kotlin.Pair ruleEntry = new kotlin.Pair(rule, ruleLabel);
            ServiceEvent global = ServiceEvent.Global;
            Integer globalLabel = 2131755604;
            kotlin.Pair globalEntry = new kotlin.Pair(global, globalLabel);
            ServiceEvent direct = ServiceEvent.Direct;
            Integer directLabel = 2131755602;
            // The map is built again on every pass that runs the body; the content block receives
            // it together with mode and onMode.
            Map labels = o4.y_2.B0(ruleEntry, globalEntry, new kotlin.Pair(direct, directLabel));
            k2_2.b(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(H0.n_2.a, 1.0F),
                    0.0F, 10, 0.0F, 0.0F, 13), 0.0F, D0.d_2.d(1470652940, new app.ui.ContentLambda2(mode, onMode, labels, 14), composer),
                    composer, 390);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            // Here the callback is a ComposableCallLambda built from changed, mode and onMode,
            // instead of an inline lambda as in the other functions.
            scope.d = new app.ui.ComposableCallLambda(changed, 11, mode, onMode);
        }
    }

    /**
     * Notice row: a warning-colored message takes the free width and a primary-colored action text
     * at the end calls onAction when tapped.
     */
    public static final void ActionLink(kotlin.jvm.functions.Function0 onAction, v0.o_2 composer, int changed) {
        composer.Y(-1274686339);
        if ((((changed & 6) == 0 ? (composer.h(onAction) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            H0.n_2 modifier = H0.n_2.a;
            float gap = 8;
            H0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, gap, 0.0F, 0.0F, 13);
            H0.h_2 centerVertically = H0.b_2.Z;
            m0_2 rowPolicy = l0_2.b(e0.k_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            e0_2 rowLocals = composer.m();
            H0.q_2 rowMaterialized = H0.a_2.d(rowModifier, composer);
            g1.k_2.N.getClass();
            g1.i constructor = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, rowPolicy, composer);
            v0.d_2.X(g1.j_2.e, rowLocals, composer);
            g1.h_2 setCompositeKey = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKey)) {
                A1.l_2.X(rowKey, composer, rowKey, setCompositeKey);
            }
            v0.d_2.X(g1.j_2.d, rowMaterialized, composer);
            o0_2 rowScope = o0_2.a;
            String message = i3.f_2.f0(2131755385, composer);
            long messageColor = SwitchKt.getColorScheme(composer).warning;
            long messageSize = E.e_2.z(13);
            d3_2.b(message, rowScope.a(modifier, 1.0F, true), messageColor, messageSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            String action = i3.f_2.f0(2131755036, composer);
            long actionColor = SwitchKt.getColorScheme(composer).primary;
            long actionSize = E.e_2.z(13);
            // The click modifier comes before the padding, so the padded area around the action
            // text also reacts to taps.
            H0.q_2 clickable = androidx.compose.foundation.a_2.d(modifier, false, null, null, onAction, 7);
            float verticalPadding = 4;
            d3_2.b(action, androidx.compose.foundation.layout.a_2.m(clickable, gap, verticalPadding, 0.0F,
                    verticalPadding, 4), actionColor, actionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 131056);
            composer.p(true);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (restartComposer, restartFlags) -> {
                ActionLink(onAction, (v0.o_2) restartComposer, v0.d_2.b0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * One rate readout: an arrow glyph, a number and a unit, all aligned on one baseline row. The
     * number and unit columns get fixed widths, so the row does not shift as values change. A null
     * rate shows a dash with no unit. The whole row is one semantics node described by description
     * and the formatted rate.
     */
    public static final void speedStat(String arrow, long arrowColor, String description, Long bytesPerSecond,
            H0.q_2 modifier, v0.o_2 composer, int changed, int defaults) {
        composer.Y(1402901020);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(arrow) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(arrowColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(description) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(bytesPerSecond) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults means modifier was left out: its slot is marked settled with
        // 0x6000, and in the body usedModifier becomes the empty base modifier.
        int useDefaultModifier = defaults & 0x10;
        H0.q_2 usedModifier;
        if (useDefaultModifier != 0) {
            dirty |= 0x6000;
            usedModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            usedModifier = modifier;
            dirty |= composer.f(modifier) ? 16384 : 8192;
        } else {
            usedModifier = modifier;
        }
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.P();
        } else {
            H0.n_2 base = H0.n_2.a;
            if (useDefaultModifier != 0) {
                usedModifier = base;
            }
            ThemeColors text = SwitchKt.getColorScheme(composer);
            String unitText = null;
            String formatted;
            if (bytesPerSecond != null) {
                long value = bytesPerSecond.longValue();
                formatted = app.rules.AppHelpers.formatBytes(value);
            } else {
                formatted = null;
            }
            v0.w_2 localTextStyle = d3_2.a;
            // Both styles come from the ambient text style merged with the file's fixed styles, so
            // a theme change yields new styles and new measurements.
            p1.K_2 valueStyle = ((p1.K_2) composer.k(localTextStyle)).d(SpeedTestScreens.titleStyle);
            p1.K_2 unitStyle = ((p1.K_2) composer.k(localTextStyle)).d(captionStyle);
            p1.I_2 measurer = E.e_2.P(composer);
            B1.b_2 density = (B1.b_2) composer.k(j0_2.f);
            composer.W(590898494);
            boolean widthsChanged = composer.f(density) | composer.f(valueStyle) | composer.f(unitStyle);
            Object widthsBlock = composer.K();
            O_2 empty = v0.l_2.a;
            // Fixed widths for the number and unit so the row does not shift as values change
            if (widthsChanged || widthsBlock == empty) {
                // Widths come from measuring the sample texts "8888" and "MB/s" with the value and
                // unit styles and converting the result through density.X. The pair of widths is
                // computed only when density or a style compares as changed, or on the first pass,
                // and is otherwise read back from the slot.
                float measuredValue = density.X((int) (p1.I_2.a(measurer, "8888", valueStyle, 0, 0, 0L, 1020).c
                        >> 32));
                B1.e_2 valueDp = new B1.e_2(measuredValue);
                float measuredUnit = density.X((int) (p1.I_2.a(measurer, "MB/s", unitStyle, 0, 0, 0L, 1020).c
                        >> 32));
                B1.e_2 unitDp = new B1.e_2(measuredUnit);
                kotlin.Pair measured = new kotlin.Pair(valueDp, unitDp);
                composer.g0(measured);
                widthsBlock = measured;
            }
            kotlin.Pair widths = (kotlin.Pair) widthsBlock;
            composer.p(false);
            float valueWidth = ((B1.e_2) widths.getFirst()).P;
            float unitWidth = ((B1.e_2) widths.getSecond()).P;
            H0.h_2 bottom = H0.b_2.a0;
            composer.W(590908810);
            // The description slot's higher flag (256) or a new formatted string rebuilds the
            // semantics block, so the spoken text follows the shown rate.
            boolean descriptionChanged = (dirty & 0x380) == 256 | composer.f(formatted);
            Object semanticsBlock = composer.K();
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new app.ui.ActionFunction(description, 13, formatted);
                composer.g0(semanticsBlock);
            }
            B4.c_2 describe = (B4.c_2) semanticsBlock;
            composer.p(false);
            H0.q_2 rowModifier = n1.l_2.a(usedModifier, true, describe);
            m0_2 rowPolicy = l0_2.b(e0.k_2.a, bottom, composer, 48);
            int rowKey = composer.P;
            e0_2 rowLocals = composer.m();
            H0.q_2 rowMaterialized = H0.a_2.d(rowModifier, composer);
            g1.k_2.N.getClass();
            g1.i constructor = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, rowPolicy, composer);
            v0.d_2.X(g1.j_2.e, rowLocals, composer);
            g1.h_2 setCompositeKey = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKey)) {
                A1.l_2.X(rowKey, composer, rowKey, setCompositeKey);
            }
            v0.d_2.X(g1.j_2.d, rowMaterialized, composer);
            long arrowSize = E.e_2.z(13);
            // arrow's flags stay at bits 1-3, and arrowColor's flags move from bits 4-6 to bits
            // 7-9, the third slot, which matches the color's position in the call. 0xc30 marks the
            // remaining fixed arguments.
            d3_2.b(arrow, androidx.compose.foundation.layout.a_2.m(base, 0.0F, 0.0F, 4, 0.0F, 11), arrowColor,
                    arrowSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0xc30 | dirty << 3 & 0x380, 0, 131056);
            // The formatted rate is split at its first space. Example: if formatBytes returns
            // "12.3 KB", the number is "12.3" and the unit "KB/s". Without a space both parts fall
            // back to the whole string, so the number and the unit show the same text.
            String number = formatted != null ? kotlin.text.StringsKt.substringBefore(formatted, ' ', formatted) : "\u2014";
            composer.W(-646305413);
            long numberColor = formatted != null ? text.onSurface : SwitchKt.getColorScheme(composer).outline;
            composer.p(false);
            d3_2.b(number, androidx.compose.foundation.layout.c_2.o(base, valueWidth), numberColor, 0L, null, null,
                    null, 0L, null, new A1.i(6), 0L, 0, false, 1, 0, null, valueStyle, composer, 0, 3072, 56824);
            if (formatted != null) {
                unitText = kotlin.text.StringsKt.substringAfter(formatted, ' ', formatted).concat("/s");
            }
            String unit = unitText == null ? "" : unitText;
            long unitColor = text.onSurfaceVariant;
            d3_2.b(unit,
                    androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.m(base, 3, 0.0F,
                    0.0F, 1, 6), unitWidth), unitColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, unitStyle, composer, 0, 3072, 57336);
            composer.p(true);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (restartComposer, restartFlags) -> {
                speedStat(arrow, arrowColor, description, bytesPerSecond, modifier, (v0.o_2) restartComposer, v0.d_2.b0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Draws one row with the download rate, then the upload rate after a 16 inset, a flexible
     * spacer, and the combined transfer total at the end when traffic is not null. A null traffic
     * gives two dashed readouts and no total.
     */
    public static final void SpeedSummary(app.rules.CameraUseCase traffic, v0.o_2 composer, int changed) {
        composer.Y(2108077512);
        if ((((changed & 6) == 0 ? (composer.h(traffic) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            H0.h_2 centerVertically = H0.b_2.Z;
            H0.n_2 modifier = H0.n_2.a;
            m0_2 rowPolicy = l0_2.b(e0.k_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            e0_2 rowLocals = composer.m();
            H0.q_2 rowMaterialized = H0.a_2.d(modifier, composer);
            g1.k_2.N.getClass();
            g1.i constructor = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, rowPolicy, composer);
            v0.d_2.X(g1.j_2.e, rowLocals, composer);
            g1.h_2 setCompositeKey = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKey)) {
                A1.l_2.X(rowKey, composer, rowKey, setCompositeKey);
            }
            v0.d_2.X(g1.j_2.d, rowMaterialized, composer);
            o0_2 rowScope = o0_2.a;
            // Download call: flags 6 mark the arrow literal settled, and defaults 16 leaves out
            // the modifier so speedStat uses the base one.
            speedStat("\u2193", SwitchKt.getColorScheme(composer).primary, i3.f_2.f0(2131755377, composer),
                    traffic != null ? Long.valueOf(traffic.downloadRate) : null, null, composer, 6, 16);
            // Upload call: flags 24582 (0x6006) mark both the arrow and the passed padding
            // modifier as settled, and defaults 0 keeps the given modifier.
            speedStat("\u2191", SwitchKt.getSwitchColors(composer).accentAlt, i3.f_2.f0(2131755378, composer),
                    traffic != null ? Long.valueOf(traffic.uploadRate) : null,
                    androidx.compose.foundation.layout.a_2.m(modifier, 16, 0.0F, 0.0F, 0.0F, 14), composer, 24582, 0);
            // The weighted spacer takes all free width, pushing the total text to the end of the
            // row.
            e0.e_2.b(rowScope.a(modifier, 1.0F, true), composer);
            composer.W(-560665964);
            if (traffic != null) {
                // The total is downloadTotal plus uploadTotal, formatted once and then inserted
                // into a resource string.
                d3_2.b(i3.f_2.g0(2131755395, new Object[]{app.rules.AppHelpers.formatBytes(traffic.downloadTotal
                        + traffic.uploadTotal)}, composer), null, SwitchKt.getColorScheme(composer).outline, E.e_2.y(11.5),
                        null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072,
                        122866);
            }
            composer.p(false);
            composer.p(true);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (restartComposer, restartFlags) -> {
                SpeedSummary(traffic, (v0.o_2) restartComposer, v0.d_2.b0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Single full-width row: a label resource that takes the free width next to the amount
     * formatted by AppHelpers.formatBytes.
     */
    public static final void TransferTotal(long amount, v0.o_2 composer, int changed) {
        composer.Y(-678422763);
        if ((((changed & 6) == 0 ? (composer.e(amount) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            ThemeColors text = SwitchKt.getColorScheme(composer);
            H0.n_2 modifier = H0.n_2.a;
            H0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0.0F, 3, 1);
            H0.h_2 centerVertically = H0.b_2.Z;
            m0_2 rowPolicy = l0_2.b(e0.k_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            e0_2 rowLocals = composer.m();
            H0.q_2 rowMaterialized = H0.a_2.d(rowModifier, composer);
            g1.k_2.N.getClass();
            g1.i constructor = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, rowPolicy, composer);
            v0.d_2.X(g1.j_2.e, rowLocals, composer);
            g1.h_2 setCompositeKey = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKey)) {
                A1.l_2.X(rowKey, composer, rowKey, setCompositeKey);
            }
            v0.d_2.X(g1.j_2.d, rowMaterialized, composer);
            o0_2 rowScope = o0_2.a;
            String label = i3.f_2.f0(2131755371, composer);
            long labelColor = text.onSurfaceVariant;
            long labelSize = E.e_2.z(13);
            d3_2.b(label, androidx.compose.foundation.layout.a_2.m(rowScope.a(modifier, 1.0F, true), 14, 0.0F, 0.0F,
                    0.0F, 14), labelColor, labelSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    composer, 3072, 3120, 120816);
            String formatted = app.rules.AppHelpers.formatBytes(amount);
            u1.m_2 weight = u1.m_2.S;
            long size = E.e_2.y(12.5);
            d3_2.b(formatted, null, text.onSurface, size, null, weight, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    null, composer, 199680, 3072, 122834);
            composer.p(true);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (restartComposer, restartFlags) -> {
                TransferTotal(amount, (v0.o_2) restartComposer, v0.d_2.b0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Status line: a dot colored by status, the status label, and a detail text. For Stopped the
     * detail is a fixed resource; otherwise, when BoxService.startTimeMillis is positive, it is
     * the uptime. The uptime is measured against a clock value kept in a composer slot, and a
     * ticker keyed on the start time is started next to it.
     */
    public static final void StatusIndicator(ServiceStatus status, v0.o_2 composer, int changed) {
        composer.Y(-521350804);
        if ((((changed & 6) == 0 ? (composer.f(status) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            ThemeColors text = SwitchKt.getColorScheme(composer);
            int started = status == ServiceStatus.Started ? 1 : 0;
            long startedAt = BoxService.startTimeMillis;
            composer.W(349386578);
            // now is seeded with SystemClock.elapsedRealtime() only when the slot is empty, and is
            // then kept across passes. BoxService.startTimeMillis is subtracted from it, so both must be on
            // the elapsedRealtime clock or the uptime is meaningless.
            Object clockBlock = composer.K();
            O_2 empty = v0.l_2.a;
            if (clockBlock == empty) {
                clockBlock = v0.d_2.O(SystemClock.elapsedRealtime());
                composer.g0(clockBlock);
            }
            Z_2 now = (Z_2) clockBlock;
            composer.p(false);
            Long effectKey = startedAt;
            composer.W(349389481);
            // The ticker is rebuilt only when startedAt compares as changed or on the first pass.
            // It is handed to v0.d_2.f with startedAt as key, so a new start time gives both a new
            // ticker and a new key.
            boolean startChanged = composer.e(startedAt);
            Object tickerBlock = composer.K();
            if (startChanged || tickerBlock == empty) {
                tickerBlock = new UptimeTicker(startedAt, now, null);
                composer.g0(tickerBlock);
            }
            kotlin.jvm.functions.Function2 ticker = (kotlin.jvm.functions.Function2) tickerBlock;
            composer.p(false);
            v0.d_2.f(ticker, effectKey, composer);
            // Colors by ordinal: 0 gives outline, 1 and 3 give warning, 2 gives primary. Any other
            // ordinal closes its group and throws NoWhenBranchMatchedException.
            int ordinal = status.ordinal();
            long dotColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        composer.W(349395064);
                        dotColor = SwitchKt.getColorScheme(composer).primary;
                        composer.p(false);
                    } else {
                        if (ordinal != 3) {
                            composer.W(349393734);
                            composer.p(false);
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        composer.W(349396699);
                        composer.p(false);
                        dotColor = text.warning;
                    }
                } else {
                    composer.W(349396699);
                    composer.p(false);
                    dotColor = text.warning;
                }
            } else {
                composer.W(349397913);
                dotColor = SwitchKt.getColorScheme(composer).outline;
                composer.p(false);
            }
            H0.h_2 centerVertically = H0.b_2.Z;
            H0.n_2 modifier = H0.n_2.a;
            m0_2 rowPolicy = l0_2.b(e0.k_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            e0_2 rowLocals = composer.m();
            H0.q_2 rowMaterialized = H0.a_2.d(modifier, composer);
            g1.k_2.N.getClass();
            g1.i constructor = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, rowPolicy, composer);
            v0.d_2.X(g1.j_2.e, rowLocals, composer);
            g1.h_2 setCompositeKey = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKey)) {
                A1.l_2.X(rowKey, composer, rowKey, setCompositeKey);
            }
            v0.d_2.X(g1.j_2.d, rowMaterialized, composer);
            e0.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.k(modifier, 7), dotColor,
                    j0.e_2.a), composer, 0);
            String label = i3.f_2.f0(app.status.ScreenHelpers.getStatusStringRes(status), composer);
            composer.W(552925636);
            // Only Started gets the primary label color; every other status uses onSurfaceVariant.
            long labelColor = started != 0 ? SwitchKt.getColorScheme(composer).primary : text.onSurfaceVariant;
            composer.p(false);
            long labelSize = E.e_2.z(13);
            d3_2.b(label, androidx.compose.foundation.layout.a_2.m(modifier, 6, 0.0F, 0.0F, 0.0F, 14), labelColor,
                    labelSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3120, 3072,
                    122864);
            int stopped;
            if (status == ServiceStatus.Stopped) {
                stopped = 1;
            } else {
                stopped = 0;
            }
            composer.W(552933406);
            String detail;
            // Stopped takes precedence over uptime. A status that is not Stopped with startedAt 0
            // or less gets no detail line at all.
            if (stopped != 0) {
                detail = i3.f_2.f0(2131755400, composer);
            } else if (startedAt > 0L) {
                // Uptime as hh:mm:ss
                long seconds = i3.f_2.n((now.g() - startedAt) / 1000, 0L);
                Locale locale = Locale.ROOT;
                Long hours = seconds / 3600;
                long sixty = 60;
                detail = String.format(locale, "%02d:%02d:%02d",
                        Arrays.copyOf(new Object[]{hours, Long.valueOf(seconds / sixty % sixty),
                        Long.valueOf(seconds % sixty)}, 3));
            } else {
                detail = null;
            }
            composer.p(false);
            composer.W(552939659);
            if (detail != null) {
                String detailText = i3.f_2.g0(2131755401, new Object[]{detail}, composer);
                p1.c_2 builder = new p1.c_2();
                builder.b(detailText);
                int detailStart = kotlin.text.StringsKt.indexOf(detailText, detail, 0, false);
                // The font override goes only on the uptime part, found inside the formatted text;
                // a stopped line or text without the detail gets no span.
                if (stopped == 0 && detailStart >= 0) {
                    builder.a(new p1.B_2(0L, 0L, null, null, null, u1.p_2.c, null, 0L, null, null, null, 0L, null,
                            null, 65503), detailStart, detail.length() + detailStart);
                }
                // Stopped detail text is outline-colored; uptime text uses onSurfaceVariant.
                d3_2.c(builder.f(), null, stopped != 0 ? text.outline : text.onSurfaceVariant, E.e_2.z(13), null, null, null,
                        0L, null, null, 0L, 2, false, 1, 0, null, null, null, composer, 3072, 3120, 251890);
            }
            composer.p(false);
            composer.p(true);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (restartComposer, restartFlags) -> {
                StatusIndicator(status, (v0.o_2) restartComposer, v0.d_2.b0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Server line under the status: a null server shows a fixed resource. Otherwise the name is
     * drawn with a weight, in primary while running, followed by the formatted detail in outline
     * when detail is not empty.
     */
    public static final void ProxyTargetItem(ProxyTarget server, boolean running, v0.o_2 composer, int changed) {
        composer.Y(1651890928);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(server) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.g(running) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.B()) {
            composer.P();
        } else {
            ThemeColors text = SwitchKt.getColorScheme(composer);
            p1.f_2 content;
            if (server == null) {
                composer.W(-2132292154);
                content = new p1.f_2(i3.f_2.f0(2131755386, composer), null, 6);
                composer.p(false);
            } else {
                composer.W(-2132204021);
                p1.c_2 builder = new p1.c_2();
                int nameStyle = builder.e(new p1.B_2(running ? SwitchKt.getColorScheme(composer).primary : text.onSurface, 0L,
                        u1.m_2.T, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                try {
                    builder.b(server.name);
                } finally {
                    builder.d(nameStyle);
                }
                composer.W(2009435174);
                String detail = server.detail;
                // An empty detail adds nothing, so the line is only the name; server.detail itself
                // is read without a null check.
                if (detail.length() > 0) {
                    int detailStyle = builder.e(new p1.B_2(text.outline, 0L, null, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, 65534));
                    try {
                        builder.b(i3.f_2.g0(2131755401, new Object[]{detail}, composer));
                    } finally {
                        builder.d(detailStyle);
                    }
                }
                composer.p(false);
                content = builder.f();
                composer.p(false);
            }
            long color = text.onSurfaceVariant;
            long size = E.e_2.z(13);
            d3_2.c(content, androidx.compose.foundation.layout.a_2.m(H0.n_2.a, 0.0F, 4, 0.0F, 0.0F, 13), color, size,
                    null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, null, composer, 3120, 3120,
                    251888);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (restartComposer, restartFlags) -> {
                ProxyTargetItem(server, running, (v0.o_2) restartComposer, v0.d_2.b0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Retest pill: a tinted, rounded, clickable row showing a small progress indicator while
     * testing and a refresh icon otherwise, followed by a label. Its flag slots are onClick bits
     * 1-3 and testing bits 4-6, even though changed comes first in the parameter list.
     */
    public static final void retestButton(int changed, kotlin.jvm.functions.Function0 onClick, v0.o_2 composer, boolean testing) {
        composer.Y(-1705613158);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.g(testing) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.B()) {
            composer.P();
        } else {
            ColorScheme colors = SwitchKt.getSwitchColors(composer);
            // The spoken description changes with testing, while the visible label below always
            // uses the same resource as the non-testing description.
            String description = i3.f_2.f0(testing ? 2131755402 : 2131755336, composer);
            H0.h_2 centerVertically = H0.b_2.Z;
            H0.n_2 modifier = H0.n_2.a;
            // The tint is colors.accent at 0.12 alpha under CARD_SHAPE, and the click modifier
            // receives !testing together with onClick.
            H0.q_2 buttonModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(a3.u_2.w(
                    androidx.compose.foundation.layout.a_2.m(modifier, 8, 0.0F, 0.0F, 0.0F, 14),
                    SpeedTestScreens.CARD_SHAPE), O0.v_2.b(0.12F, colors.accent), O0.O_2.a), !testing, null, null,
                    onClick, 6);
            composer.W(1731162538);
            boolean descriptionChanged = composer.f(description);
            Object semanticsBlock = composer.K();
            if (descriptionChanged || semanticsBlock == v0.l_2.a) {
                semanticsBlock = (B4.c_2) receiver -> {
                    n1.t_2.d((n1.SemanticsPropertyReceiver) receiver, description);
                    return kotlin.Unit.INSTANCE;
                };
                composer.g0(semanticsBlock);
            }
            B4.c_2 describe = (B4.c_2) semanticsBlock;
            composer.p(false);
            H0.q_2 padded = androidx.compose.foundation.layout.a_2.j(n1.l_2.a(buttonModifier, true, describe), 11, 6);
            m0_2 rowPolicy = l0_2.b(e0.k_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            e0_2 rowLocals = composer.m();
            H0.q_2 rowMaterialized = H0.a_2.d(padded, composer);
            g1.k_2.N.getClass();
            g1.i constructor = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, rowPolicy, composer);
            v0.d_2.X(g1.j_2.e, rowLocals, composer);
            g1.h_2 setCompositeKey = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKey)) {
                A1.l_2.X(rowKey, composer, rowKey, setCompositeKey);
            }
            v0.d_2.X(g1.j_2.d, rowMaterialized, composer);
            if (testing) {
                composer.W(1186536195);
                S1.a(androidx.compose.foundation.layout.c_2.k(modifier, 12), colors.action, (float) 1.5, 0L, 0,
                        composer, 390);
                composer.p(false);
            } else {
                composer.W(1186657467);
                E0_2.a(Icons.refreshIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 14), colors.action,
                        composer, 438, 0);
                composer.p(false);
            }
            String label = i3.f_2.f0(2131755336, composer);
            composer.W(2116495909);
            // The label turns outline while testing, matching the swap from icon to progress
            // indicator above.
            long labelColor = testing ? SwitchKt.getColorScheme(composer).outline : colors.action;
            composer.p(false);
            long labelSize = E.e_2.y(12.5);
            u1.m_2 weight = u1.m_2.T;
            d3_2.b(label, androidx.compose.foundation.layout.a_2.m(modifier, 5, 0.0F, 0.0F, 0.0F, 14), labelColor,
                    labelSize, null, weight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 199728,
                    3072, 122832);
            composer.p(true);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (restartComposer, restartFlags) -> {
                // The callback keeps this method's own parameter order, so changed|1 through
                // v0.d_2.b0 is passed first, before onClick and the composer.
                retestButton(v0.d_2.b0(changed | 1), onClick, (v0.o_2) restartComposer, testing);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
