/*
 * Renders one of two screens, chosen by `mode`. Mode 0 is a bottom sheet for editing one
 * subscription: a bold name heading, name and URL text fields, a URL banner, a row of icon
 * actions, and cancel and save buttons. Mode 1 is a TV page: a title, a lazy list whose items come
 * from `SettingsListContent`, and a small footer text. Each constructor fixes `mode` and packs its
 * arguments into the shared untyped fields, and `invoke` casts them back according to that mode.
 * Every callback is cached in the composer's slots inside its own replace group, and is rebuilt
 * only when one of the values it captures changes.
 */
package app.ui.settings;

import app.ticker.SwitchKt;

import app.ui.ViewActions;
import app.ui.StateSetterLambda;
import app.ui.MultiTaskAction;
import app.ui.SettingsListContent;

import android.content.Context;

import layout.RowMeasure;
import layout.RowLayoutResult;
import layout.RowWeights;
import layout.SubscriptionEntry;
import layout.ColumnMeasure;
import layout.ColumnLayoutResult;
import layout.ErrorKind;
import layout.InsetModifiers;
import layout.HorizontalArrangement;
import layout.Arrangements;
import layout.SpacedArrangement;

import platform.TextStore;

import java.util.List;


import app.config.Subscription;

import material.GroupItem;
import material.ScaffoldHelper;
import material.TextElements;
import material.ButtonStyle;

import runtime.ComposerKey;
import runtime.ValueState;
import runtime.LocalMap;
import runtime.ComposerEmpty;
import runtime.UiComposer;
import runtime.NodeUpdater;

import app.main.MainViewModel;



import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import node.ComposeUiNodeSetters;
import node.UiNode;
import node.ProxyResult;
import node.SetterKey;

import support.ComposerSetter;


import composable.ComposableLambda;

import app.main.Icons;
import app.main.UiComponents;


import app.ui.compose.UiUtils;



import ui.Alignments;
import ui.VerticalAlignment;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import ui.UiModifier;

import app.dispatch.StringResources;

import font.TextWeight;
import font.TypefaceFamily;
import font.TypefaceFamilies;

import units.TextUnits;

public final class PageContentLambda implements B4.Invoke3 {
    // 0: bottom sheet for a single subscription, 1: TV page content
    public final int mode;
    /**
     * Holds the view model in both modes. It is passed into every cached action, and the composer
     * checks its identity before reusing any of them.
     */
    public final MainViewModel viewModel;
    /**
     * Holds the progress state in mode 1 and the subscription's editable name in mode 0.
     */
    public final ValueState progressState;
    /**
     * Holds the mode state in mode 1 and the editable URL in mode 0.
     */
    public final ValueState modeState;
    /**
     * Holds a `ValueState` in mode 1 and the `Subscription` being edited in mode 0.
     */
    public final Object subject;
    /**
     * Holds a `ValueState` in mode 1 and the `TextStore` group in mode 0, which the select and
     * nodes actions capture.
     */
    public final Object state;
    /**
     * Holds the `List` of labels in mode 1 and the refresh callback in mode 0.
     */
    public final Object labels;
    /**
     * Holds the Android `Context` in mode 1 and the delete callback in mode 0. The save action
     * also receives it.
     */
    public final Object context;
    /**
     * Holds the `M0.o_2` store in mode 1 and the cancel button's click callback in mode 0.
     */
    public final Object settingsStore;

    /**
     * Sets up the TV page. `updateState` goes into `subject`, so `invoke` reads it back from there
     * as a `ValueState`.
     */
    public PageContentLambda(M0.o_2 settingsStore, Context context, List labels, ValueState progressState, ValueState modeState, ValueState updateState, ValueState state, MainViewModel viewModel) {
        mode = 1;
        this.viewModel = viewModel;
        this.progressState = progressState;
        this.modeState = modeState;
        subject = updateState;
        this.state = state;
        this.labels = labels;
        this.context = context;
        this.settingsStore = settingsStore;
    }

