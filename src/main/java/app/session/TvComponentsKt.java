/*
 * Builds TV-style Compose widgets around GlowButton, a focusable surface that scales toward 1.05,
 * gains a border and swaps its background while focused; Button and ListItem feed it theme colors
 * and a content lambda, and shift their own mask slots into GlowButton's positions. Colors come
 * from TvDefaults.currentTheme everywhere, and darkColors and lightColors are two fixed
 * TvColorScheme instances. Every composable folds per-argument checks into a dirty mask and skips
 * its body via composer.P() only when every slot holds its lower value and composer.B() is true.
 * Otherwise it fills in defaulted arguments and emits its nodes. At the end each one stores a
 * lambda on the object from composer.t(): a TvRestartLambda numbered 0 to 6, or ContentLambda3 for
 * Panel.
 */
package app.session;

import app.routing.ui.ConditionalAction;
import app.settings.SettingsDefaults;
import app.ui.ContentLambda3;
import app.ui.SettingsScreenLambda2;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import s0.d3_2;

public abstract class TvComponentsKt {

    public static final TvColorScheme darkColors;
    public static final TvColorScheme lightColors;
    public static final v0.M0_2 contentLocal;
    /**
     * Read only by Label, which builds the width modifier of its centered bubble from this value;
     * set to 570 in the static block.
     */
    public static final float dialogWidth;

