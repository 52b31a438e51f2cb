/*
 * Builds two Compose layouts as one three-argument function: h switches on variant and casts
 * receiver, composer and the changed flags to suit it. Variant 0 lays out a column with a title,
 * name and URL fields bound to two states, a row of icon buttons, and a cancel and save row whose
 * save action is a variant 0 ProxyActionLambda over the same states and the same entry. Variant 1
 * fills a page with a heading, a list whose content comes from a StatusListBuilder, and a footer
 * text. Each callback object is kept in the composer and rebuilt only when one of its checked
 * inputs reports a change.
 */
package app.group.screens;

import app.discovery.ColorPalette;
import app.discovery.StatusListBuilder;

import android.content.Context;

import app.group.data.GroupEntry;

import app.main.IconComponents;
import app.main.Icons;
import app.main.MainViewModel;

import app.theme.AppTheme;

import app.ui.actions.ActionLambda;

import b0.m0;
import b0.n0;
import b0.p0_2;

import e1.i0_2;

import java.util.List;

import p0.M1_2;
import p0.Q0_2;
import p0.d3_2;

import s0.e0_2;

// Variant 0 renders the group edit sheet, variant 1 the TV page content.
public final class ProxyScreenContent implements y4.f_2 {
    /**
     * The variant is set by the constructor used, 0 or 1; h treats any value other than 0 as
     * variant 1.
     */
    public final int variant;
    public final MainViewModel viewModel;
    public final s0.U_2 firstState;
    public final s0.U_2 secondState;
    /**
     * For variant 0 the slots hold the entry, clipboard manager and three actions; for variant 1
     * they hold two more states, the list, the Context and the focus requester.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The states and the list are stored in the same slots they are read from in the default
     * branch.
     */
    public ProxyScreenContent(J0.p_2 focusRequester, Context context, List list, s0.U_2 mutableState, s0.U_2 mutableState2, s0.U_2 mutableState3, s0.U_2 mutableState4, MainViewModel mainViewModel) {
        this.variant = 1;
        this.viewModel = mainViewModel;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.first = mutableState3;
        this.second = mutableState4;
        this.third = list;
        this.fourth = context;
        this.fifth = focusRequester;
    }

