/*
 * Renders one of nine pieces of screen content, chosen by the variant number fixed at
 * construction, each time h is invoked with a scope, a composer and an integer change mask. Two
 * untyped constructor arguments, kept as firstArg and secondArg, carry what each branch needs:
 * state holders, a form, a view model, menu actions, colors or option lists. These are cast to
 * their expected types only inside the matching branch. Each branch first tests the change mask
 * and may skip emission. Otherwise it builds layouts, text fields, selectors, navigation items or
 * sheet content, storing each callback object in the composer so it is rebuilt only when its
 * inputs change.
 */
package app.group.screens;

import app.callbacks.ClickAction;
import app.geo.places.CheckResult;
import app.geo.places.ProxyGroupTypes;
import app.geo.places.ResultState;
import app.geo.places.SegmentOption;
import app.group.form.GroupForm;
import app.group.form.GroupFormOptions;
import app.group.form.GroupFormTexts;
import app.group.form.SelectTypeAction;
import app.group.form.SelectValueAction;
import app.importer.ImportSheet;
import app.references.MethodReference;
import app.subscription.ImportedSubscription;
import app.subscription.PendingImport;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.ExtendedColors;
import b0.m0;
import b0.n0;
import b0.o0_2;
import b0.p0_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import p0.C1_2;
import p0.M1_2;
import p0.Q0_2;
import p0.d3_2;
import p0.f2_2;
import p0.k2_2;
import p0.u1_2;
import p0.x2_2;

import s0.e0_2;

import app.main.Components;
import app.main.Destination;
import app.main.GroupPosition;
import app.main.ImportState;
import app.main.MainViewModel;
import app.main.MenuAction;
import app.main.NavItemContent;
import app.main.SettingsRows;
import app.main.TextChangeHandler;

import app.places.ValueBadge;

/**
 * Composable content lambdas shared by several screens; {@code variant} selects which content is emitted.
 */
public final class ContentLambda implements y4.f_2 {
    /**
     * Picks the branch of h. Values 0 through 7 have their own case, and any other value, negative
     * ones included, falls to the default segmented-button branch.
     */
    public final int variant;
    /**
     * Second payload. Per branch it is cast to the switch state, the navigation callback, the menu
     * action array, the view model, the fallback header text, the row colors, the action array or
     * the option list. A payload of the wrong type fails with a ClassCastException only when h
     * runs that branch.
     */
    public final Object secondArg;
    /**
     * First payload. Per branch it is cast to the text state, the selected destination, the menu
     * state, the group form, the header title, the import state, the check result, the icon number
     * or the selection state.
     */
    public final Object firstArg;

    /**
     * Stores the serializable as secondArg and the state as firstArg, the reverse of the parameter
     * order, so branches that read first get the state.
     */
    public ContentLambda(Serializable serializable, s0.U_2 state, int variant) {
        this.variant = variant;
        this.secondArg = serializable;
        this.firstArg = state;
    }