    /**
     * Background is focusedColor while focused and color otherwise, a border of width 3 in
     * focusBorder appears only with focus, and content receives the focus flag as its second
     * argument so callers can style by focus.
     */
    public static final void GlowButton(kotlin.jvm.functions.Function0 onClick, H0.q_2 modifier, O0.U_2 shape, long color, long focusedColor, M0.o_2 focusRequester, boolean enabled, D0.c_2 content, v0.o_2 composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.Y(1835523761);
        int dirty;
        // Each argument owns a three-bit slot: onClick bits 1–3, modifier 4–6, up to content
        // 22–24. A slot the caller already set is kept; otherwise it gets the higher value (4, 32,
        // 256…) when the composer check returns true and the lower (2, 16, 128…) when false.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(shape) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // When focusedColor is defaulted (defaults bit 0x10) its slot always gets the lower
            // value 8192, because the real value is only chosen further down.
            dirty |= ((defaults & 0x10) == 0 && composer.e(focusedColor)) ? 16384 : 8192;
        }
        int dirtyFull = ((0x30000 & changed) == 0 ? dirty | (composer.f(focusRequester) ? 131072 : 65536) : dirty) | 0x180000;
        if ((0xc00000 & changed) == 0) {
            dirtyFull |= composer.h(content) ? 8388608 : 4194304;
        }
        // 4793490 is 0x492492: the lower value in each of the eight slots and bit 0 clear. Any
        // slot left at its higher value, such as 4 for onClick, fails the test and forces a full
        // run.
        if ((0x492493 & dirtyFull) == 4793490 && composer.B()) {
            composer.P();
        } else {
            composer.R();
            H0.q_2 baseModifier = H0.n_2.a;
            // With bit 0 of changed set and composer.z() false, no default is recomputed; only
            // focusedColor's slot bits are cleared when it was defaulted.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.P();
                dirtyFull = (defaults & 0x10) != 0 ? dirtyFull & ~0xe000 : dirtyFull;
            } else {
                // focusedColor defaults to the unfocused color
                if ((defaults & 0x10) != 0) {
                    // Bits 13–15 held the flags computed from the placeholder argument, so they
                    // are dropped before color takes its place.
                    dirtyFull &= ~0xe000;
                    focusedColor = color;
                }
                enabled = true;
            }
            composer.q();
            composer.W(-1291941625);
            // The d0.k_2 instance is created only when the slot is empty, so later runs reuse it;
            // the same instance feeds the focus read below and the a_2.c call that also takes
            // onClick.
            Object interactionSlot = composer.K();
            v0.O_2 emptySlot = v0.l_2.a;
            if (interactionSlot == emptySlot) {
                interactionSlot = new d0.k_2();
                composer.g0(interactionSlot);
            }
            d0.k_2 interactionSource = (d0.k_2) interactionSlot;
            composer.p(false);
            // Every focus-dependent choice below reads this one state: scale target, border width,
            // border color, background and the flag passed to content.
            v0.L0_2 focused = F.i.y(interactionSource, composer, 6);
            // The state object itself, not its current float, is stored in ScaleLayerLambda below.
            v0.L0_2 scale = Z.h_2.b(((Boolean) focused.getValue()).booleanValue() ? 1.05F : 1.0F, null, "tv-focus", composer, 3072, 22);
            long borderColor = TvDefaults.currentTheme(composer).focusBorder;
            composer.W(-1291933075);
            // ScaleLayerLambda is rebuilt only when composer.f(scale) is true or the slot is
            // empty; otherwise the stored instance is reused.
            boolean scaleChanged = composer.f(scale);
            Object layerSlot = composer.K();
            if (scaleChanged || layerSlot == emptySlot) {
                layerSlot = new ScaleLayerLambda(scale, 0);
                composer.g0(layerSlot);
            }
            B4.c_2 layerBlock = (B4.c_2) layerSlot;
            composer.p(false);
            // The layer block is attached to the caller's modifier first; the focus requester part
            // is chained after it only when one was given, and a null requester adds only
            // H0.n_2.a.
            H0.q_2 scaledModifier = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock)
                    .i(focusRequester != null ? androidx.compose.ui.focus.a_2.b(baseModifier, focusRequester) : baseModifier);
            // Without focus the border has width 0 and fill O0.v_2.f, the same value
            // drawGradientOverlay uses as its gradient end.
            float borderWidth = ((Boolean) focused.getValue()).booleanValue() ? (float) 3 : 0;
            long borderFill = !((Boolean) focused.getValue()).booleanValue() ? O0.v_2.f : borderColor;
            O0.W_2 borderBrush = new O0.W_2(borderFill);
            // Chain order after the scaled modifier: border with shape, a3.u_2.w with shape, a_2.b
            // with focusedColor or color, then a_2.c with interactionSource, enabled and onClick.
            H0.q_2 clickableModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.a_2.b(a3.u_2.w(scaledModifier.i(new BorderModifierNodeElement(borderWidth,
                    borderBrush, shape)), shape), ((Boolean) focused.getValue()).booleanValue() ? focusedColor : color, O0.O_2.a), interactionSource, null, enabled, null, onClick,
                    24);
            e1.F_2 measurePolicy = e0.o_2.e(H0.b_2.P, false);
            // Node setup: measure policy, locals, composite key and materialized modifier are set
            // in this order, as in every layout block in this file; the key setter runs only when
            // composer.O is true or the stored value differs from composer.P.
            int compositeKey = composer.P;
            v0.e0_2 locals = composer.m();
            H0.q_2 materialized = H0.a_2.d(clickableModifier, composer);
            g1.k_2.N.getClass();
            g1.i constructor = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, measurePolicy, composer);
            v0.d_2.X(g1.j_2.e, locals, composer);
            g1.h_2 setCompositeKey = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKey)) {
                A1.l_2.X(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.X(g1.j_2.d, materialized, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // dirtyFull >> 15 & 0x380 moves content's flags from bits 22–24 to bits 7–9, the third
            // slot of the lambda's mask after boxScope and the focus flag; a content flagged
            // 8388608 arrives as 256. The 6 sets both bits of the first slot.
            content.g(boxScope, focused.getValue(), composer, 6 | dirtyFull >> 15 & 0x380);
            composer.p(true);
        }
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            // Tag 0; captures the original changed and defaults masks with the arguments as they
            // stand now, focusedColor included after it may have been replaced by color.
            scope.d = new TvRestartLambda(0, changed, defaults, onClick, modifier, shape, color, focusedColor, focusRequester, enabled, content);
        }
    }

    static {
        // The first argument is true here and false in lightColors; the other 28 are colors passed
        // by position, each an O0.O_2.d literal or O0.v_2.b applied to a fraction and a base
        // color, so reordering them changes which TvColorScheme field gets which color.
        darkColors = new TvColorScheme(
                true,
                O0.O_2.d(4278913567L),
                O0.O_2.d(4286340351L),
                O0.O_2.d(4279879344L),
                O0.O_2.d(4279505456L),
                O0.O_2.d(4279965760L),
                O0.v_2.b(0.08F, O0.v_2.c),
                O0.v_2.b(0.35F, O0.O_2.d(4286340351L)),
                O0.v_2.b(0.06F, O0.v_2.c),
                O0.v_2.b(0.06F, O0.v_2.c),
                O0.v_2.b(0.06F, O0.v_2.c),
                O0.v_2.b(0.07F, O0.v_2.c),
                O0.v_2.c,
                O0.v_2.b(0.72F, O0.v_2.c),
                O0.v_2.b(0.55F, O0.v_2.c),
                O0.O_2.d(4282244228L),
                O0.O_2.d(4294953293L),
                O0.O_2.d(4294933099L),
                O0.O_2.d(4294955366L),
                O0.O_2.d(4294937216L),
                O0.v_2.c,
                O0.v_2.c,
                O0.O_2.d(4279505456L),
                O0.O_2.d(4286340351L),
                O0.v_2.b(0.25F, O0.v_2.c),
                O0.v_2.b(0.62F, O0.O_2.d(4278518799L)),
                O0.O_2.d(4281018192L),
                O0.v_2.b(0.08F, O0.v_2.c),
                O0.v_2.b(0.35F, O0.v_2.c)
        );
        // Same 28-color layout as darkColors, so the nth color here fills the same field as the
        // nth color there.
        lightColors = new TvColorScheme(
                false,
                O0.O_2.d(4294374143L),
                O0.O_2.d(4285222896L),
                O0.O_2.d(4279217816L),
                O0.v_2.c,
                O0.O_2.d(4294177023L),
                O0.v_2.c,
                O0.v_2.b(0.16F, O0.O_2.d(4285224432L)),
                O0.v_2.b(0.78F, O0.v_2.c),
                O0.v_2.b(0.06F, O0.O_2.d(4285224432L)),
                O0.v_2.b(0.72F, O0.v_2.c),
                O0.v_2.b(0.72F, O0.v_2.c),
                O0.O_2.d(4279505451L),
                O0.O_2.d(4284439419L),
                O0.O_2.d(4286479002L),
                O0.O_2.d(4279210344L),
                O0.O_2.d(4289225728L),
                O0.O_2.d(4291902010L),
                O0.O_2.d(4284170193L),
                O0.O_2.d(4291178030L),
                O0.O_2.d(4279505451L),
                O0.O_2.d(4280951398L),
                O0.v_2.c,
                O0.O_2.d(4290357503L),
                O0.v_2.b(0.18F, O0.O_2.d(4279505451L)),
                O0.v_2.b(0.6F, O0.O_2.d(4294374655L)),
                O0.v_2.c,
                O0.v_2.b(0.85F, O0.v_2.c),
                O0.v_2.b(0.2F, O0.O_2.d(4279505451L))
        );
        contentLocal = new v0.M0_2(new SettingsDefaults(18));
        dialogWidth = 570;
    }

    /**
     * Text button on GlowButton with shape j0.e_2.b(12), background colors.surface and focused
     * background colors.surfaceFocused; ButtonContentLambda captures colors, enabled and text.
     */
    public static final void Button(String text, kotlin.jvm.functions.Function0 onClick, H0.q_2 modifier, M0.o_2 focusRequester, boolean enabled, v0.o_2 composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.Y(-1276937255);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // modifier, focusRequester and enabled can be defaulted through defaults bits 4, 8 and
        // 0x10; a defaulted slot is marked with both its bits (0x180, 0xc00, 0x6000) without
        // checking the argument.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        int focusDefault = defaults & 8;
        if (focusDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(focusRequester) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(enabled) ? 16384 : 8192;
        }
        // 9362 is 0x2492: the lower value in all five slots and bit 0 clear.
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.P();
        } else {
            // Defaults resolve to H0.n_2.a, no focus requester and enabled true.
            if (modifierDefault != 0) {
                modifier = H0.n_2.a;
            }
            if (focusDefault != 0) {
                focusRequester = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            TvColorScheme colors = TvDefaults.currentTheme(composer);
            j0.d_2 roundedCornerShape = j0.e_2.b(12);
            long background = colors.surface;
            D0.c_2 buttonContent = D0.d_2.d(-1246269225, new ButtonContentLambda(colors, enabled, text), composer);
            // Remap into GlowButton's slots: dirty >> 3 moves onClick (bits 4–6) to 1–3 and
            // modifier (7–9) to 4–6, dirty << 6 moves focusRequester (10–12) to 16–18, and
            // 0xc00000 marks content. A changed onClick (32) arrives as 4. defaults 64 leaves
            // focusedColor explicit, since GlowButton tests only 0x10.
            int shifted = dirty >> 3;
            GlowButton(onClick, modifier, roundedCornerShape, background, colors.surfaceFocused, focusRequester, false, buttonContent, composer,
                    shifted & 0x70 | (shifted & 0xe | 0xc00000) | dirty << 6 & 0x70000, 64);
        }
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            // Tag 1; the captured modifier, focusRequester and enabled are the filled-in values,
            // while the defaults mask is passed unchanged.
            scope.d = new TvRestartLambda(1, changed, defaults, text, onClick, modifier, focusRequester, enabled);
        }
    }

    /**
     * Outer box over the full FillElement whose first child is the drawBackdrop element and whose
     * second is an inner box, built by a_2.j from the same fill and TvDefaults.QrSize and
     * PaddingSize, that holds content.
     */
    public static final void Panel(D0.c_2 content, v0.o_2 composer, int changed) {
        composer.Y(317432290);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // The same FillElement serves the outer box, the backdrop and the base of the inner
            // box's modifier.
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            H0.i alignment = H0.b_2.P;
            e1.F_2 measurePolicy = e0.o_2.e(alignment, false);
            int compositeKey = composer.P;
            v0.e0_2 locals = composer.m();
            H0.q_2 materialized = H0.a_2.d(fillMaxSize, composer);
            g1.k_2.N.getClass();
            g1.i constructor = g1.j_2.b;
            // First of two nested nodes; the two p(true) calls at the end close them, inner first.
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            g1.h_2 setMeasurePolicy = g1.j_2.f;
            v0.d_2.X(setMeasurePolicy, measurePolicy, composer);
            g1.h_2 setLocals = g1.j_2.e;
            v0.d_2.X(setLocals, locals, composer);
            g1.h_2 setCompositeKey = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKey)) {
                A1.l_2.X(compositeKey, composer, compositeKey, setCompositeKey);
            }
            g1.h_2 setModifier = g1.j_2.d;
            v0.d_2.X(setModifier, materialized, composer);
            // Called before the inner node is opened, so the backdrop precedes the content inside
            // the outer box.
            drawBackdrop(fillMaxSize, composer, 6);
            H0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(fillMaxSize, TvDefaults.QrSize, TvDefaults.PaddingSize);
            // content's slot (bits 1–3) is shifted up 9 here and down 6 at the call, landing in
            // bits 4–6; a changed content (4) becomes 2048, then 32.
            int contentChanged = dirty << 9 & 0x1c00 | 6;
            e1.F_2 innerPolicy = e0.o_2.e(alignment, false);
            int innerKey = composer.P;
            v0.e0_2 innerLocals = composer.m();
            H0.q_2 innerMaterialized = H0.a_2.d(paddedModifier, composer);
            // The inner node reuses the constructor and setters fetched for the outer one.
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(setMeasurePolicy, innerPolicy, composer);
            v0.d_2.X(setLocals, innerLocals, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), innerKey)) {
                A1.l_2.X(innerKey, composer, innerKey, setCompositeKey);
            }
            v0.d_2.X(setModifier, innerMaterialized, composer);
            content.h(androidx.compose.foundation.layout.b_2.a, composer, contentChanged >> 6 & 0x70 | 6);
            composer.p(true);
            composer.p(true);
        }
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            // ContentLambda3 receives changed, 3 and content instead of a TvRestartLambda.
            scope.d = new ContentLambda3(changed, 3, content);
        }
    }

    /**
     * Row on GlowButton with shape j0.e_2.b(10), background cardSurface and focused background
     * surfaceFocused; ListItemContentLambda captures value, subtitle, colors, content and title.
     */
    public static final void ListItem(String title, kotlin.jvm.functions.Function0 onClick, H0.q_2 modifier, String subtitle, String value, boolean selected, M0.o_2 focusRequester, B4.f_2 content, v0.o_2 composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.Y(1935803513);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // Optional arguments are subtitle (8), value (0x10), focusRequester (0x40) and content
        // (0x80); modifier has no default bit, so callers must pass it.
        int subtitleDefault = defaults & 8;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(subtitle) ? 2048 : 1024;
        }
        int valueDefault = defaults & 0x10;
        if (valueDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.f(value) ? 16384 : 8192;
        }
        // selected's slot (bits 16–18) is marked 0x30000 without a check; with focusRequester
        // defaulted, 0x1b0000 also marks that slot (0x180000).
        int dirtyFull = 0x30000 | dirty;
        int focusDefault = defaults & 0x40;
        if (focusDefault != 0) {
            dirtyFull = 0x1b0000 | dirty;
        } else if ((0x180000 & changed) == 0) {
            dirtyFull |= composer.f(focusRequester) ? 1048576 : 524288;
        }
        int contentDefault = defaults & 0x80;
        if (contentDefault != 0) {
            dirtyFull |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirtyFull |= composer.h(content) ? 8388608 : 4194304;
        }
        // Same eight-slot test as GlowButton: 0x492492 with bit 0 clear.
        if ((dirtyFull & 0x492493) == 4793490 && composer.B()) {
            composer.P();
        } else {
            // Each defaulted optional becomes null and reaches ListItemContentLambda as null.
            if (subtitleDefault != 0) {
                subtitle = null;
            }
            if (valueDefault != 0) {
                value = null;
            }
            if (focusDefault != 0) {
                focusRequester = null;
            }
            if (contentDefault != 0) {
                content = null;
            }
            TvColorScheme colors = TvDefaults.currentTheme(composer);
            j0.d_2 roundedCornerShape = j0.e_2.b(10);
            long background = colors.cardSurface;
            long focusedBackground = colors.surfaceFocused;
            D0.c_2 rowContent = D0.d_2.d(334426043, new ListItemContentLambda(value, subtitle, colors, content, title), composer);
            // focusRequester's slot (bits 19–21) shifts down 3 to 16–18, GlowButton's
            // focusRequester slot; onClick and modifier land in slots 0 and 1 as in Button. A
            // changed focusRequester (1048576) arrives as 131072.
            int shifted = dirtyFull >> 3;
            GlowButton(onClick, modifier, roundedCornerShape, background, focusedBackground, focusRequester, false, rowContent, composer,
                    shifted & 0x70000 | (shifted & 0xe | 0xc00000 | shifted & 0x70), 64);
            selected = false;
        }
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            // Tag 2; subtitle, value, focusRequester and content are captured after defaulting.
            scope.d = new TvRestartLambda(2, changed, defaults, title, onClick, modifier, subtitle, value, selected, focusRequester, content);
        }
    }

    /**
     * Shows a dialog through E4.a_2.a with a dismiss action built from onDismiss and a body from
     * SettingsScreenLambda2 capturing title, subtitle, actions and items; only actions can be
     * defaulted (0x20), becoming null.
     */
    public static final void Dialog(String title, String subtitle, List items, kotlin.jvm.functions.Function0 onDismiss, boolean visible, B4.e_2 actions, v0.o_2 composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.Y(1790547120);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(items) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onDismiss) ? 2048 : 1024;
        }
        // visible's slot (bits 13–15) is marked 0x6000 without a check; a defaulted actions also
        // marks its own slot with 0x30000.
        int dirtyFull = dirty | 0x6000;
        int actionsDefault = defaults & 0x20;
        if (actionsDefault != 0) {
            dirtyFull = 0x36000 | dirty;
        } else if ((0x30000 & changed) == 0) {
            dirtyFull |= composer.h(actions) ? 131072 : 65536;
        }
        // 74898 is 0x12492: the lower value in all six slots and bit 0 clear.
        if ((0x12493 & dirtyFull) == 74898 && composer.B()) {
            composer.P();
        } else {
            if (actionsDefault != 0) {
                actions = null;
            }
            composer.W(370729428);
            // The dismiss action is rebuilt when onDismiss's slot reads 2048, the value set when
            // composer.h(onDismiss) returned true, or when the slot is empty.
            int invalid = ((dirtyFull & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirtyFull) == 16384 ? 1 : 0);
            Object dismissSlot = composer.K();
            if (invalid != 0 || dismissSlot == v0.l_2.a) {
                dismissSlot = new ConditionalAction(true, onDismiss, 1);
                composer.g0(dismissSlot);
            }
            kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissSlot;
            composer.p(false);
            E4.a_2.a(dismiss, new F1.x_2(true, false, false), D0.d_2.d(1268394489, new SettingsScreenLambda2(title, subtitle, actions, items), composer), composer,
                    384);
            visible = true;
        }
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            // Tag 3, capturing actions after defaulting.
            scope.d = new TvRestartLambda(3, changed, defaults, title, subtitle, items, onDismiss, visible, actions);
        }
    }

    /**
     * On/off switch: a track whose color and child placement follow checked, with focus affecting
     * only the color of an unchecked track.
     */
    public static final void Indicator(boolean checked, boolean focused, v0.o_2 composer, int changed) {
        composer.Y(-1838391387);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // focused's slot is folded in inline; 18 is 0x12, the lower value in both slots with bit 0
        // clear.
        if ((((changed & 0x30) == 0 ? dirty | (composer.g(focused) ? 32 : 16) : dirty) & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            TvColorScheme colors = TvDefaults.currentTheme(composer);
            H0.n_2 baseModifier = H0.n_2.a;
            float corner = 12;
            H0.q_2 trackModifier = a3.u_2.w(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.m(baseModifier, corner,
                    0.0F, 0.0F, 0.0F, 14), 42, 24), j0.e_2.b(corner));
            // Precedence: checked gives primary; unchecked but focused gives highlight passed
            // through O0.v_2.b with 0.3; otherwise trackOff.
            long trackColor = checked ? colors.primary : focused ? O0.v_2.b(0.3F, colors.highlight) : colors.trackOff;
            O0.p_2 rectangleShape = O0.O_2.a;
            H0.q_2 paddedTrack = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(trackModifier, trackColor, rectangleShape), 3);
            // The box alignment is H0.b_2.U when checked and H0.b_2.S otherwise, which moves the
            // single child emitted below.
            e1.F_2 measurePolicy = e0.o_2.e(checked ? H0.b_2.U : H0.b_2.S, false);
            int compositeKey = composer.P;
            v0.e0_2 locals = composer.m();
            H0.q_2 materialized = H0.a_2.d(paddedTrack, composer);
            g1.k_2.N.getClass();
            g1.i constructor = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, measurePolicy, composer);
            v0.d_2.X(g1.j_2.e, locals, composer);
            g1.h_2 setCompositeKey = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKey)) {
                A1.l_2.X(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.X(g1.j_2.d, materialized, composer);
            // thumb
            e0.o_2.a(androidx.compose.foundation.a_2.b(a3.u_2.w(androidx.compose.foundation.layout.c_2.k(baseModifier, 18),
                    j0.e_2.a), O0.v_2.c, rectangleShape), composer, 0);
            composer.p(true);
        }
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            // Tag 4 with a defaults mask of 0, since nothing here can be defaulted.
            scope.d = new TvRestartLambda(4, changed, 0, checked, focused);
        }
    }

    /**
     * Bubble of text drawn in bubbleText on bubbleBackground inside the shared box scope; a null
     * text emits nothing.
     */
    public static final void Label(String text, boolean centered, v0.o_2 composer, int changed) {
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        composer.Y(-74366850);
        int dirty;
        if ((changed & 6) == 0) {
            // The first slot checks the boxScope singleton, not a caller argument, so text and
            // centered take slots 1 and 2.
            dirty = (composer.f(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        int dirtyFull = (changed & 0x180) == 0 ? dirty | (composer.g(centered) ? 256 : 128) : dirty;
        // 146 is 0x92: the lower value in all three slots and bit 0 clear.
        if ((dirtyFull & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            // A null text stores the same tag-5 lambda and returns, so the block at the end does
            // not store it a second time.
            if (text == null) {
                v0.i0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new TvRestartLambda(5, changed, 0, text, centered);
                }
                return;
            }
            H0.q_2 baseModifier = H0.n_2.a;
            H0.i alignment = H0.b_2.P;
            // When centered, boxScope.a gets the same H0.b_2.P used for the measure policy, plus a
            // modifier built from dialogWidth through c_2.o and c_2.s; otherwise H0.b_2.Q and no
            // width modifier. Shape j0.e_2.b(20) and bubbleBackground follow.
            H0.q_2 bubbleModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(a3.u_2.w(androidx.compose.foundation.layout.a_2.m(boxScope.a(baseModifier,
                    centered ? alignment : H0.b_2.Q)
                    .i(centered ? androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.c_2.o(baseModifier, dialogWidth))
                    : baseModifier), 0.0F, 22, 0.0F, 0.0F, 13), j0.e_2.b(20)), TvDefaults.currentTheme(composer).bubbleBackground, O0.O_2.a), 27, 14);
            e1.F_2 measurePolicy = e0.o_2.e(alignment, false);
            int compositeKey = composer.P;
            v0.e0_2 locals = composer.m();
            H0.q_2 materialized = H0.a_2.d(bubbleModifier, composer);
            g1.k_2.N.getClass();
            g1.i constructor = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, measurePolicy, composer);
            v0.d_2.X(g1.j_2.e, locals, composer);
            g1.h_2 setCompositeKey = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKey)) {
                A1.l_2.X(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.X(g1.j_2.d, materialized, composer);
            // dirtyFull >> 3 & 0xe moves text's slot (bits 4–6) into this call's first slot; 0xc00
            // marks the fourth argument's slot, the E.e_2.z(17) value.
            d3_2.b(text, null, TvDefaults.currentTheme(composer).bubbleText, E.e_2.z(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, dirtyFull >> 3 & 0xe | 0xc00, 0, 131058);
            composer.p(true);
        }
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TvRestartLambda(5, changed, 0, text, centered);
        }
    }

    /**
     * Emits one e0.o_2.a element whose modifier carries a BackdropCacheLambda built from the
     * current theme colors.
     */
    public static final void drawBackdrop(H0.q_2 modifier, v0.o_2 composer, int changed) {
        composer.Y(-18563838);
        if ((((changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            TvColorScheme colors = TvDefaults.currentTheme(composer);
            composer.W(-1197979532);
            // The lambda is rebuilt only when composer.f(colors) is true or the slot is empty;
            // otherwise the stored instance is reused.
            boolean colorsChanged = composer.f(colors);
            Object drawSlot = composer.K();
            if (colorsChanged || drawSlot == v0.l_2.a) {
                drawSlot = new BackdropCacheLambda(colors, 1);
                composer.g0(drawSlot);
            }
            B4.c_2 onBuildDrawCache = (B4.c_2) drawSlot;
            composer.p(false);
            e0.o_2.a(androidx.compose.ui.draw.a_2.a(modifier, onBuildDrawCache), composer, 0);
        }
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            // Tag 6 with a defaults mask of 0.
            scope.d = new TvRestartLambda(6, changed, 0, modifier);
        }
    }

    // Radial gradient from the given color to transparent; position and radius are fractions of the draw size.
    public static final void drawGradientOverlay(Q0.d_2 drawScope, long color, float xFraction, float yFraction, float radiusFraction) {
        // The gradient has exactly two stops, color first and then O0.v_2.f.
        O0.v_2 startColor = new O0.v_2(color);
        long transparent = O0.v_2.f;
        // If N0.f_2.d of drawScope.h() is 1920 and N0.f_2.b is 1080, fractions 0.5, 0.25 and 0.4
        // give center (960, 270) and radius 768, because the radius scales with the same component
        // as x only.
        A1.l_2.K(drawScope,
                O0.p_2.i(kotlin.collections.CollectionsKt.listOf(new O0.v_2[]{startColor, new O0.v_2(transparent)}),
                a3.u_2.j(N0.f_2.d(drawScope.h()) * xFraction, N0.f_2.b(drawScope.h()) * yFraction), N0.f_2.d(drawScope.h()) * radiusFraction), 0L, 0L, 0.0F, null, 126);
    }
}