    @Override
    public final Object h(Object receiver, Object composerArg, Object changedArg) {
        k4.p_2 unit = k4.p_2.a;
        s0.O_2 empty = s0.l_2.a;
        E0.n_2 modifier = E0.n_2.a;
        switch (this.variant) {
            case 0: {
                b0.z_2 sheetScope = (b0.z_2) receiver;
                s0.o_2 composer = (s0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                z4.j_2.e(sheetScope, "$this$ModalBottomSheet");
                // With changed 16, 16 & 17 is 16, so the body is not built when composer.B() is
                // true and only composer.P() runs; with changed 17 the test fails and the body is
                // built.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    E0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.m(b0.e_2.h(b0.e_2.j(androidx.compose.foundation.layout.a_2.k(modifier,
                            16, 0.0f, 2))), 0.0f, 0.0f, 0.0f, 12, 7);
                    b0.d_2 arrangement = b0.l_2.a;
                    b0.y_2 columnPolicy = b0.w_2.a(new b0.i(10), E0.b_2.a0, composer, 6);
                    int columnHash = composer.P;
                    e0_2 columnLocals = composer.m();
                    E0.q_2 columnMaterialized = E0.a_2.d(columnModifier, composer);
                    d1.i nodeFactory = d1.j_2.b;
                    // The same sequence runs for the column, the icon row and the button row:
                    // a0(), then l(nodeFactory) if composer.O is true or j0() otherwise, then the
                    // policy, locals, hash and modifier are set through s0.d_2.X with the d1.j_2
                    // setters.
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    d1.h_2 setPolicy = d1.j_2.f;
                    s0.d_2.X(columnPolicy, composer, setPolicy);
                    d1.h_2 setLocals = d1.j_2.e;
                    s0.d_2.X(columnLocals, composer, setLocals);
                    d1.h_2 setHash = d1.j_2.g;
                    // The hash setter is applied only when composer.O is true or the stored value
                    // differs from the current hash.
                    if (composer.O || !z4.j_2.a(composer.K(), Integer.valueOf(columnHash))) {
                        A.l_2.p(columnHash, composer, columnHash, setHash);
                    }
                    d1.h_2 setModifier = d1.j_2.d;
                    s0.d_2.X(columnMaterialized, composer, setModifier);
                    GroupEntry groupEntry = (GroupEntry) this.first;
                    long titleColor = AppTheme.colors(composer).titleColor;
                    long titleSize = w4.n_2.e(17);
                    r1.k_2 titleWeight = r1.k_2.S;
                    d3_2.b(groupEntry.title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                            199680, 3120, 120786);
                    s0.U_2 nameState = this.firstState;
                    String name = (String) nameState.getValue();
                    E0.q_2 nameModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                    // Each W call with a constant key is matched by the p(false) after its cached
                    // value is read; adding or removing one without the other unbalances the group
                    // structure.
                    composer.W(1658715348);
                    boolean nameChanged = composer.f(nameState);
                    Object nameSetter = composer.K();
                    // The stored object is reused unless the state check reports a change or the
                    // stored value is the s0.l_2.a marker.
                    if (nameChanged || nameSetter == empty) {
                        // Variant 8 is used here for the name state and variant 9 below for the
                        // URL state.
                        nameSetter = new StateSetterLambda(nameState, 8);
                        composer.g0(nameSetter);
                    }
                    y4.c_2 onNameChange = (y4.c_2) nameSetter;
                    composer.p(false);
                    M1_2.a(name, onNameChange, nameModifier, false, false, null, ConnectionsContinuation.nameLabel, null, null, null, null, null, null, false,
                            null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                    s0.U_2 urlState = this.secondState;
                    String url = (String) urlState.getValue();
                    m1.J_2 textStyle = (m1.J_2) composer.k(d3_2.a);
                    r1.m_2 fontFamily = r1.q_2.c;
                    // The URL field's style is copied from the current text style with size 13 and
                    // the r1.q_2.c font family.
                    m1.J_2 urlStyle = m1.J_2.a(textStyle, 0L, w4.n_2.e(13), null, fontFamily, 0L, 0L, null, null, 16777181);
                    E0.q_2 urlModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                    composer.W(1658724723);
                    boolean urlChanged = composer.f(urlState);
                    Object urlSetter = composer.K();
                    if (urlChanged || urlSetter == empty) {
                        urlSetter = new StateSetterLambda(urlState, 9);
                        composer.g0(urlSetter);
                    }
                    y4.c_2 onUrlChange = (y4.c_2) urlSetter;
                    composer.p(false);
                    M1_2.a(url, onUrlChange, urlModifier, false, false, urlStyle, ConnectionsContinuation.urlLabel, null, null, null, null, null, null, false,
                            null, null, null, false, 3, 0, null, null, null, composer, 1573248, 100663296, 0, 8126360);
                    // The hint receives the URL's current value, so it is recomposed as the URL
                    // text changes.
                    IconComponents.fieldHint((String) urlState.getValue(), 2131755894, composer, 48);
                    b0.i rowSpacing = new b0.i(6);
                    E0.h_2 rowAlignment = E0.b_2.X;
                    n0 rowPolicy = m0.b(rowSpacing, rowAlignment, composer, 6);
                    int rowHash = composer.P;
                    e0_2 rowLocals = composer.m();
                    E0.q_2 rowMaterialized = E0.a_2.d(modifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    s0.d_2.X(rowPolicy, composer, setPolicy);
                    s0.d_2.X(rowLocals, composer, setLocals);
                    if (composer.O || !z4.j_2.a(composer.K(), Integer.valueOf(rowHash))) {
                        A.l_2.p(rowHash, composer, rowHash, setHash);
                    }
                    s0.d_2.X(rowMaterialized, composer, setModifier);
                    p0_2 rowScope = p0_2.a;
                    R0.f_2 linkIcon = Icons.linkIcon;
                    E0.q_2 linkModifier = rowScope.a(modifier, 1.0f, true);
                    composer.W(1439970557);
                    i0_2 clipboardManager = (i0_2) this.second;
                    // The link action depends on the clipboard manager, the entry and the view
                    // model, so a change to any of them rebuilds it.
                    boolean linkChanged = composer.h(clipboardManager) | composer.f(groupEntry);
                    MainViewModel mainViewModel = this.viewModel;
                    boolean linkChanged2 = linkChanged | composer.h(mainViewModel);
                    Object linkAction = composer.K();
                    if (linkChanged2 || linkAction == empty) {
                        // ClipboardAction is built here as (clipboard, entry, view model), and
                        // below for the copy button as (view model, entry, clipboard); the
                        // argument order selects different constructors.
                        linkAction = new ClipboardAction(clipboardManager, groupEntry, mainViewModel);
                        composer.g0(linkAction);
                    }
                    y4.a_2 onLink = (y4.a_2) linkAction;
                    composer.p(false);
                    l4.o_2.d(linkIcon, 2131755888, linkModifier, onLink, composer, 54);
                    // The filter button takes the third slot's action directly, with no cached
                    // wrapper.
                    l4.o_2.d(Icons.filterIcon, 2131755229, rowScope.a(modifier, 1.0f, true), (y4.a_2) this.third, composer, 54);
                    R0.f_2 qrIcon = Icons.qrIcon;
                    E0.q_2 qrModifier = rowScope.a(modifier, 1.0f, true);
                    composer.W(1439981260);
                    y4.a_2 onClose = (y4.a_2) this.fourth;
                    boolean qrChanged = composer.f(onClose) | composer.h(mainViewModel) | composer.f(groupEntry);
                    Object qrAction = composer.K();
                    if (qrChanged || qrAction == empty) {
                        // The QR action is an ActionLambda of variant 3 over the close action, the
                        // view model and the entry.
                        qrAction = new ActionLambda(onClose, mainViewModel, groupEntry, 3);
                        composer.g0(qrAction);
                    }
                    y4.a_2 onQr = (y4.a_2) qrAction;
                    composer.p(false);
                    l4.o_2.d(qrIcon, 2131755900, qrModifier, onQr, composer, 54);
                    composer.W(1439985403);
                    // The copy button exists only when the entry's count is above 0; with a count
                    // of 0 the row has three buttons.
                    if (groupEntry.count > 0) {
                        R0.f_2 clipboardIcon = Icons.clipboardIcon;
                        E0.q_2 copyModifier = rowScope.a(modifier, 1.0f, true);
                        composer.W(1439989446);
                        boolean copyChanged = composer.h(mainViewModel) | composer.f(groupEntry) | composer.h(clipboardManager);
                        Object copyAction = composer.K();
                        if (copyChanged || copyAction == empty) {
                            copyAction = new ClipboardAction(mainViewModel, groupEntry, clipboardManager);
                            composer.g0(copyAction);
                        }
                        y4.a_2 onCopy = (y4.a_2) copyAction;
                        composer.p(false);
                        l4.o_2.d(clipboardIcon, 2131755887, copyModifier, onCopy, composer, 54);
                    }
                    // p(false) matches W(1439985403) around the count check, and p(true) matches
                    // the icon row's a0().
                    composer.p(false);
                    composer.p(true);
                    n0 buttonPolicy = m0.b(new b0.i(8), rowAlignment, composer, 6);
                    int buttonHash = composer.P;
                    e0_2 buttonLocals = composer.m();
                    E0.q_2 buttonMaterialized = E0.a_2.d(modifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    s0.d_2.X(buttonPolicy, composer, setPolicy);
                    s0.d_2.X(buttonLocals, composer, setLocals);
                    if (composer.O || !z4.j_2.a(composer.K(), Integer.valueOf(buttonHash))) {
                        A.l_2.p(buttonHash, composer, buttonHash, setHash);
                    }
                    s0.d_2.X(buttonMaterialized, composer, setModifier);
                    E0.q_2 cancelModifier = rowScope.a(modifier, 1.0f, true);
                    A0.c_2 cancelContent = ConnectionsContinuation.cancelContent;
                    // Cancel calls the fifth slot's action and is built with 1.0f, while save is
                    // built with 2.0f.
                    Q0_2.g((y4.a_2) this.fifth, cancelModifier, false, null, null, null, null, null, null, cancelContent, composer, 805306368, 508);
                    p0.r_2 saveColors = w0.j_2.s(composer);
                    E0.q_2 saveModifier = rowScope.a(modifier, 2.0f, true);
                    composer.W(1440009797);
                    // The save action is rebuilt if any of its five inputs change; because it
                    // reads both states when clicked, editing the text alone doesn't require a
                    // rebuild.
                    boolean saveChanged = composer.h(mainViewModel) | composer.f(groupEntry) | composer.f(nameState) | composer.f(urlState) | composer.f(onClose);
                    Object saveAction = composer.K();
                    if (saveChanged || saveAction == empty) {
                        // The slot order (view model, entry, close action, name state, URL state)
                        // matches the casts in ProxyActionLambda case 0.
                        saveAction = new ProxyActionLambda(mainViewModel, groupEntry, onClose, nameState, urlState, 0);
                        composer.g0(saveAction);
                    }
                    y4.a_2 onSave = (y4.a_2) saveAction;
                    composer.p(false);
                    Q0_2.b(onSave, saveModifier, false, null, saveColors, null, null, null, null, ConnectionsContinuation.saveContent, composer, 805306368, 492);
                    // These two p(true) calls match the button row's a0() and the column's a0(),
                    // in that order.
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                b0.t_2 pageScope = (b0.t_2) receiver;
                s0.o_2 composer = (s0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                z4.j_2.e(pageScope, "$this$TvPage");
                // When bits 1 and 2 are clear, 4 or 2 is added by the receiver check; for example,
                // changed 16 with a false check becomes 18, and 18 & 19 is 18, so the body is not
                // built when composer.B() is true.
                if ((changed & 6) == 0) {
                    changed |= composer.f(pageScope) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.B()) {
                    composer.P();
                } else {
                    // Only the receiver's bits (changed & 14) are passed to the heading call.
                    D.j_2.m(pageScope, X2.u_2.c0(2131755674, composer), composer, changed & 14, 0);
                    E0.q_2 listModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.o(pageScope.a(modifier,
                            E0.b_2.P), 600), 0.0f, 60, 0.0f, 30, 5);
                    b0.d_2 arrangement = b0.l_2.a;
                    b0.i listSpacing = new b0.i(8);
                    composer.W(-1845574424);
                    boolean viewModelChanged = composer.h(this.viewModel);
                    // The list content is rebuilt when any of seven inputs changes; the focus
                    // requester in the fifth slot is not among the checked inputs.
                    boolean listChanged = composer.f(this.firstState) | viewModelChanged | composer.f(this.secondState) | composer.f((s0.U_2) this.first)
                            | composer.f((s0.U_2) this.second) | composer.h((List) this.third) | composer.h((Context) this.fourth);
                    Object listContent = composer.K();
                    if (listChanged || listContent == empty) {
                        List list = (List) this.third;
                        Context context = (Context) this.fourth;
                        MainViewModel mainViewModel2 = this.viewModel;
                        s0.U_2 mutableState = this.firstState;
                        J0.p_2 focusRequester = (J0.p_2) this.fifth;
                        s0.U_2 mutableState2 = this.secondState;
                        s0.U_2 mutableState3 = (s0.U_2) this.first;
                        s0.U_2 mutableState4 = (s0.U_2) this.second;
                        // The arguments follow the same order as this class's variant 1
                        // constructor.
                        listContent = new StatusListBuilder(focusRequester, context, list, mutableState, mutableState2, mutableState3, mutableState4, mainViewModel2);
                        composer.g0(listContent);
                    }
                    y4.c_2 content = (y4.c_2) listContent;
                    composer.p(false);
                    l4.o_2.b(listModifier, null, null, false, listSpacing, null, null, false, content, composer, 24576, 238);
                    String footer = X2.u_2.c0(2131756012, composer);
                    long footerColor = ColorPalette.mutedText;
                    long footerSize = w4.n_2.e(12);
                    // The footer is placed through pageScope.a with E0.b_2.W, and its color and
                    // size are fixed.
                    d3_2.b(footer, pageScope.a(modifier, E0.b_2.W), footerColor, footerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3456, 0, 131056);
                }
                return unit;
            }
        }
    }

    /**
     * The action parameters go to third (the filter button), fourth (the close action shared by QR
     * and save) and fifth (cancel), in that order.
     */
    public ProxyScreenContent(GroupEntry groupEntry, s0.U_2 mutableState, s0.U_2 mutableState2, i0_2 clipboardManager, MainViewModel mainViewModel, y4.a_2 action, y4.a_2 action2, y4.a_2 action3) {
        this.variant = 0;
        this.first = groupEntry;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.second = clipboardManager;
        this.viewModel = mainViewModel;
        this.third = action;
        this.fourth = action2;
        this.fifth = action3;
    }
}
