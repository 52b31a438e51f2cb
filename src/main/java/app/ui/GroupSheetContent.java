/*
 * Supplies two composable bodies, chosen by caseId. Case 0 fills a modal bottom sheet with a
 * title, six icon actions laid out three per row, a caption and a full-width clickable footer. Any
 * other case draws one info row for the current node. Each constructor fixes caseId and stores its
 * arguments into shared Object fields, and h() casts those fields back to the types its case
 * expects. Every click handler is created once, kept by the composer and rebuilt only when an
 * input it depends on reports a change.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import app.main.MainViewModel;
import app.config.Node;
import app.main.Icons;
import app.ticker.SwitchKt;
import app.ticker.ThemeColors;
import app.session.TvDefaults;
import app.support.AppHelpers;
import app.ui.compose.UiUtils;
import s0.d3_2;

public final class GroupSheetContent implements B4.f_2 {

    // Selects which of the two composable bodies h() renders.
    public final int caseId;
    /**
     * These fields are typed Object because the two constructors store different types in them.
     * The casts in h() hold only because each constructor sets caseId to match what it stored.
     */
    public final Object theme;
    public final MainViewModel viewModel;
    public final Object group;
    public final v0.U_2 dismissState;
    public final Object onSelect;
    public final Object onCancel;
    public final v0.U_2 loadingState;

    /**
     * Sheet body (caseId 0). theme supplies the button colours and group feeds the first action.
     * dismissState and loadingState feed the two toggle actions, and onSelect and onCancel go to
     * the two file-picker actions.
     */
    public GroupSheetContent(
            app.ticker.ColorScheme theme,
            MainViewModel viewModel,
            h1.g0_2 group,
            v0.U_2 dismissState,
            c.h_2 onSelect,
            c.h_2 onCancel,
            v0.U_2 loadingState) {
        this.caseId = 0;
        this.theme = theme;
        this.viewModel = viewModel;
        this.group = group;
        this.dismissState = dismissState;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.loadingState = loadingState;
    }

    /**
     * List-item body (caseId 1). The same fields hold other types here: theme is a Node that
     * may be null, group is a one-argument function and onCancel is a modifier.
     */
    public GroupSheetContent(
            Node theme,
            v0.U_2 dismissState,
            MainViewModel viewModel,
            B4.c_2 group,
            kotlin.jvm.functions.Function0 onSelect,
            v0.U_2 loadingState,
            M0.o_2 onCancel) {
        this.caseId = 1;
        this.theme = theme;
        this.dismissState = dismissState;
        this.viewModel = viewModel;
        this.group = group;
        this.onSelect = onSelect;
        this.loadingState = loadingState;
        this.onCancel = onCancel;
    }

    @Override
    public final Object h(Object scope, Object composer, Object changed) {
        // Fields are copied into locals once, and both cases read these locals.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object onCancelValue = onCancel;
        v0.O_2 composerKey = v0.l_2.a;
        v0.U_2 dismissValue = dismissState;
        Object onSelectValue = onSelect;
        Object groupValue = group;
        Object themeValue = theme;
        switch (caseId) {
            case 0: {
                e0.y_2 sheetScope = (e0.y_2) scope;
                v0.o_2 composer1 = (v0.o_2) composer;
                int flags = ((Number) changed).intValue();
                // Throws if the sheet scope is null, before anything is drawn.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                // Draws unless bit 16 is set and bit 1 is clear (flags & 0x11 == 16) and B()
                // returns true; in that case P() is called instead. Example: flags 16 with B()
                // true skip the body, while flags 17 always draw it.
                if ((flags & 0x11) != 16 || !composer1.B()) {
                    H0.n_2 modifier = H0.n_2.a;
                    H0.q_2 padded = e0.e_2.k(
                            androidx.compose.foundation.layout.a_2.k(
                                    modifier, 16, 0.0f, 2));
                    // f1 and f2 both hold 12. f1 is the column's last padding value, and f2 is
                    // reused later as the first padding value of the footer title.
                    float f1;
                    float f2 = f1 =
                            12;
                    H0.q_2 paddedTop =
                            androidx.compose.foundation.layout.a_2.m(
                                    padded, 0.0f, 0.0f, 0.0f, f1, 7);
                    e0.d_2 arrangement = e0.k_2.a;
                    // The value 10 is shared by the column arrangement, every button row and the
                    // footer padding, so changing it changes all three.
                    float spacing = 10;
                    e0.x_2 columnPolicy =
                            e0.v_2.a(
                                    new e0.h_2(spacing),
                                    H0.b_2.b0, composer1, 6);
                    // Opens the column node. The key and scope are read before a0(), and O decides
                    // between l(setterFactory) and j0(). Policy, scope and modifier are stored
                    // with v0.d_2.X, and A1.l_2.X runs only when O is set or K() no longer equals
                    // the key. Each button row and the footer repeat this sequence.
                    int compKey = composer1.P;
                    v0.e0_2 compScope = composer1.m();
                    H0.q_2 columnMod =
                            H0.a_2.d(paddedTop, composer1);
                    g1.k_2.N.getClass();
                    g1.i setterFactory = g1.j_2.b;
                    composer1.a0();
                    if (composer1.O) {
                        composer1.l(setterFactory);
                    } else {
                        composer1.j0();
                    }
                    v0.d_2.X(g1.j_2.f, columnPolicy, composer1);
                    v0.d_2.X(g1.j_2.e, compScope, composer1);
                    g1.h_2 applier = g1.j_2.g;
                    if (composer1.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer1.K(), compKey)) {
                        A1.l_2.X(compKey, composer1, compKey, applier);
                    }
                    v0.d_2.X(g1.j_2.d, columnMod, composer1);
                    // Sheet title, drawn in the theme's onSurface colour.
                    d3_2.b(
                            i3.f_2.f0(
                                    2131755697, composer1),
                            null,
                            SwitchKt.getColorScheme(composer1).onSurface,
                            E.e_2.z(17),
                            null, u1.m_2.T, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer1,
                            199680, 0, 131026);
                    {
                        U0.f_2 iconTheme = Icons.clipboardIcon;
                        app.ticker.ColorScheme colorTheme = (app.ticker.ColorScheme) themeValue;
                        // Each of the six actions follows one pattern: W(key), check the captured
                        // inputs, and reuse the object from K() unless a check reports a change or
                        // K() returned the sentinel. A new object is stored with g0(), then
                        // p(false) is called. Keep every W() matched with its p(false) when adding
                        // or removing an action.
                        composer1.W(-70030228);
                        MainViewModel vm = viewModel;
                        boolean changedVm = composer1.h(vm);
                        h1.g0_2 groupValueLocal = (h1.g0_2) groupValue;
                        boolean changedGroup = changedVm | composer1.h(groupValueLocal);
                        Object rememberedLambda = composer1.K();
                        // ActionTask mode 0 captures both the view model and the group, so a
                        // change in either gives a new handler.
                        if (changedGroup || rememberedLambda == composerKey) {
                            rememberedLambda =
                                    new ActionTask(vm, 0,
                                            groupValueLocal);
                            composer1.g0(rememberedLambda);
                        }
                        kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) rememberedLambda;
                        composer1.p(false);
                        long color1 = colorTheme.accent;
                        IconAction item1 =
                                new IconAction(
                                        iconTheme, 2131755052, color1, action1);
                        U0.f_2 icon2 = Icons.scanIcon;
                        composer1.W(-70023045);
                        // dismissState is checked with f() rather than h(); a change to it or to
                        // the view model gives a new mode-0 ToggleTask.
                        boolean changedVm2 = composer1.h(vm) | composer1.f(dismissValue);
                        Object rememberedLambda2 = composer1.K();
                        if (changedVm2 || rememberedLambda2 == composerKey) {
                            rememberedLambda2 =
                                    new ToggleTask(
                                            0, dismissValue, vm);
                            composer1.g0(rememberedLambda2);
                        }
                        kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) rememberedLambda2;
                        composer1.p(false);
                        long color2 = colorTheme.circleColor2;
                        IconAction item2 =
                                new IconAction(
                                        icon2, 2131755057, color2, action2);
                        U0.f_2 icon3 = Icons.imageIcon;
                        composer1.W(-70017015);
                        boolean changedVm3 = composer1.h(vm);
                        c.h_2 select = (c.h_2) onSelectValue;
                        // onSelect goes to LaunchFilePicker mode 0 here, and onCancel goes to mode
                        // 1 below. The two handlers differ only in the captured callback and the
                        // mode.
                        boolean changedSelect = changedVm3 | composer1.h(select);
                        Object rememberedLambda3 = composer1.K();
                        if (changedSelect || rememberedLambda3 == composerKey) {
                            rememberedLambda3 =
                                    new LaunchFilePicker(vm, select, 0);
                            composer1.g0(rememberedLambda3);
                        }
                        kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) rememberedLambda3;
                        composer1.p(false);
                        long color3 = colorTheme.glow;
                        IconAction item3 =
                                new IconAction(
                                        icon3, 2131755055, color3, action3);
                        U0.f_2 icon4 = Icons.fileIcon;
                        composer1.W(-70008917);
                        boolean changedVm4 = composer1.h(vm);
                        c.h_2 cancel = (c.h_2) onCancelValue;
                        boolean changedCancel = changedVm4 | composer1.h(cancel);
                        Object rememberedLambda4 = composer1.K();
                        if (changedCancel || rememberedLambda4 == composerKey) {
                            rememberedLambda4 =
                                    new LaunchFilePicker(vm, cancel, 1);
                            composer1.g0(rememberedLambda4);
                        }
                        kotlin.jvm.functions.Function0 action4 = (kotlin.jvm.functions.Function0) rememberedLambda4;
                        composer1.p(false);
                        long color4 = colorTheme.warning;
                        IconAction item4 =
                                new IconAction(
                                        icon4, 2131755053, color4, action4);
                        U0.f_2 icon5 = Icons.pencilIcon;
                        composer1.W(-70002719);
                        boolean changedVm5 = composer1.h(vm);
                        Object rememberedLambda5 = composer1.K();
                        if (changedVm5 || rememberedLambda5 == composerKey) {
                            // A bound reference to MainViewModel.newNode() built through
                            // ActionLambda. Only a view-model change rebuilds it, and it is held
                            // as C4.i before being used as a Function0.
                            rememberedLambda5 =
                                    new ActionLambda(
                                            0, vm, MainViewModel.class, "newNode", "newNode()V", 0, 2);
                            composer1.g0(rememberedLambda5);
                        }
                        C4.i nodeRef = (C4.i) rememberedLambda5;
                        composer1.p(false);
                        kotlin.jvm.functions.Function0 action5 = (kotlin.jvm.functions.Function0) nodeRef;
                        long color5 = colorTheme.accentAlt;
                        IconAction item5 =
                                new IconAction(
                                        icon5, 2131755056, color5, action5);
                        U0.f_2 icon6 = Icons.subscriptionIcon;
                        composer1.W(-69999259);
                        boolean changedVm6 = composer1.h(vm);
                        v0.U_2 loadingValue = loadingState;
                        boolean changedLoading = changedVm6 | composer1.f(loadingValue);
                        Object rememberedLambda6 = composer1.K();
                        // loadingState feeds the mode-1 ToggleTask, the sixth action, whose
                        // IconAction is built inline in the listOf call below.
                        if (changedLoading || rememberedLambda6 == composerKey) {
                            rememberedLambda6 =
                                    new ToggleTask(
                                            1, loadingValue, vm);
                            composer1.g0(rememberedLambda6);
                        }
                        kotlin.jvm.functions.Function0 action6 = (kotlin.jvm.functions.Function0) rememberedLambda6;
                        composer1.p(false);
                        long color6 = colorTheme.danger;
                        // Button order is fixed here: clipboard, scan, image, file, pencil,
                        // subscription, each with its own theme colour. This order decides which
                        // row and position each button gets.
                        List list = kotlin.collections.CollectionsKt.listOf(new IconAction[]{item1, item2, item3, item4, item5, new IconAction(icon6, 2131755058, color6, action6)});
                        composer1.W(-69993684);
                        // Splits the actions into rows of three.
                        ArrayList list1;
                        // A random-access list is cut by index. With the six actions, fullRows = 2
                        // and remainder = 0, so the capacity is 2. The loop runs with start 0 and
                        // 3, and each pass takes min(3, size - start) = 3 items. Seven items would
                        // give capacity 3 and a last row of one.
                        if (list instanceof RandomAccess) {
                            int size = list.size();
                            int fullRows = size / 3;
                            int remainder = size % 3 == 0 ? 0 : 1;
                            list1 = new ArrayList(fullRows + remainder);
                            // start >= 0 stops the loop if start += 3 ever overflows to a negative
                            // value.
                            for (int start = 0; start >= 0 && start < size; start += 3) {
                                int count = size - start;
                                if (3 <= count) {
                                    count = 3;
                                }
                                ArrayList chunk = new ArrayList(count);
                                for (int k = 0; k < count; k++) {
                                    chunk.add(list.get(k + start));
                                }
                                list1.add(chunk);
                            }
                        } else {
                            // Other lists are drained from a lazily produced iterator of row
                            // lists. An empty source uses EmptyIterator, so no rows are added.
                            list1 = new ArrayList();
                            Iterator iterator = list.iterator();
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterator, "iterator");
                            Iterator iterator1;
                            if (!iterator.hasNext()) {
                                iterator1 = kotlin.collections.EmptyIterator.INSTANCE;
                            } else {
                                iterator1 = kotlin.sequences.SequencesKt.iterator(
                                        (kotlin.jvm.functions.Function2) new o4.D_2(iterator, null));
                            }
                            while (iterator1.hasNext()) {
                                list1.add((List) iterator1.next());
                            }
                        }
                        Iterator rowIterator = list1.iterator();
                        e0.o0_2 rowArrangement;
                        // rowArrangement is assigned before the hasNext test, so it is definitely
                        // set after the loop, even with no rows, for the footer title's modifier.
                        while (true) {
                            boolean hasNext = rowIterator.hasNext();
                            rowArrangement = e0.o0_2.a;
                            if (!hasNext) {
                                break;
                            }
                            Iterable rowItems = (List) rowIterator.next();
                            e0.d_2 rowArr =
                                    e0.k_2.a;
                            // Every row uses the same spacing and H0.b_2.Y, and opens its node
                            // with the same sequence as the column.
                            e0.m0_2 rowPolicy =
                                    e0.l0_2.b(
                                            new e0.h_2(spacing),
                                            H0.b_2.Y,
                                            composer1, 6);
                            int rowKey = composer1.P;
                            v0.e0_2 rowScope = composer1.m();
                            H0.q_2 rowMod =
                                    H0.a_2.d(modifier, composer1);
                            g1.k_2.N.getClass();
                            g1.i rowSetterFactory = g1.j_2.b;
                            composer1.a0();
                            if (composer1.O) {
                                composer1.l(rowSetterFactory);
                            } else {
                                composer1.j0();
                            }
                            v0.d_2.X(g1.j_2.f, rowPolicy, composer1);
                            v0.d_2.X(g1.j_2.e, rowScope, composer1);
                            g1.h_2 rowApplier = g1.j_2.g;
                            if (composer1.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer1.K(), rowKey)) {
                                A1.l_2.X(rowKey, composer1, rowKey, rowApplier);
                            }
                            v0.d_2.X(g1.j_2.d, rowMod, composer1);
                            composer1.W(-1391662458);
                            for (IconAction rowItem : (Iterable<IconAction>) rowItems) {
                                // Every button in a row gets rowArrangement.a(modifier, 1.0f,
                                // true) with identical arguments, so no button is given a
                                // different share of its row.
                                SheetWidgetsKt.actionButton(rowItem, rowArrangement.a(modifier, 1.0f, true), composer1, 0);
                            }
                            // p(false) closes W(-1391662458) and p(true) closes this row's node;
                            // both must run once per row.
                            composer1.p(false);
                            composer1.p(true);
                        }
                        // Closes W(-69993684), which was opened before the rows were split.
                        composer1.p(false);
                        // Caption under the buttons, in the outline colour, with sizes 12 and 17.
                        d3_2.b(
                                i3.f_2.f0(2131755054, composer1),
                                null, SwitchKt.getColorScheme(composer1).outline,
                                E.e_2.z(12),
                                null, null, null, 0L, null, null, E.e_2.z(17),
                                0, false, 0, 0, null, null, composer1, 3072, 6, 130034);
                        {
                            H0.q_2 fillMod =
                                    a3.u_2.w(
                                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                                            j0.e_2.b(14));
                            composer1.W(-69976471);
                            MainViewModel vm2 = viewModel;
                            boolean changedVm7 = composer1.h(vm2);
                            Object rememberedLambda7 = composer1.K();
                            // The footer's action is a bound reference to
                            // MainViewModel.requestNewGroup(), and only a view-model change
                            // rebuilds it.
                            if (changedVm7 || rememberedLambda7 == composerKey) {
                                rememberedLambda7 =
                                        new ActionLambda(
                                                0, vm2, MainViewModel.class, "requestNewGroup", "requestNewGroup()V", 0, 1);
                                composer1.g0(rememberedLambda7);
                            }
                            C4.i requestRef = (C4.i) rememberedLambda7;
                            composer1.p(false);
                            // The clickable modifier wraps the full-width footer, so the footer's
                            // whole area runs requestNewGroup. Padding values 4 and spacing are
                            // applied after it.
                            H0.q_2 clickMod =
                                    androidx.compose.foundation.layout.a_2.j(
                                            androidx.compose.foundation.a_2.d(
                                                    fillMod,
                                                    false,
                                                    null,
                                                    null,
                                                    (kotlin.jvm.functions.Function0) requestRef, 7),
                                            4,
                                            spacing);
                            H0.h_2 centerAlign = H0.b_2.Z;
                            e0.m0_2 columnPolicy2 =
                                    e0.l0_2.b(
                                            e0.k_2.a,
                                            centerAlign,
                                            composer1, 48);
                            int columnKey = composer1.P;
                            v0.e0_2 columnScope = composer1.m();
                            H0.q_2 columnMod2 =
                                    H0.a_2.d(clickMod, composer1);
                            g1.k_2.N.getClass();
                            g1.i columnSetter = g1.j_2.b;
                            composer1.a0();
                            if (composer1.O) {
                                composer1.l(columnSetter);
                            } else {
                                composer1.j0();
                            }
                            v0.d_2.X(g1.j_2.f, columnPolicy2, composer1);
                            v0.d_2.X(g1.j_2.e, columnScope, composer1);
                            g1.h_2 columnApplier = g1.j_2.g;
                            if (composer1.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer1.K(), columnKey)) {
                                A1.l_2.X(columnKey, composer1, columnKey, columnApplier);
                            }
                            v0.d_2.X(g1.j_2.d, columnMod2, composer1);
                            U0.f_2 groupIcon = Icons.groupIcon;
                            long iconColor = SwitchKt.getColorScheme(composer1).onSurfaceVariant;
                            // Group icon, 20 wide, tinted with onSurfaceVariant.
                            s0.E0_2.a(
                                    groupIcon, null,
                                    androidx.compose.foundation.layout.c_2.k(modifier, 20),
                                    iconColor,
                                    composer1, 438, 0);
                            String title = i3.f_2.f0(2131755296, composer1);
                            long titleColor = SwitchKt.getColorScheme(composer1).onSurface;
                            long titleSize =
                                    E.e_2.z(15);
                            // The footer title takes rowArrangement.a with weight 1.0, and f2 (12)
                            // as its first padding value.
                            d3_2.b(
                                    title,
                                    rowArrangement.a(
                                            androidx.compose.foundation.layout.a_2.m(modifier, f2, 0.0f, 0.0f, 0.0f, 14),
                                            1.0f,
                                            true),
                                    titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 3072, 0, 131056);
                            // Closes the footer node; the p(true) after it closes the column
                            // opened at the top of the sheet.
                            composer1.p(true);
                        }
                        composer1.p(true);
                    }
                } else {
                    composer1.P();
                }
                return unit;
            }
            // Every caseId other than 0 arrives here; only the second constructor sets a non-zero
            // value, 1.
            default: {
                f0.b_2 itemScope = (f0.b_2) scope;
                v0.o_2 composer2 = (v0.o_2) composer;
                int flags2 = ((Number) changed).intValue();
                // Throws if the item scope is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Uses the same skip rule as the sheet: bit 16 set, bit 1 clear and B() true.
                if ((flags2 & 0x11) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    String text = i3.f_2.f0(2131755956, composer2);
                    {
                        Node node = (Node) themeValue;
                        String subtitle;
                        // With a node, the subtitle joins its name and latency: name HK and
                        // latencyMs 85 give "HK · 85 ms". Without a node, the subtitle falls back
                        // to a string resource and the text uses inactiveColor instead of
                        // activeColor.
                        if (node != null) {
                            subtitle = node.name + " · " + node.latencyMs + " ms";
                        } else {
                            subtitle = null;
                        }
                        composer2.W(-1929760113);
                        String subtitleText = subtitle == null ? i3.f_2.f0(2131755958, composer2) : subtitle;
                        composer2.p(false);
                        long textColor;
                        if (node != null) {
                            // The two colour branches open different W() groups but share the
                            // p(false) that follows, so either path leaves the groups balanced.
                            composer2.W(-1929755148);
                            textColor = TvDefaults.currentTheme(composer2).activeColor;
                        } else {
                            composer2.W(-1929754729);
                            textColor = TvDefaults.currentTheme(composer2).inactiveColor;
                        }
                        composer2.p(false);
                        Integer integer = 0;
                        composer2.W(-1929750826);
                        // Six inputs are checked: node, dismissState, view model, group function,
                        // onSelect and loadingState. A change in any of them, or the sentinel from
                        // K(), rebuilds the ActionRunner.
                        boolean changedNode = composer2.f(node) | composer2.f(dismissValue) | composer2.h(viewModel) | composer2.f((B4.c_2) groupValue) | composer2.f((kotlin.jvm.functions.Function0) onSelectValue);
                        v0.U_2 loadingValue2 = loadingState;
                        boolean changedAll = changedNode | composer2.f(loadingValue2);
                        Object rememberedItem = composer2.K();
                        if (changedAll || rememberedItem == composerKey) {
                            B4.c_2 groupFn = (B4.c_2) groupValue;
                            kotlin.jvm.functions.Function0 selectFn = (kotlin.jvm.functions.Function0) onSelectValue;
                            Node node2 = (Node) themeValue;
                            MainViewModel vm2 = viewModel;
                            v0.U_2 dismissValue2 = dismissState;
                            // The node is wrapped in NodeItem even when it is null. It is passed
                            // with the view model, group function, onSelect callback and
                            // dismissState, with mode 0.
                            rememberedItem = new app.session.ActionRunner(new app.session.NodeItem(node2), vm2, groupFn, selectFn, dismissValue2, 0);
                            composer2.g0(rememberedItem);
                        }
                        kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) rememberedItem;
                        composer2.p(false);
                        // The constant 0 and the literal false go to infoRow unchanged, and
                        // onCancel is passed here as the M0.o_2 argument.
                        SheetWidgetsKt.infoRow(
                                integer, text,
                                subtitleText, textColor, false,
                                clickAction,
                                (M0.o_2) onCancelValue,
                                composer2, 1597446, 0);
                    }
                }
                return unit;
            }
        }
    }
}