    /**
     * Dispatches on variant. Each branch casts scope, composer and the change mask to its own
     * types, passes the scope with its receiver label to z4.j_2.e, and returns unit whether or not
     * anything was emitted.
     */
    @Override
    public final Object h(Object scope, Object composerArg, Object changedArg) {
        E0.n_2 baseModifier = E0.n_2.a;
        // Compared with the object K() returns. A match, like a reported change, makes a branch
        // build a fresh callback and store it with g0.
        s0.O_2 emptySlot = s0.l_2.a;
        // Returned by every branch, including the skipped paths.
        k4.p_2 unit = k4.p_2.a;
        Object first = this.firstArg;
        Object second = this.secondArg;
        switch (this.variant) {
            case 0: {
                c0.b_2 itemScope = (c0.b_2) scope;
                s0.o_2 composer = (s0.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                z4.j_2.e(itemScope, "$this$item");
                // Skips emission only when the mask bits selected by 17 equal 16 and B() is true.
                // A mask of 16 gives 16 and may skip, while masks of 17 or 0 never skip and the
                // content is emitted again.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Card modifier: groupedBackground for a Single position with the extended
                    // colors, passed with 16 and 12 to a_2.j.
                    E0.q_2 cardModifier = androidx.compose.foundation.layout.a_2.j(Components.groupedBackground(GroupPosition.Single, AppTheme.extendedColors(composer)), 16, 12);
                    b0.d_2 arrangement = b0.l_2.a;
                    b0.i spacing = new b0.i(8);
                    E0.g_2 startAlignment = E0.b_2.a0;
                    // Column policy from 8-unit spacing and start alignment. The form branch and
                    // the import sheet branch use the same pattern with 12 and 10.
                    b0.y_2 columnPolicy = b0.w_2.a(spacing, startAlignment, composer, 6);
                    int keyHash = composer.P;
                    e0_2 locals = composer.m();
                    E0.q_2 materialized = E0.a_2.d(cardModifier, composer);
                    d1.k_2.M.getClass();
                    d1.i factory = d1.j_2.b;
                    composer.a0();
                    // When O is set the shared factory is passed to l, otherwise j0 is called. The
                    // policy, locals and materialized modifier are then stored through X in that
                    // order, and every nested layout below repeats this sequence.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    d1.h_2 setMeasurePolicy = d1.j_2.f;
                    s0.d_2.X(columnPolicy, composer, setMeasurePolicy);
                    d1.h_2 setLocals = d1.j_2.e;
                    s0.d_2.X(locals, composer, setLocals);
                    d1.h_2 setKeyHash = d1.j_2.g;
                    // The key hash is written only when O is set or the value K() reads back
                    // differs from it, so an unchanged node keeps its stored hash.
                    if (composer.O || !z4.j_2.a(composer.K(), keyHash)) {
                        A.l_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    d1.h_2 setModifier = d1.j_2.d;
                    s0.d_2.X(materialized, composer, setModifier);
                    // firstArg must be a state holding a String. Its current value fills the
                    // field, and DelayTask with code 4 becomes the change callback.
                    s0.U_2 textState = (s0.U_2) first;
                    String value = (String) textState.getValue();
                    E0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f);
                    // Each W call in these cached blocks is matched by p(false) once the callback
                    // has been read back, keeping every block balanced.
                    composer.W(473368361);
                    boolean changed = composer.f(textState);
                    Object cached = composer.K();
                    // The change callback is rebuilt only when f reports a different textState or
                    // the slot still holds the empty marker. Otherwise the stored DelayTask is
                    // reused, so recompositions do not allocate new listeners.
                    if (changed || cached == emptySlot) {
                        cached = new DelayTask(textState, 4);
                        composer.g0(cached);
                    }
                    y4.c_2 onValueChange = (y4.c_2) cached;
                    composer.p(false);
                    // Full-width field with the shared ScreenTexts label and placeholder. The
                    // group form's name and URL fields pass the same trailing integers.
                    M1_2.a(value, onValueChange, fillWidth, false, false, null, ScreenTexts.label, ScreenTexts.placeholder, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0, 8257336);
                    E0.h_2 centerVertically = E0.b_2.Y;
                    // Row beneath the field that holds a text column and the switch, aligned with
                    // centerVertically.
                    n0 rowPolicy = m0.b(b0.l_2.a, centerVertically, composer, 48);
                    int rowKeyHash = composer.P;
                    e0_2 rowLocals = composer.m();
                    E0.q_2 rowModifier = E0.a_2.d(baseModifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    s0.d_2.X(rowPolicy, composer, setMeasurePolicy);
                    s0.d_2.X(rowLocals, composer, setLocals);
                    if (composer.O || !z4.j_2.a(composer.K(), rowKeyHash)) {
                        A.l_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    s0.d_2.X(rowModifier, composer, setModifier);
                    E0.q_2 weighted = p0_2.a.a(baseModifier, 1.0f, true);
                    b0.y_2 innerColumnPolicy = b0.w_2.a(b0.l_2.c, startAlignment, composer, 0);
                    int innerKeyHash = composer.P;
                    e0_2 innerLocals = composer.m();
                    E0.q_2 innerModifier = E0.a_2.d(weighted, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    s0.d_2.X(innerColumnPolicy, composer, setMeasurePolicy);
                    s0.d_2.X(innerLocals, composer, setLocals);
                    if (composer.O || !z4.j_2.a(composer.K(), innerKeyHash)) {
                        A.l_2.p(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    s0.d_2.X(innerModifier, composer, setModifier);
                    // Two text lines looked up by number. The first is in textPrimary at size 15
                    // and the second in textSecondary at size 12.
                    d3_2.b(X2.u_2.c0(2131755220, composer), null, AppTheme.colors(composer).textPrimary, w4.n_2.e(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    d3_2.b(X2.u_2.c0(2131755221, composer), null, AppTheme.colors(composer).textSecondary, w4.n_2.e(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // Closes the inner text column. The next two p(true) calls close the row and
                    // then the outer card, in reverse of their opening order.
                    composer.p(true);
                    // secondArg must be a state holding a Boolean. Its value drives the switch,
                    // and DelayTask with code 5 is the callback the switch receives.
                    s0.U_2 switchState = (s0.U_2) second;
                    boolean booleanValue = ((Boolean) switchState.getValue()).booleanValue();
                    composer.W(833873802);
                    boolean switchChanged = composer.f(switchState);
                    Object cachedToggle = composer.K();
                    if (switchChanged || cachedToggle == emptySlot) {
                        cachedToggle = new DelayTask(switchState, 5);
                        composer.g0(cachedToggle);
                    }
                    y4.c_2 onCheckedChange = (y4.c_2) cachedToggle;
                    composer.p(false);
                    // The accent color is the only non-zero color given to Q0_2.k for the switch
                    // colors.
                    androidx.compose.material3.a_2.a(booleanValue, onCheckedChange, null, null, false, Q0_2.k(0L, AppTheme.extendedColors(composer).accent, 0L, 0L, 0L, 0L, composer, 65533), null, composer, 0, 92);
                    composer.p(true);
                    composer.p(true);
                    // Emitted after the card column is closed, so it follows the card inside the
                    // list item rather than sitting within it.
                    b0.e_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier, 14), composer);
                }
                return unit;
            }
            case 1: {
                o0_2 rowScope = (o0_2) scope;
                s0.o_2 composer = (s0.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                z4.j_2.e(rowScope, "$this$NavigationBar");
                // When the bits selected by 6 are clear, the scope is checked with f: a change
                // adds 4, otherwise 2 is added. For example, mask 16 with an unchanged scope
                // becomes 18, and 18 & 19 equals 18, so the skip below can apply. A changed scope
                // gives 20, and 20 & 19 is 16, so the items are emitted.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(rowScope) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.B()) {
                    composer.P();
                } else {
                    // One navigation item per Destination entry, in entry order. The item that is
                    // the same object as firstArg is marked selected.
                    Iterator iterator = Destination.ENTRIES.iterator();
                    while (iterator.hasNext()) {
                        Destination destination = (Destination) iterator.next();
                        boolean selected = ((Destination) first) == destination;
                        composer.W(-997488276);
                        y4.c_2 onNavigate = (y4.c_2) second;
                        // The click callback depends on both the navigation function and the
                        // destination, so a change in either rebuilds ClickAction code 4 for that
                        // destination.
                        boolean changed = composer.f(onNavigate) | composer.f(destination);
                        Object cached = composer.K();
                        if (changed || cached == emptySlot) {
                            cached = new ClickAction(onNavigate, 4, destination);
                            composer.g0(cached);
                        }
                        y4.a_2 onClick = (y4.a_2) cached;
                        composer.p(false);
                        // Icon and label content both come from NavItemContent for the same
                        // destination, with codes 0 and 1.
                        A0.c_2 icon = A0.d_2.c(601848393, new NavItemContent(destination, 0), composer);
                        A0.c_2 label = A0.d_2.c(-1225209626, new NavItemContent(destination, 1), composer);
                        long selectedIcon = AppTheme.colors(composer).primary;
                        long selectedText = AppTheme.colors(composer).primary;
                        AppColors colorsForIndicator = AppTheme.colors(composer);
                        // The iterator and both payloads are saved here and reassigned at the end
                        // of the loop body. They get back the same objects, so iteration continues
                        // normally.
                        Iterator savedIterator = iterator;
                        long indicator = colorsForIndicator.indicator;
                        AppColors colorsForIcon = AppTheme.colors(composer);
                        Object savedFirst = first;
                        long unselectedIcon = colorsForIcon.inactive;
                        AppColors colorsForText = AppTheme.colors(composer);
                        Object savedSecond = second;
                        long unselectedText = colorsForText.inactive;
                        // A single disabled color serves both icon and text. Each one falls back
                        // to its own default slot when the color is 16.
                        long disabled = L0.u_2.g;
                        // Defaults are produced by Q0_2.m from the value the composer reads for
                        // p0.W_2.a. Only the slots still at 16 take them.
                        u1_2 defaults = Q0_2.m((p0.U_2) composer.k(p0.W_2.a));
                        // 16 marks an unspecified color; those fall back to the defaults
                        if (selectedIcon == 16) {
                            selectedIcon = defaults.a;
                        }
                        long iconColor = selectedIcon;
                        if (selectedText == 16) {
                            selectedText = defaults.b;
                        }
                        long textColor = selectedText;
                        if (indicator == 16) {
                            indicator = defaults.c;
                        }
                        long indicatorColor = indicator;
                        if (unselectedIcon == 16) {
                            unselectedIcon = defaults.d;
                        }
                        long unselectedIconColor = unselectedIcon;
                        if (unselectedText == 16) {
                            unselectedText = defaults.e;
                        }
                        long disabledIconColor = disabled != 16 ? disabled : defaults.f;
                        long disabledTextColor = disabled != 16 ? disabled : defaults.g;
                        // Only mask bits 14, which hold the scope's change state computed above,
                        // are forwarded, combined with the fixed 1575936.
                        C1_2.b(rowScope, selected, onClick, icon, null, false, label, false, new u1_2(iconColor, textColor, indicatorColor, unselectedIconColor, unselectedText, disabledIconColor, disabledTextColor), null, composer, (intValue & 14) | 1575936);
                        iterator = savedIterator;
                        first = savedFirst;
                        second = savedSecond;
                    }
                }
                return unit;
            }
            case 2: {
                b0.z_2 columnScope = (b0.z_2) scope;
                s0.o_2 composer = (s0.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                z4.j_2.e(columnScope, "$this$DropdownMenu");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // One dropdown item per MenuAction in secondArg's array, in array order. An
                    // empty array emits no items.
                    for (MenuAction action : (MenuAction[]) second) {
                        A0.c_2 text = A0.d_2.c(1135634463, new LabelContent(action, 2), composer);
                        composer.W(148808761);
                        // Only the action is checked for change. The menu state in firstArg is
                        // captured when ClickAction code 5 is first built and is reused
                        // afterwards.
                        boolean changed = composer.f(action);
                        Object cached = composer.K();
                        if (changed || cached == emptySlot) {
                            cached = new ClickAction(action, (s0.U_2) first, 5);
                            composer.g0(cached);
                        }
                        y4.a_2 onClick = (y4.a_2) cached;
                        composer.p(false);
                        p0.m_2.b(text, onClick, null, null, null, false, null, null, null, composer, 6);
                    }
                }
                return unit;
            }
            case 3: {
                c0.b_2 itemScope = (c0.b_2) scope;
                s0.o_2 composer = (s0.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                z4.j_2.e(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    E0.q_2 padded = androidx.compose.foundation.layout.a_2.k(baseModifier, 16, 0.0f, 2);
                    b0.d_2 arrangement = b0.l_2.a;
                    b0.i spacing = new b0.i(12);
                    E0.g_2 startAlignment = E0.b_2.a0;
                    b0.y_2 columnPolicy = b0.w_2.a(spacing, startAlignment, composer, 6);
                    int keyHash = composer.P;
                    e0_2 locals = composer.m();
                    E0.q_2 materialized = E0.a_2.d(padded, composer);
                    d1.k_2.M.getClass();
                    d1.i factory = d1.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    s0.d_2.X(columnPolicy, composer, d1.j_2.f);
                    s0.d_2.X(locals, composer, d1.j_2.e);
                    d1.h_2 setKeyHash = d1.j_2.g;
                    if (composer.O || !z4.j_2.a(composer.K(), keyHash)) {
                        A.l_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    s0.d_2.X(materialized, composer, d1.j_2.d);
                    // firstArg is the form being edited and secondArg is the view model every
                    // callback is bound to. The branch reads the form's name, type, url, interval
                    // and tolerance.
                    GroupForm form = (GroupForm) first;
                    E0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f);
                    composer.W(272096771);
                    MainViewModel viewModel = (MainViewModel) second;
                    boolean changed = composer.h(viewModel);
                    Object cached = composer.K();
                    if (changed || cached == emptySlot) {
                        // TextChangeHandler code 1 serves the name field, and code 2 further down
                        // serves the URL field. Both are rebuilt only when h reports a different
                        // view model.
                        cached = new TextChangeHandler(1, viewModel);
                        composer.g0(cached);
                    }
                    y4.c_2 onNameChange = (y4.c_2) cached;
                    composer.p(false);
                    A0.c_2 nameLabel = GroupFormTexts.nameLabel;
                    A0.c_2 namePlaceholder = GroupFormTexts.namePlaceholder;
                    M1_2.a(form.name, onNameChange, fillWidth, false, false, null, nameLabel, namePlaceholder, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0, 8257336);
                    String typeTitle = X2.u_2.c0(2131755329, composer);
                    String type = form.type;
                    // Display text for the current type. When l4.o_2.L gives a number, it is
                    // turned into a string. When it gives null, the raw type string is shown, so
                    // an unlisted type appears exactly as stored.
                    Number typeRes = l4.o_2.L(type);
                    composer.W(272113588);
                    String typeLabel;
                    if (typeRes == null) {
                        typeLabel = null;
                    } else {
                        typeLabel = X2.u_2.c0(typeRes.intValue(), composer);
                    }
                    composer.p(false);
                    String typeText = typeLabel == null ? type : typeLabel;
                    composer.W(272116735);
                    Iterable types = ProxyGroupTypes.GROUP_TYPES;
                    // Options follow GROUP_TYPES order. Unlike the nullable lookup above, each
                    // result of L here is passed to z4.j_2.b before use.
                    ArrayList typeOptions = new ArrayList(l4.p_2.p0(types, 10));
                    for (String option : (Iterable<String>) types) {
                        Integer optionRes = l4.o_2.L(option);
                        z4.j_2.b(optionRes);
                        String optionLabel = X2.u_2.c0(optionRes, composer);
                        composer.W(1325039671);
                        boolean optionChanged = composer.h(viewModel) | composer.f(option);
                        Object cachedOption = composer.K();
                        if (optionChanged || cachedOption == emptySlot) {
                            // Each type gets its own SelectTypeAction, rebuilt when the view model
                            // or that type string changes.
                            cachedOption = new SelectTypeAction(option, viewModel);
                            composer.g0(cachedOption);
                        }
                        y4.a_2 onSelect = (y4.a_2) cachedOption;
                        composer.p(false);
                        typeOptions.add(new k4.h_2(optionLabel, onSelect));
                    }
                    composer.p(false);
                    composer.W(272122733);
                    Iterable typesForDescriptions = ProxyGroupTypes.GROUP_TYPES;
                    // Descriptions are built in the same GROUP_TYPES order, so the n-th
                    // description lines up with the n-th option in the selector row.
                    ArrayList typeDescriptions = new ArrayList(l4.p_2.p0(typesForDescriptions, 10));
                    for (String option : (Iterable<String>) typesForDescriptions) {
                        typeDescriptions.add(X2.u_2.c0(((Number) l4.z_2.U(option, (Map) GroupFormOptions.TYPE_DESCRIPTIONS)).intValue(), composer));
                    }
                    composer.p(false);
                    // The selector receives the title, the current type text, the option pairs and
                    // the parallel description list.
                    SettingsRows.SelectorRow(typeTitle, typeText, typeOptions, null, typeDescriptions, composer, 0, 8);
                    composer.W(272126342);
                    // The URL field appears only for url-test and fallback. The W call above and
                    // the p(false) below run on both paths, so the block stays balanced when the
                    // field is skipped.
                    if (type.equals("url-test") || type.equals("fallback")) {
                        E0.q_2 urlWidth = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f);
                        composer.W(272132678);
                        boolean urlChanged = composer.h(viewModel);
                        Object cachedUrl = composer.K();
                        if (urlChanged || cachedUrl == emptySlot) {
                            cachedUrl = new TextChangeHandler(2, viewModel);
                            composer.g0(cachedUrl);
                        }
                        y4.c_2 onUrlChange = (y4.c_2) cachedUrl;
                        composer.p(false);
                        A0.c_2 urlLabel = GroupFormTexts.urlLabel;
                        A0.c_2 urlPlaceholder = GroupFormTexts.urlPlaceholder;
                        M1_2.a(form.url, onUrlChange, urlWidth, false, false, null, urlLabel, urlPlaceholder, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0, 8257336);
                    }
                    composer.p(false);
                    composer.W(272149906);
                    // The interval selector is shown for the same two types as the URL field.
                    if (type.equals("url-test") || type.equals("fallback")) {
                        Long interval = form.interval;
                        long seconds;
                        if (interval != null) {
                            seconds = interval;
                        } else {
                            // An unset interval is treated as 300 seconds for both the label
                            // lookup and the shown text.
                            seconds = 300L;
                        }
                        String intervalTitle = X2.u_2.c0(2131755306, composer);
                        Number intervalRes = (Integer) ((Map) GroupFormOptions.INTERVAL_LABELS).get(seconds);
                        composer.W(272159796);
                        String intervalLabel;
                        if (intervalRes == null) {
                            intervalLabel = null;
                        } else {
                            intervalLabel = X2.u_2.c0(intervalRes.intValue(), composer);
                        }
                        composer.p(false);
                        // Without a label, the raw seconds are shown with an s suffix. For
                        // example, an interval of 45 with no entry in INTERVAL_LABELS shows 45s.
                        String intervalText = intervalLabel == null ? seconds + "s" : intervalLabel;
                        composer.W(272163156);
                        Iterable intervalOptions = GroupFormOptions.INTERVAL_OPTIONS;
                        ArrayList intervalItems = new ArrayList(l4.p_2.p0(intervalOptions, 10));
                        // Each INTERVAL_OPTIONS value gets a label through l4.z_2.U on
                        // INTERVAL_LABELS and a SelectValueAction with code 0 that carries that
                        // value.
                        for (Number option : (Iterable<Number>) intervalOptions) {
                            long optionSeconds = option.longValue();
                            Object intervalLabels = GroupFormOptions.INTERVAL_LABELS;
                            String optionLabel = X2.u_2.c0(((Number) l4.z_2.U(optionSeconds, (Map) intervalLabels)).intValue(), composer);
                            composer.W(1325086491);
                            boolean optionChanged = composer.h(viewModel) | composer.e(optionSeconds);
                            Object cachedOption = composer.K();
                            if (optionChanged || cachedOption == emptySlot) {
                                cachedOption = new SelectValueAction(optionSeconds, viewModel, 0);
                                composer.g0(cachedOption);
                            }
                            y4.a_2 onSelect = (y4.a_2) cachedOption;
                            composer.p(false);
                            intervalItems.add(new k4.h_2(optionLabel, onSelect));
                        }
                        composer.p(false);
                        SettingsRows.SelectorRow(intervalTitle, intervalText, intervalItems, null, null, composer, 0, 24);
                    }
                    composer.p(false);
                    composer.W(272170708);
                    // The tolerance selector is shown for url-test only.
                    if (type.equals("url-test")) {
                        String toleranceTitle = X2.u_2.c0(2131755325, composer);
                        Long tolerance = form.tolerance;
                        // The current tolerance, or 50 when unset, is the single argument used
                        // with the same number as each option label, so the row header and its
                        // options are formatted alike.
                        String toleranceText = X2.u_2.d0(2131755326, new Object[]{tolerance != null ? tolerance.longValue() : 50L}, composer);
                        composer.W(272180796);
                        Iterable toleranceOptions = GroupFormOptions.TOLERANCE_OPTIONS;
                        ArrayList toleranceItems = new ArrayList(l4.p_2.p0(toleranceOptions, 10));
                        Iterator optionIterator = toleranceOptions.iterator();
                        while (optionIterator.hasNext()) {
                            Object[] formatArgs = new Object[1];
                            long optionValue = ((Number) optionIterator.next()).longValue();
                            formatArgs[0] = optionValue;
                            String optionLabel = X2.u_2.d0(2131755326, formatArgs, composer);
                            composer.W(1325104348);
                            // Rebuilt when the view model or the option value changes. Code 1 on
                            // SelectValueAction distinguishes tolerance from the interval's code
                            // 0.
                            boolean optionChanged = composer.h(viewModel) | composer.e(optionValue);
                            Object cachedOption = composer.K();
                            if (optionChanged || cachedOption == emptySlot) {
                                cachedOption = new SelectValueAction(optionValue, viewModel, 1);
                                composer.g0(cachedOption);
                            }
                            y4.a_2 onSelect = (y4.a_2) cachedOption;
                            composer.p(false);
                            toleranceItems.add(new k4.h_2(optionLabel, onSelect));
                        }
                        composer.p(false);
                        SettingsRows.SelectorRow(toleranceTitle, toleranceText, toleranceItems, null, null, composer, 0, 24);
                    }
                    composer.p(false);
                    // hint text for the chosen group type
                    int hashCode = type.hashCode();
                    Number hintRes;
                    if (hashCode != -1016353232) {
                        if (hashCode != -906021636) {
                            if (hashCode == 761243362 && type.equals("fallback")) {
                                hintRes = 2131755300;
                            } else {
                                hintRes = null;
                            }
                        } else if (type.equals("select")) {
                            hintRes = 2131755322;
                        } else {
                            hintRes = null;
                        }
                    } else if (type.equals("url-test")) {
                        hintRes = 2131755334;
                    } else {
                        hintRes = null;
                    }
                    composer.W(272188892);
                    if (hintRes != null) {
                        // The hint line uses textSecondary at size 13.
                        d3_2.b(X2.u_2.c0(hintRes.intValue(), composer), null, AppTheme.colors(composer).textSecondary, w4.n_2.e(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    composer.p(false);
                    // Closes the form column opened at the start of this branch.
                    composer.p(true);
                }
                return unit;
            }
            case 4: {
                c0.b_2 itemScope = (c0.b_2) scope;
                s0.o_2 composer = (s0.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                z4.j_2.e(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    String title = (String) first;
                    // The header text is firstArg, falling back to secondArg when firstArg is
                    // null. Both must be Strings for the casts to succeed.
                    SettingsRows.Header(title == null ? (String) second : title, composer, 0);
                }
                return unit;
            }
            case 5: {
                b0.z_2 columnScope = (b0.z_2) scope;
                s0.o_2 composer = (s0.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                z4.j_2.e(columnScope, "$this$ModalBottomSheet");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    E0.q_2 sheetModifier = androidx.compose.foundation.layout.a_2.m(b0.e_2.h(b0.e_2.j(androidx.compose.foundation.layout.a_2.k(baseModifier, 16, 0.0f, 2))), 0.0f, 0.0f, 0.0f, 12, 7);
                    b0.d_2 arrangement = b0.l_2.a;
                    // Sheet column with 10-unit spacing and start alignment, built over a modifier
                    // chain wrapped outward from baseModifier.
                    b0.y_2 columnPolicy = b0.w_2.a(new b0.i(10), E0.b_2.a0, composer, 6);
                    int keyHash = composer.P;
                    e0_2 locals = composer.m();
                    E0.q_2 materialized = E0.a_2.d(sheetModifier, composer);
                    d1.k_2.M.getClass();
                    d1.i factory = d1.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    s0.d_2.X(columnPolicy, composer, d1.j_2.f);
                    s0.d_2.X(locals, composer, d1.j_2.e);
                    d1.h_2 setKeyHash = d1.j_2.g;
                    if (composer.O || !z4.j_2.a(composer.K(), keyHash)) {
                        A.l_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    s0.d_2.X(materialized, composer, d1.j_2.d);
                    // firstArg is the import state and secondArg is the view model whose methods
                    // the sheet calls.
                    ImportState sheetState = (ImportState) first;
                    ImportedSubscription imported = sheetState.imported;
                    MainViewModel viewModel = (MainViewModel) second;
                    // Three stages are checked in order. An imported subscription shows the
                    // preview; otherwise a pending import shows its details; otherwise the text
                    // input is shown. If imported and pending are both set, the preview wins.
                    if (imported != null) {
                        composer.W(1610185362);
                        composer.W(1610186340);
                        boolean backChanged = composer.h(viewModel);
                        Object cachedBack = composer.K();
                        if (backChanged || cachedBack == emptySlot) {
                            // The back callback is a reference to the view model's
                            // backToImportText, stored once per view model instance and rebuilt
                            // when h reports a new one.
                            cachedBack = new MethodReference(0, viewModel, MainViewModel.class, "backToImportText", "backToImportText()V", 0, 25);
                            composer.g0(cachedBack);
                        }
                        z4.h_2 backReference = (z4.h_2) cachedBack;
                        composer.p(false);
                        y4.a_2 onBack = (y4.a_2) backReference;
                        composer.W(1610187531);
                        boolean addChanged = composer.h(viewModel);
                        Object cachedAdd = composer.K();
                        if (addChanged || cachedAdd == emptySlot) {
                            // The add callback likewise refers to addImportedSubscription on the
                            // same view model.
                            cachedAdd = new MethodReference(0, viewModel, MainViewModel.class, "addImportedSubscription", "addImportedSubscription()V", 0, 26);
                            composer.g0(cachedAdd);
                        }
                        z4.h_2 addReference = (z4.h_2) cachedAdd;
                        composer.p(false);
                        // The preview receives the imported subscription and both references as
                        // no-argument callbacks.
                        ImportSheet.Preview(imported, onBack, (y4.a_2) addReference, composer, 0);
                        composer.p(false);
                    } else {
                        PendingImport pending = sheetState.pending;
                        if (pending != null) {
                            composer.W(1610189704);
                            ImportSheet.Details(sheetState, pending, viewModel, composer, 0);
                            composer.p(false);
                        } else {
                            composer.W(1610191491);
                            ImportSheet.Input(sheetState, viewModel, composer, 0);
                            composer.p(false);
                        }
                    }
                    // Closes the sheet column after whichever stage was emitted.
                    composer.p(true);
                }
                return unit;
            }
            case 6: {
                o0_2 rowScope = (o0_2) scope;
                s0.o_2 composer = (s0.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                z4.j_2.e(rowScope, "$this$SheetRow");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Three outcomes are possible. A non-null value shows a ValueBadge. A Missing
                    // state without a value shows a dash in the muted color. Any other state shows
                    // an error string in the error color taken from secondArg.
                    CheckResult result = (CheckResult) first;
                    if (result.value() != null) {
                        composer.W(-577298121);
                        Integer value = result.value();
                        // value() is read a second time here, and that result goes through
                        // z4.j_2.b before the badge uses it.
                        z4.j_2.b(value);
                        ValueBadge.Badge(value, 0, composer);
                        composer.p(false);
                    } else {
                        ResultState missing = ResultState.Missing;
                        if (result.state == missing) {
                            composer.W(-577294936);
                            d3_2.b("—", null, AppTheme.extendedColors(composer).muted, w4.n_2.e(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                            composer.p(false);
                        } else {
                            composer.W(-577292248);
                            // secondArg must be an AppColors instance, and only its error color is
                            // used.
                            d3_2.b(X2.u_2.c0(2131755339, composer), null, ((AppColors) second).error, w4.n_2.e(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                            composer.p(false);
                        }
                    }
                }
                return unit;
            }
            case 7: {
                o0_2 rowScope = (o0_2) scope;
                s0.o_2 composer = (s0.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                z4.j_2.e(rowScope, "$this$SheetRow");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // firstArg is passed as the Integer icon argument to RowIcon, together with
                    // false.
                    Components.RowIcon((Integer) first, false, composer, 0, 2);
                    MenuAction[] actions = (MenuAction[]) second;
                    // The action menu appears only when secondArg has at least one action.
                    // ActionMenu receives a new array from Arrays.copyOf, not the payload array
                    // itself.
                    if (actions.length != 0) {
                        SettingsRows.ActionMenu(Arrays.copyOf(actions, actions.length), composer, 0);
                    }
                }
                return unit;
            }
            default: {
                x2_2 rowScope = (x2_2) scope;
                s0.o_2 composer = (s0.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                z4.j_2.e(rowScope, "$this$SingleChoiceSegmentedButtonRow");
                // Same mask handling as the navigation branch: bits 6 record whether f saw a
                // changed scope, and 19 then decides whether emission may be skipped.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(rowScope) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.B()) {
                    composer.P();
                } else {
                    // secondArg is the option list. The loop keeps an index alongside each option,
                    // which is used to choose the segment shape.
                    l4.a_2 options = (s4.a_2) second;
                    options.getClass();
                    l4.c_2 optionIterator = new l4.c_2(options, 0);
                    int index = 0;
                    while (optionIterator.hasNext()) {
                        Object element = optionIterator.next();
                        int nextIndex = index + 1;
                        // index can only turn negative after int overflow. In that case l4.o_2.i0
                        // is called and the loop ends by throwing.
                        if (index < 0) {
                            l4.o_2.i0();
                            throw null;
                        }
                        SegmentOption option = (SegmentOption) element;
                        s0.U_2 selection = (s0.U_2) first;
                        // An option is selected when the state's value is the same object as this
                        // option.
                        boolean selected = ((SegmentOption) selection.getValue()) == option;
                        composer.W(648584230);
                        boolean changed = composer.f(selection) | composer.f(option);
                        Object cached = composer.K();
                        if (changed || cached == emptySlot) {
                            // ClickAction code 16 pairs the option with the selection state and is
                            // rebuilt when either one changes.
                            cached = new ClickAction(option, selection, 16);
                            composer.g0(cached);
                        }
                        y4.a_2 onClick = (y4.a_2) cached;
                        composer.p(false);
                        f2_2 defaults = f2_2.a;
                        // The shape is derived from the position and options.b(). For example, the
                        // first of three options passes index 0.
                        L0.T_2 shape = f2_2.e(index, options.b(), composer);
                        ExtendedColors extended = AppTheme.extendedColors(composer);
                        x2_2 scopeCopy = rowScope;
                        // Selected colors are built from the accent combined with 0.18f, plus
                        // onAccent. The label is LabelContent code 10 for this option, and only
                        // mask bits 14 are forwarded.
                        k2_2.a(scopeCopy, selected, onClick, shape, null, false, f2_2.c(L0.u_2.b(0.18f, extended.accent), AppTheme.extendedColors(composer).onAccent, composer), null, null, null, A0.d_2.c(-1355384370, new LabelContent(option, 10), composer), composer, intValue & 14, 6, 472);
                        rowScope = scopeCopy;
                        index = nextIndex;
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Keeps the arguments in the order given: first goes to firstArg and second to secondArg, for
     * branches whose payloads are not a pair of states.
     */
    public ContentLambda(Object first, int variant, Object second) {
        this.variant = variant;
        this.firstArg = first;
        this.secondArg = second;
    }
}
