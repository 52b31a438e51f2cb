/*
 * Draws Compose content for buttons and lazy-list items. kind picks one of seven bodies and value
 * is the single captured object. Every body first checks the changed flags. The body draws only if
 * the flags masked by 17 differ from 16, or if composer.B() returns false; otherwise it calls
 * composer.P() instead. Four bodies emit a Row or Box node by hand. Each does this in a fixed
 * order: a0, then l(factory) or j0, then the measure policy, the local map, the compound key and
 * the modifier, and finally p(true). h always returns Unit.INSTANCE.
 */
package app.ui.actions;

import app.group.data.GroupEntry;
import app.group.screens.ToggleCallback;
import app.main.Alignment;
import app.main.IconComponents;
import app.main.Icons;
import app.main.ListCard;
import app.main.MainViewModel;
import app.main.VpnStatusInfo;
import app.nodes.NodeUtils;
import app.places.NodeScreens;
import app.subscription.SubscriptionGroup;
import app.theme.AppTheme;

import E0.n_2;
import E0.q_2;

import W2.I_2;

import b0.m0;
import b0.n0;
import b0.o0_2;

import b1.F_2;

import java.util.ArrayList;

import k4.Unit;

import p0.F0_2;
import p0.d3_2;

import s0.e0_2;
import s0.o_2;

import z4.Intrinsics;

/** Composable content lambdas; {@code kind} selects the body, {@code value} is the captured value. */
public final class ComposeLambda implements y4.f_2 {
    /**
     * Selects the body in h. Cases 0 to 5 have their own branch, and any other value draws the
     * subscription warning row.
     */
    public final int kind;
    public final Object value;