    /**
     * Sets up the bottom sheet. The three `Function0` arguments land in `labels`, `context` and
     * `settingsStore`, and `invoke` casts them back to `Function0`.
     */
    public PageContentLambda(Subscription subscription, ValueState titleState, ValueState urlState, TextStore group, MainViewModel viewModel, Function0 onRefresh, Function0 onDelete, Function0 content) {
        mode = 0;
        subject = subscription;
        progressState = titleState;
        modeState = urlState;
        state = group;
        this.viewModel = viewModel;
        labels = onRefresh;
        context = onDelete;
        settingsStore = content;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object content = settingsStore;
        Object emptyKey = ComposerEmpty.EMPTY;
        EmptyModifier modifiers = EmptyModifier.INSTANCE;
        Object onDelete = context;
        Object labelsValue = labels;
        Object stateValue = state;
        Object updateValue = subject;
        // Any mode other than 0 falls through to the TV branch.
        switch (mode) {
            case 0:
                {
                    ErrorKind sheetScope = (ErrorKind) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                    // Skips the whole sheet body only when bit 0x10 is set, bit 0x1 is clear and
                    // the composer allows skipping. Otherwise every child is emitted again.
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiModifier padded = androidx.compose.foundation.layout.a_2.m(InsetModifiers.navigationBarsPadding(InsetModifiers.imePadding(androidx.compose.foundation.layout.a_2.k(modifiers,
                                16, 0.0F, 2))), 0.0F, 0.0F, 0.0F, 12, 7);
                        HorizontalArrangement defaults = Arrangements.start;
                        // The outer column places 10 units of space between its children and
                        // aligns them to the start.
                        ColumnLayoutResult rowPolicy = ColumnMeasure.measurePolicy(new SpacedArrangement(10), Alignments.start, composer, 6);
                        int keyHash = composer.compoundKeyHash;
                        LocalMap composition = composer.currentLocalMap();
                        UiModifier padded1 = ComposedModifiers.materialize(padded, composer);
                        UiNode.Companion.getClass();
                        ProxyResult node = ComposeUiNodeSetters.constructor;
                        // Starts the column's layout node. The matching `end(true)` is the last
                        // call of the branch, after both button rows have been closed.
                        composer.startReusableNode();
                        // A node is created only while the composer is inserting, meaning on first
                        // composition. On recomposition the existing node is reused and only the
                        // setters below update it.
                        if (composer.inserting) {
                            composer.createNode(node);
                        } else {
                            composer.useNode();
                        }
                        SetterKey setRowPolicy = ComposeUiNodeSetters.setMeasurePolicy;
                        NodeUpdater.update(setRowPolicy, rowPolicy, composer);
                        SetterKey setComposition = ComposeUiNodeSetters.setLocalMap;
                        NodeUpdater.update(setComposition, composition, composer);
                        SetterKey setIndex = ComposeUiNodeSetters.setCompositeKeyHash;
                        // Writes the key hash only when inserting or when the remembered value
                        // differs. This keeps the setter from running on every recomposition.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerSetter.setKeyHash(keyHash, composer, keyHash, setIndex);
                        }
                        SetterKey setModifier = ComposeUiNodeSetters.setModifier;
                        NodeUpdater.update(setModifier, padded1, composer);
                        Subscription subscription = (Subscription) updateValue;
                        long titleColor = SwitchKt.getColorScheme(composer).onSurface;
                        long size = TextUnits.sp(17);
                        TextWeight bold = TextWeight.BOLD;
                        // Draws the subscription name as a bold 17sp heading, coloured with the
                        // scheme's `onSurface` colour.
                        TextElements.Text(subscription.name, null, titleColor, size, null, bold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                                199680, 3120, 120786);
                        ValueState titleState = progressState;
                        // The field shows the state's current string. Edits flow back through the
                        // remembered setter built below.
                        String value = (String) titleState.getValue();
                        UiModifier fillWidth = androidx.compose.foundation.layout.c_2.d(modifiers, 1.0F);
                        // Each cached lambda sits in its own replace group, so its slot stays at a
                        // fixed position regardless of what comes before it.
                        composer.startReplaceGroup(1658715348);
                        boolean changedTitle = composer.changed(titleState);
                        Object titleLambda = composer.rememberedValue();
                        // The setter is rebuilt when the title state object changes, or when the
                        // slot still holds the empty marker on first composition. In every other
                        // case the cached instance is reused.
                        if (changedTitle || titleLambda == emptyKey) {
                            titleLambda = new StateSetterLambda((v0.b0_2) titleState, 27);
                            composer.updateRememberedValue(titleLambda);
                        }
                        Function1 onTitleChange = (Function1) titleLambda;
                        composer.end(false);
                        GroupItem.textField(value, onTitleChange, fillWidth, false, false, null, ComposableSingletons.nameFieldLabel, null, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                        ValueState urlState = modeState;
                        String value1 = (String) urlState.getValue();
                        p1.K_2 urlStyle = (p1.K_2) composer.consume(TextElements.localTextStyle);
                        u1.o_2 urlFamily = TypefaceFamilies.monospace;
                        // Copies the ambient text style with size 13sp and the monospace family,
                        // so only the URL field gets this look.
                        p1.K_2 urlStyle1 = p1.K_2.a(urlStyle, 0L, TextUnits.sp(13), null, urlFamily, 0L, 0L, null, null, 16777181);
                        UiModifier fillWidth1 = androidx.compose.foundation.layout.c_2.d(modifiers, 1.0F);
                        composer.startReplaceGroup(1658724723);
                        boolean changedUrl = composer.changed(urlState);
                        Object urlLambda = composer.rememberedValue();
                        if (changedUrl || urlLambda == emptyKey) {
                            urlLambda = new StateSetterLambda((v0.b0_2) urlState, 28);
                            composer.updateRememberedValue(urlLambda);
                        }
                        Function1 onUrlChange = (Function1) urlLambda;
                        composer.end(false);
                        GroupItem.textField(value1, onUrlChange, fillWidth1, false, false, urlStyle1, ComposableSingletons.urlFieldLabel, null, null, null, null, null, null, false,
                                null, null, null, false, 3, 0, null, null, null, composer, 1573248, 100663296, 0, 8126360);
                        // The banner receives the URL string as it stands in this composition, not
                        // the state object.
                        UiComponents.UrlBanner((String) urlState.getValue(), 2131755894, composer, 48);
                        SpacedArrangement spacing = new SpacedArrangement(6);
                        VerticalAlignment verticalAlignment = Alignments.centerVertically;
                        // The action row places 6 units of space between its children and centres
                        // them vertically. It reuses the node constructor and setters from the
                        // column above.
                        RowLayoutResult rowPolicy1 = RowMeasure.measurePolicy(spacing, verticalAlignment, composer, 6);
                        int keyHash1 = composer.compoundKeyHash;
                        LocalMap composition1 = composer.currentLocalMap();
                        UiModifier padded2 = ComposedModifiers.materialize(modifiers, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(node);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(setRowPolicy, rowPolicy1, composer);
                        NodeUpdater.update(setComposition, composition1, composer);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash1)) {
                            ComposerSetter.setKeyHash(keyHash1, composer, keyHash1, setIndex);
                        }
                        NodeUpdater.update(setModifier, padded2, composer);
                        RowWeights row = RowWeights.INSTANCE;
                        app.vector.VectorImage rowIcon = Icons.chevronRightIcon;
                        // Every icon action gets weight 1 with fill enabled, so they split the row
                        // equally. With `nodeCount` above zero there are four actions, each about
                        // a quarter of the width; otherwise there are three.
                        UiModifier weighted = row.weight(modifiers, 1.0F, true);
                        composer.startReplaceGroup(1439970557);
                        TextStore group = (TextStore) stateValue;
                        // Uses the non-short-circuit `|`, so every `changed` check runs on every
                        // pass, even once an earlier one is true.
                        boolean groupOrSubscriptionChanged = composer.changedInstance(group) | composer.changed(subscription);
                        MainViewModel vm = viewModel;
                        boolean selectChanged = groupOrSubscriptionChanged | composer.changedInstance(vm);
                        Object onSelectLambda = composer.rememberedValue();
                        if (selectChanged || onSelectLambda == emptyKey) {
                            // This argument order (group, subscription, view model) selects a
                            // different `SheetAction` constructor from the nodes action further
                            // down, which passes the view model first.
                            onSelectLambda = new SheetAction(group, subscription, vm);
                            composer.updateRememberedValue(onSelectLambda);
                        }
                        Function0 onSelect = (Function0) onSelectLambda;
                        composer.end(false);
                        app.ui.SubscriptionScreens.IconAction(rowIcon, 2131755888, weighted, onSelect);
                        // The refresh callback from the constructor is passed straight through
                        // without being cached, because it is created by the caller.
                        app.ui.SubscriptionScreens.IconAction(Icons.refreshIcon, 2131755229, row.weight(modifiers, 1.0F, true), (Function0) labelsValue);
                        app.vector.VectorImage trashIcon = Icons.trashIcon;
                        UiModifier weighted1 = row.weight(modifiers, 1.0F, true);
                        composer.startReplaceGroup(1439981260);
                        Function0 onDeleteFn = (Function0) onDelete;
                        // The delete wrapper is rebuilt if the caller's delete callback, the view
                        // model or the subscription changes.
                        boolean deleteChanged = composer.changed(onDeleteFn) | composer.changedInstance(vm) | composer.changed(subscription);
                        Object onDeleteLambda = composer.rememberedValue();
                        if (deleteChanged || onDeleteLambda == emptyKey) {
                            onDeleteLambda = new ViewActions(onDeleteFn, vm, subscription, 12);
                            composer.updateRememberedValue(onDeleteLambda);
                        }
                        Function0 onDeleteAction = (Function0) onDeleteLambda;
                        composer.end(false);
                        app.ui.SubscriptionScreens.IconAction(trashIcon, 2131755900, weighted1, onDeleteAction);
                        // The optional icon is wrapped in a replace group. Showing or hiding it
                        // therefore does not shift the slots that come after it.
                        composer.startReplaceGroup(1439985403);
                        // A subscription with zero nodes, or a negative count, gets no nodes
                        // action.
                        if (subscription.nodeCount > 0) {
                            app.vector.VectorImage infoIcon = Icons.groupIcon;
                            UiModifier weighted2 = row.weight(modifiers, 1.0F, true);
                            composer.startReplaceGroup(1439989446);
                            boolean nodesChanged = composer.changedInstance(vm) | composer.changed(subscription) | composer.changedInstance(group);
                            Object nodeLambda = composer.rememberedValue();
                            if (nodesChanged || nodeLambda == emptyKey) {
                                nodeLambda = new SheetAction(vm, subscription, group);
                                composer.updateRememberedValue(nodeLambda);
                            }
                            Function0 onNodes = (Function0) nodeLambda;
                            composer.end(false);
                            app.ui.SubscriptionScreens.IconAction(infoIcon, 2131755887, weighted2, onNodes);
                        }
                        composer.end(false);
                        // Closes the action row node opened above.
                        composer.end(true);
                        // The second row holds the two buttons, with 8 units of space between them
                        // and vertical centring.
                        RowLayoutResult rowPolicy2 = RowMeasure.measurePolicy(new SpacedArrangement(8), verticalAlignment, composer, 6);
                        int keyHash2 = composer.compoundKeyHash;
                        LocalMap composition2 = composer.currentLocalMap();
                        UiModifier padded3 = ComposedModifiers.materialize(modifiers, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(node);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(setRowPolicy, rowPolicy2, composer);
                        NodeUpdater.update(setComposition, composition2, composer);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                            ComposerSetter.setKeyHash(keyHash2, composer, keyHash2, setIndex);
                        }
                        NodeUpdater.update(setModifier, padded3, composer);
                        UiModifier weighted3 = row.weight(modifiers, 1.0F, true);
                        ComposableLambda contentLambda = ComposableSingletons.cancelButtonContent;
                        // The cancel button has weight 1. Clicking it calls the content callback
                        // stored in `settingsStore`.
                        ScaffoldHelper.outlinedButton((Function0) content, weighted3, false, null, null, null, null, null, null, contentLambda, composer, 805306368, 508);
                        s0.r_2 itemPos = UiUtils.primaryButtonColors(composer);
                        // The save button has weight 2 against cancel's 1, so it takes two thirds
                        // of the row width left after the 8-unit gap.
                        UiModifier weighted4 = row.weight(modifiers, 2.0F, true);
                        composer.startReplaceGroup(1440009797);
                        // The save action captures the view model, the subscription, both text
                        // states and the delete callback. A change in any one of them rebuilds it.
                        boolean saveChanged = composer.changedInstance(vm) | composer.changed(subscription) | composer.changed(titleState) | composer.changed(urlState) | composer.changed(onDeleteFn);
                        Object actionLambda = composer.rememberedValue();
                        if (saveChanged || actionLambda == emptyKey) {
                            // It receives the name and URL state holders themselves rather than
                            // their current strings.
                            actionLambda = new MultiTaskAction(vm, subscription, (kotlin.jvm.functions.Function0) onDeleteFn, (v0.U_2) titleState, (v0.U_2) urlState);
                            composer.updateRememberedValue(actionLambda);
                        }
                        Function0 onAction = (Function0) actionLambda;
                        composer.end(false);
                        ScaffoldHelper.button(onAction, weighted4, false, null, itemPos, null, null, null, null, ComposableSingletons.saveButtonContent, composer, 805306368, 492);
                        // These two calls close the button row and then the outer column, in the
                        // reverse order of opening.
                        composer.end(true);
                        composer.end(true);
                    }
                    return unit;
                }
            default:
                {
                    SubscriptionEntry entry = (SubscriptionEntry) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    // `checkNotNullParameter` throws if the page scope is null.
                    Intrinsics.checkNotNullParameter(entry, "$this$TvPage");
                    // If the caller supplied no change bits for the scope, they are computed here:
                    // 4 means it changed and 2 means it is the same.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(entry) ? 4 : 2;
                    }
                    // Skips the body only when the scope is unchanged (bit 2), bit 0x10 is set,
                    // bit 0x1 is clear and the composer allows skipping.
                    if ((flags & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        app.session.TvScreens.PageTitle(entry, StringResources.stringResource(2131755674, composer));
                        // The list is aligned to the top centre of the page, and the footer below
                        // is aligned to the bottom centre.
                        UiModifier padded = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.o(entry.align(modifiers,
                                Alignments.topCenter), 600), 0.0F, 60, 0.0F, 30, 5);
                        HorizontalArrangement defaults = Arrangements.start;
                        SpacedArrangement spacing = new SpacedArrangement(8);
                        composer.startReplaceGroup(-1845572338);
                        // All seven captured values are checked with `|`, so every check runs. A
                        // change in any of them replaces the list content lambda.
                        boolean changed = composer.changedInstance(viewModel) | composer.changed(progressState) | composer.changed(modeState) | composer.changed((ValueState) updateValue) | composer.changed((ValueState) stateValue) | composer.changedInstance((List) labelsValue)
                                | composer.changedInstance((Context) onDelete);
                        Object onDataLambda = composer.rememberedValue();
                        if (changed || onDataLambda == emptyKey) {
                            List list = (List) labelsValue;
                            Context ctx = (Context) onDelete;
                            MainViewModel vm = viewModel;
                            ValueState progress = progressState;
                            M0.o_2 store = (M0.o_2) content;
                            ValueState modeS = modeState;
                            ValueState updateS = (ValueState) updateValue;
                            ValueState stateS = (ValueState) stateValue;
                            // The `ValueState` fields are cast to `state.MutableState` before
                            // being handed to `SettingsListContent`, together with the store, the
                            // context and the list.
                            onDataLambda = new SettingsListContent(store, ctx, list, (state.MutableState) progress, (state.MutableState) modeS, (state.MutableState) updateS, (state.MutableState) stateS, vm);
                            composer.updateRememberedValue(onDataLambda);
                        }
                        Function1 dataLambda = (Function1) onDataLambda;
                        composer.end(false);
                        // The lazy column puts 8 units of space between items. `dataLambda`
                        // declares the items.
                        lazylists.LazyLists.lazyColumn(padded, null, null, false, spacing, null, null, false, dataLambda, composer, 24576, 238);
                        String title = StringResources.stringResource(2131756012, composer);
                        long textColor = app.session.TvDefaults.currentTheme(composer).secondaryText;
                        long size = TextUnits.sp(12);
                        // The footer text uses 12sp and the TV theme's `secondaryText` colour.
                        TextElements.Text(title, entry.align(modifiers, Alignments.bottomCenter), textColor, size, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                    }
                    return unit;
                }
        }
    }
}