    public ComposeLambda(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object h(Object receiver, Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                o0_2 rowScope = (o0_2) receiver;
                o_2 composer = (o_2) composerArg;
                int intValue = ((Number) changed).intValue();
                Intrinsics.e(rowScope, "$this$OutlinedButton");
                // For example, changed 16 gives 16 & 17 = 16, so drawing depends on composer.B().
                // Changed 17 or 0 gives a different result, so the body always draws.
                if ((intValue & 17) != 16 || !composer.B()) {
                    F0_2.a(Icons.linkIcon, null, androidx.compose.foundation.layout.c_2.k(n_2.a, 18), 0L, composer, 438, 8);
                    // The label starts 6 units after an 18-unit link icon. Its text comes from the
                    // labelRes of the LinkAction in value.
                    d3_2.b(X2.u_2.c0(((LinkAction) this.value).labelRes, composer), androidx.compose.foundation.layout.a_2.m(n_2.a, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            case 1: {
                c0.b_2 itemScope = (c0.b_2) receiver;
                o_2 composer = (o_2) composerArg;
                int intValue = ((Number) changed).intValue();
                Intrinsics.e(itemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Formats a string resource with the GroupEntry's name. The text is padded 20
                    // horizontally and 4 vertically, in the theme's secondary colour at size 12.5.
                    d3_2.b(X2.u_2.d0(2131755222, new Object[]{((GroupEntry) this.value).name}, composer), androidx.compose.foundation.layout.a_2.j(n_2.a, 20, 4), AppTheme.colors(composer).secondaryText, NodeUtils.packDouble(12.5d), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            case 2: {
                c0.b_2 itemScope = (c0.b_2) receiver;
                o_2 composer = (o_2) composerArg;
                int intValue = ((Number) changed).intValue();
                Intrinsics.e(itemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // The header is the resource text followed by the list size in parentheses, so
                    // three items give "text (3)".
                    IconComponents.sectionHeader(X2.u_2.c0(2131755309, composer) + " (" + ((ArrayList) this.value).size() + ")", composer, 0);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            case 3: {
                c0.b_2 itemScope = (c0.b_2) receiver;
                o_2 composer = (o_2) composerArg;
                int intValue = ((Number) changed).intValue();
                Intrinsics.e(itemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.B()) {
                    n_2 modifier = n_2.a;
                    q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                    // Group W(-1767471050) encloses the remembered click handler and is closed by
                    // p(false) below.
                    composer.W(-1767471050);
                    MainViewModel mainViewModel = (MainViewModel) this.value;
                    boolean changedModel = composer.h(mainViewModel);
                    Object remembered = composer.K();
                    // A new handler bound to openMemberPicker is built and stored only when
                    // composer.h reports the view model changed, or when the slot holds the
                    // s0.l_2.a marker. Otherwise the earlier handler is reused across
                    // recompositions.
                    if (changedModel || remembered == s0.l_2.a) {
                        remembered = new FocusActionLambda(0, mainViewModel, MainViewModel.class, "openMemberPicker", "openMemberPicker()V", 0, 16);
                        composer.g0(remembered);
                    }
                    z4.h_2 onClick = (z4.h_2) remembered;
                    composer.p(false);
                    // The click target spans the full width, and the padding of 16 by 14 lies
                    // inside it.
                    q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(fillWidth, false, null, null, (y4.a_2) onClick, 7), 16, 14);
                    E0.h_2 verticalAlignment = E0.b_2.Y;
                    n0 rowPolicy = m0.b(b0.l_2.a, verticalAlignment, composer, 48);
                    int compoundKey = composer.P;
                    e0_2 localMap = composer.m();
                    q_2 materialized = E0.a_2.d(rowModifier, composer);
                    d1.k_2.M.getClass();
                    d1.i factory = d1.j_2.b;
                    composer.a0();
                    // When composer.O is true, a new node is created from the factory; otherwise
                    // the existing node is reused with j0.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    s0.d_2.X(rowPolicy, composer, d1.j_2.f);
                    s0.d_2.X(localMap, composer, d1.j_2.e);
                    d1.h_2 setKey = d1.j_2.g;
                    // The compound key is written when inserting, or when the stored value differs
                    // from compoundKey, so an unchanged key is not set again.
                    if (composer.O || !Intrinsics.a(composer.K(), Integer.valueOf(compoundKey))) {
                        A.l_2.p(compoundKey, composer, compoundKey, setKey);
                    }
                    s0.d_2.X(materialized, composer, d1.j_2.d);
                    F0_2.a(I_2.B(), null, null, AppTheme.colors(composer).accent, composer, 48, 4);
                    // A 10-unit spacer separates the accent-coloured icon from the 16-size accent
                    // text.
                    b0.e_2.b(androidx.compose.foundation.layout.c_2.o(modifier, 10), composer);
                    d3_2.b(X2.u_2.c0(2131755295, composer), null, AppTheme.colors(composer).accent, NodeUtils.packInt(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.p(true);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            case 4: {
                c0.b_2 itemScope = (c0.b_2) receiver;
                o_2 composer = (o_2) composerArg;
                int intValue = ((Number) changed).intValue();
                Intrinsics.e(itemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // The card uses the Middle alignment and the theme card style. The Box policy
                    // uses E0.b_2.O, and its false argument goes to b0.p_2.e.
                    q_2 cardModifier = ListCard.cardModifier(Alignment.Middle, AppTheme.cardStyle(composer));
                    F_2 boxPolicy = b0.p_2.e(E0.b_2.O, false);
                    int compoundKey = composer.P;
                    e0_2 localMap = composer.m();
                    q_2 materialized = E0.a_2.d(cardModifier, composer);
                    d1.k_2.M.getClass();
                    d1.i factory = d1.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    s0.d_2.X(boxPolicy, composer, d1.j_2.f);
                    s0.d_2.X(localMap, composer, d1.j_2.e);
                    d1.h_2 setKey = d1.j_2.g;
                    if (composer.O || !Intrinsics.a(composer.K(), Integer.valueOf(compoundKey))) {
                        A.l_2.p(compoundKey, composer, compoundKey, setKey);
                    }
                    s0.d_2.X(materialized, composer, d1.j_2.d);
                    // The VPN permission text is drawn inside the Box node opened above, so
                    // p(true) must follow to close it.
                    NodeScreens.showVpnPermissionText((VpnStatusInfo) this.value, composer, 0);
                    composer.p(true);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            case 5: {
                c0.b_2 itemScope = (c0.b_2) receiver;
                o_2 composer = (o_2) composerArg;
                int intValue = ((Number) changed).intValue();
                Intrinsics.e(itemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // The trailing slot is a ToggleCallback of kind 2 that wraps the callback held
                    // in value. It is created through A0.d_2.c with key -315830132.
                    ListCard.settingRow(X2.u_2.c0(2131755380, composer), X2.u_2.c0(2131755381, composer), Alignment.Middle, A0.d_2.c(-315830132, new ToggleCallback(2, (y4.a_2) this.value), composer), composer, 3456, 0);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            default: {
                c0.b_2 itemScope = (c0.b_2) receiver;
                o_2 composer = (o_2) composerArg;
                int intValue = ((Number) changed).intValue();
                Intrinsics.e(itemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.B()) {
                    n_2 modifier = n_2.a;
                    // Adds 10 of top padding and 2 of bottom padding to the warning row.
                    q_2 padded = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 10, 0.0f, 2, 5);
                    n0 rowPolicy = m0.b(b0.l_2.a, E0.b_2.Y, composer, 48);
                    int compoundKey = composer.P;
                    e0_2 localMap = composer.m();
                    q_2 materialized = E0.a_2.d(padded, composer);
                    d1.k_2.M.getClass();
                    d1.i factory = d1.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    s0.d_2.X(rowPolicy, composer, d1.j_2.f);
                    s0.d_2.X(localMap, composer, d1.j_2.e);
                    d1.h_2 setKey = d1.j_2.g;
                    if (composer.O || !Intrinsics.a(composer.K(), Integer.valueOf(compoundKey))) {
                        A.l_2.p(compoundKey, composer, compoundKey, setKey);
                    }
                    s0.d_2.X(materialized, composer, d1.j_2.d);
                    // A 14-unit icon drawn in the theme's warning colour.
                    F0_2.a(Icons.warningIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 14), AppTheme.colors(composer).warning, composer, 438, 0);
                    // The message is formatted with the number of subscriptions in the
                    // SubscriptionGroup, so an empty group formats 0.
                    d3_2.b(X2.u_2.d0(2131755422, new Object[]{((SubscriptionGroup) this.value).subscriptions.size()}, composer), androidx.compose.foundation.layout.a_2.m(modifier, 6, 0.0f, 0.0f, 0.0f, 14), AppTheme.colors(composer).secondaryText, NodeUtils.packInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    composer.p(true);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
