/*
 * Renders one row of a lazy list for one of seven list kinds, chosen by caseIndex. The kinds are
 * node/flag pairs, choice options, routing preset ids, rules, app entries, group-draft nodes and
 * selectable nodes. Each case reads the element at the given index from items and casts selection,
 * handler and config to the types it needs, so the constructor call and the case number must
 * agree. Every case first folds the changed mask into a dirty mask and skips the row when neither
 * the scope nor the index changed. Otherwise it remembers its callbacks, keyed on the values they
 * capture, and emits nodes and text through the composer in strictly balanced groups.
 */
package app.ui;

import app.config.Node;
import app.config.Rule;
import app.group.GroupDraft;
import app.group.ProxyGroupScreens;
import app.main.ImportState;
import app.main.ItemPosition;
import app.main.ItemPositionFactory;
import app.main.MainViewModel;
import app.main.MenuItem2;
import app.main.Prefs;
import app.main.UiComponents;
import app.proxy.ProxyUrlUtils;
import app.routing.ui.ItemActionRunnable;
import app.routing.ui.Label;
import app.routing.ui.RoutingScreensKt;
import app.routing.ui.ToggleCallback;
import app.rules.AppHelpers;
import app.rules.AppInfo;
import app.rules.DirectionDecision;
import app.rules.Presets;
import app.rules.RouteMode;
import app.settings2.SettingsScreens;
import app.settings.SelectionAction;
import app.ticker.ColorScheme;
import app.ticker.SwitchKt;
import app.widget.AppUtils;

import kotlin.collections.MapsKt;
import composing.ComposerSetter;
import kotlin.Pair;
import kotlin.Unit;
import flow.Alignment;
import flow.Modifier;
import flow.ModifierCompanion;
import flow.ModifierKt;
import flow.VerticalAlignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import graphics.VectorIcon;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.RowMeasurePolicy;
import layout.RowScope;
import layout.RowScopeInstance;
import lazy.Scope;
import material.ProgressHelper;
import material.ScaffoldHelper;
import material.SwitchHelper;
import material.TextKt;
import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.Factory;
import node.Setter;
import app.dispatch.StringResources;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.EmptySentinel;
import runtime.MutableState;
import runtime.SlotTable;
import runtime.State;
import ui.font.FontFamilyKt;
import ui.font.FontWeight;
import ui.font.SystemFontFamily;
import units.TextUnitKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Content of a lazy list item; caseIndex selects which kind of list this instance renders.
 */
public final class ItemComposable extends Lambda<Object> implements B4.Invoke4 {
    /**
     * Picks the branch of invoke: 0 to 5 select a case, and any other value falls to the default
     * branch. The default branch reads items as nodes, selection as a HashSet, handler as a
     * Function1 and config as a List.
     */
    public final int caseIndex;
    /**
     * Rows indexed by the lazy item index; each case casts the element to its own type, so a list
     * of the wrong element type fails with a ClassCastException as soon as the first row is
     * composed.
     */
    public final List items;
    /**
     * Per-case input describing what is chosen or included. It is an ImportState, a Function1, a
     * MutableState holding a List or Prefs, a LinkedHashMap, a String or a HashSet, depending on
     * caseIndex.
     */
    public final Object selection;
    /**
     * Receiver captured by the remembered callbacks: a MainViewModel in cases 0, 2, 3, 4 and 5, a
     * MutableState in case 1 and a Function1 in the default case.
     */
    public final Object handler;
    /**
     * Extra per-case data: a ColorScheme (case 0), the selected value String (case 1), a
     * MutableState of DirectionDecision (case 2), a list whose size is read (cases 3 and 4), a
     * GroupDraft (case 5) or the selected-id list (default).
     */
    public final Object config;

    /**
     * Fixes caseIndex at 5, so the list holds nodes, selectedId marks the highlighted node,
     * groupDraft decides whether rows are clickable and viewModel receives the click.
     */
    public ItemComposable(ArrayList list, String selectedId, GroupDraft groupDraft, MainViewModel viewModel) {
        // Arity 4 matches invoke, which receives the lazy scope, the row index, the composer and
        // the changed mask.
        super(4);
        this.caseIndex = 5;
        this.items = list;
        this.selection = selectedId;
        this.config = groupDraft;
        this.handler = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerEmpty.Empty;
        Object config = this.config;
        Object handler = this.handler;
        Object selection = this.selection;
        List items = this.items;
        // Every case repeats the same skip test and node-emission steps, differing only in what it
        // reads from the fields and which callbacks it remembers.
        switch (this.caseIndex) {
            case 0:
                {
                    int notChanged = 16;
                    Scope scope = (Scope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // Bits 0x6 of changed describe the scope; when the caller left them at 0, the
                    // composer is asked and 4 (changed) or 2 (same) is merged in. The index is
                    // handled the same way in bits 0x30 with 32 or 16.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        // Worked example: with changed = 0x80 and neither argument changed, dirty
                        // becomes 0x80 | 2 | 16 = 146 and matches the skip mask below. With
                        // changed = 0 it is only 18, so the row is always recomposed.
                        dirty |= composer.changedInt(index) ? 32 : notChanged;
                    }
                    // Skip when nothing relevant changed and recomposition may be skipped.
                    if ((dirty & 0x93) == 146 && composer.getSkipping()) {
                        // Skipping reuses the slots recorded last time, so previously remembered
                        // callbacks and emitted nodes stay as they were.
                        composer.skipToGroupEnd();
                    } else {
                        // Here items holds Pair values of a Node and a Boolean. A true Boolean
                        // disables the row, leaves the switch unchecked, dims the title and adds a
                        // trailing label.
                        Pair entry = (Pair) ((ArrayList) items).get(index);
                        composer.startReplaceGroup(1558704654);
                        Node node = (Node) entry.getFirst();
                        // Unboxing the second pair element means a null Boolean would throw a
                        // NullPointerException here.
                        boolean active = (Boolean) entry.getSecond();
                        boolean checked;
                        if (!active) {
                            ImportState state = (ImportState) selection;
                            // The excluded set is queried with a boxed Integer, so it must hold
                            // Integer row indexes. Exclusion is tracked by position, not by node:
                            // reordering items changes which rows read as excluded.
                            Integer boxedIndex = index;
                            if (!state.excluded.contains(boxedIndex)) {
                                checked = true;
                            } else {
                                checked = false;
                            }
                        } else {
                            checked = false;
                        }
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                        // enabled is simply the inverse of the flag and feeds both the clickable
                        // modifier and the switch.
                        boolean enabled = !active;
                        composer.startReplaceGroup(1989947628);
                        MainViewModel viewModel = (MainViewModel) handler;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        // Precedence makes this (dirty & 0x70) ^ 0x30. A known-changed index
                        // (0x20) gives 0x10 and a known-same index (0x10) gives 0x20, so neither
                        // asks the composer again. An undecided value (0) gives 0x30, which is
                        // above 32 and triggers changedInt.
                        int indexBits = dirty & 0x70 ^ 0x30;
                        boolean invalid = (indexBits > 32 && composer.changedInt(index) || (dirty & 0x30) == 32) | viewModelChanged;
                        Object remembered = composer.rememberedValue();
                        // The sentinel test covers first composition, when nothing is stored yet.
                        // Afterwards the click callback is rebuilt only when index or viewModel
                        // changed, so it always targets the current row.
                        if (invalid || remembered == empty) {
                            remembered = new RemoveMemberAction(index, viewModel);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // Each startReplaceGroup must be paired with one endGroup on every path,
                        // or the composer's slot table loses alignment with the emitted nodes.
                        composer.endGroup(false);
                        // The clickable modifier receives enabled, so flagged rows ignore taps and
                        // never run the remembered action.
                        Modifier rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(fillWidth, enabled,
                                null, null, onClick, 6), 0.0F, 2, 1);
                        VerticalAlignment centerVertically = Alignment.CenterVertically;
                        // Row children are laid out from the start and centred vertically; the 48
                        // is the changed mask passed to measureRow.
                        RowMeasurePolicy rowPolicy = RowScope.measureRow(Arrangement.Start, centerVertically, composer, 48);
                        int rowKeyHash = composer.compoundKeyHash;
                        SlotTable rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierKt.materialize(rowModifier, composer);
                        ComposeUiNode.Companion.getClass();
                        Factory constructor = ComposeUiNodeCompanion.constructor;
                        // Emission order matters: the node is created on insertion or reused
                        // otherwise. Only then are measure policy, composition locals, key hash
                        // and modifier applied through the setters.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Setter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
                        ComposerKt.set(setMeasurePolicy, rowPolicy, composer);
                        Setter setLocals = ComposeUiNodeCompanion.setResolvedCompositionLocals;
                        ComposerKt.set(setLocals, rowLocals, composer);
                        Setter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                        // The key hash is written only on insertion or when the stored value
                        // differs, which avoids a redundant node update on an ordinary
                        // recomposition.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposerSetter.setIfChanged(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        Setter setModifier = ComposeUiNodeCompanion.setModifier;
                        ComposerKt.set(setModifier, rowMaterialized, composer);
                        composer.startReplaceGroup(-1912012314);
                        Function1 onCheckedChange;
                        // Flagged rows pass a null onCheckedChange, so besides being disabled
                        // their switch has no toggle handler at all.
                        if (active) {
                            onCheckedChange = null;
                        } else {
                            composer.startReplaceGroup(-1912011509);
                            // Uses the same invalidation rule as the click callback, reusing
                            // indexBits computed above, so the toggle is rebuilt only when index
                            // or viewModel changed.
                            boolean toggleInvalid = composer.changedInstance(viewModel) | (indexBits > 32 && composer.changedInt(index) || (dirty & 0x30) == 32);
                            Object rememberedToggle = composer.rememberedValue();
                            if (toggleInvalid || rememberedToggle == empty) {
                                rememberedToggle = new MemberToggleAction(index, viewModel);
                                composer.updateRememberedValue(rememberedToggle);
                            }
                            onCheckedChange = (Function1) rememberedToggle;
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        ColorScheme colors = (ColorScheme) config;
                        // The switch tint comes from the outline and surface colours of the
                        // ColorScheme held in config, not from the scheme read through the
                        // composer.
                        SwitchHelper.Switch(checked, onCheckedChange, null, enabled, ScaffoldHelper.tintColor(colors.outline, colors.surface, composer, 58), null, composer, 0, 36);
                        // Weight 1 with fill lets the text column take the width left between the
                        // switch and the optional trailing label.
                        Modifier columnModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.measureColumn(Arrangement.Top, Alignment.Start, composer, 0);
                        int columnKeyHash = composer.compoundKeyHash;
                        SlotTable columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnMaterialized = ModifierKt.materialize(columnModifier, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(setMeasurePolicy, columnPolicy, composer);
                        ComposerKt.set(setLocals, columnLocals, composer);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposerSetter.setIfChanged(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposerKt.set(setModifier, columnMaterialized, composer);
                        String name = node.name;
                        long titleColor;
                        // Each colour branch opens its own keyed group and the single endGroup
                        // below closes whichever one was opened, keeping both paths structurally
                        // distinct.
                        if (active) {
                            composer.startReplaceGroup(-941119183);
                            titleColor = SwitchKt.getColorScheme(composer).onSurfaceVariant;
                        } else {
                            composer.startReplaceGroup(-941118160);
                            titleColor = SwitchKt.getColorScheme(composer).onSurface;
                        }
                        composer.endGroup(false);
                        TextKt.Text(name, null, titleColor, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                                composer, 196608, 3120, 120794);
                        String protocol = node.protocol;
                        String host = node.server;
                        // The subtitle joins the protocol and the host/port string from
                        // ProxyUrlUtils.formatHostPort with a middle dot, and is drawn in a 12 sp
                        // monospace font in the outline colour.
                        String subtitle = protocol + " \u00b7 " + ProxyUrlUtils.formatHostPort(node.port, host);
                        SystemFontFamily monospace = FontFamilyKt.monospace;
                        long subtitleSize = TextUnitKt.spToPacked(12);
                        TextKt.Text(subtitle, null, SwitchKt.getColorScheme(composer).outline, subtitleSize, null, null, monospace, 0L, null, null, 0L, 2, false, 1, 0, null,
                                null, composer, 3072, 3120, 120754);
                        // endGroup(true) closes the column node opened above, returning emission
                        // to the row.
                        composer.endGroup(true);
                        composer.startReplaceGroup(-1911978737);
                        // The trailing label appears only for flagged rows. Its group is opened
                        // and closed even when empty, so the slot layout has the same shape in
                        // both states.
                        if (active) {
                            String activeLabel = StringResources.getString(2131755408, composer);
                            long labelSize = TextUnitKt.spToPacked(12);
                            long labelColor = SwitchKt.getColorScheme(composer).onSurfaceVariant;
                            TextKt.Text(activeLabel, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 0.0F, 4, 0.0F, 11), labelColor, labelSize,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                                    131056);
                        }
                        composer.endGroup(false);
                        // Closes the row node; the endGroup that follows closes the replace group
                        // started for this row.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    return unit;
                }
            case 1:
                {
                    Scope scope = (Scope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Same skip test as case 0, inlined: the index bits are merged only for the
                    // comparison and dirty itself is not updated. For example, changed = 0x80 with
                    // an unchanged scope and index gives 0x80 | 2 | 16 = 146, so the row is
                    // skipped.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changedInt(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Here items holds ChoiceOption values: each row shows the label, an
                        // optional sublabel and a check icon when its value is the selected one.
                        ChoiceOption option = (ChoiceOption) items.get(index);
                        composer.startReplaceGroup(6631919);
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                        composer.startReplaceGroup(-831066985);
                        Function1 onSelect = (Function1) selection;
                        // The remembered callback is keyed only on onSelect and the option; the
                        // MutableState from handler is passed in when it is built, with variant 0.
                        boolean invalid = composer.changed(onSelect) | composer.changed(option);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new MultiActionCallback(onSelect, option, (MutableState) handler, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endGroup(false);
                        // The whole row is the click target, so a tap anywhere on it runs the
                        // remembered callback.
                        Modifier rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(fillWidth,
                                false, null, null, onClick, 7), 0.0F, 8, 1);
                        VerticalAlignment centerVertically = Alignment.CenterVertically;
                        RowMeasurePolicy rowPolicy = RowScope.measureRow(Arrangement.Start, centerVertically, composer, 48);
                        int rowKeyHash = composer.compoundKeyHash;
                        SlotTable rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierKt.materialize(rowModifier, composer);
                        ComposeUiNode.Companion.getClass();
                        Factory constructor = ComposeUiNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Setter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
                        ComposerKt.set(setMeasurePolicy, rowPolicy, composer);
                        Setter setLocals = ComposeUiNodeCompanion.setResolvedCompositionLocals;
                        ComposerKt.set(setLocals, rowLocals, composer);
                        Setter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposerSetter.setIfChanged(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        Setter setModifier = ComposeUiNodeCompanion.setModifier;
                        ComposerKt.set(setModifier, rowMaterialized, composer);
                        // Weight 1 with fill gives the label column all width not taken by the
                        // check icon.
                        Modifier columnModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.measureColumn(Arrangement.Top, Alignment.Start, composer, 0);
                        int columnKeyHash = composer.compoundKeyHash;
                        SlotTable columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnMaterialized = ModifierKt.materialize(columnModifier, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(setMeasurePolicy, columnPolicy, composer);
                        ComposerKt.set(setLocals, columnLocals, composer);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposerSetter.setIfChanged(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposerKt.set(setModifier, columnMaterialized, composer);
                        // The label is drawn at 15 sp in the onSurface colour of the current
                        // scheme.
                        TextKt.Text(option.label, null, SwitchKt.getColorScheme(composer).onSurface, TextUnitKt.spToPacked(15), null, null, null, 0L, null, null, 0L, 2, false,
                                1, 0, null, null, composer, 3072, 3120, 120818);
                        composer.startReplaceGroup(324569256);
                        String subtitle = option.sublabel;
                        // A null sublabel emits no second line, but its group still opens and
                        // closes so the slot layout does not change shape.
                        if (subtitle != null) {
                            TextKt.Text(subtitle, null, SwitchKt.getColorScheme(composer).onSurfaceVariant, TextUnitKt.spToPacked(12), null, null, null, 0L, null, null, 0L, 0,
                                    false, 1, 0, null, null, composer, 3072, 3072, 122866);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.startReplaceGroup(-1390792905);
                        String selectedId = (String) config;
                        // Intrinsics.areEqual is null-safe, so an option whose value is null
                        // matches a null selected String in config.
                        if (Intrinsics.areEqual(option.value, selectedId)) {
                            VectorIcon checkIcon = AppHelpers.getCheckIcon();
                            long tint = SwitchKt.getColorScheme(composer).primary;
                            // The check icon is tinted with the primary colour of the current
                            // scheme.
                            ProgressHelper.CircularProgress(checkIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 18), tint, composer, 432, 0);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    return unit;
                }
            case 2:
                {
                    Scope scope = (Scope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changedInt(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Here items holds preset ids. Each id must have an entry in
                        // RoutingScreensKt.presets, since MapsKt.getValue throws
                        // NoSuchElementException for a missing key.
                        String presetId = (String) items.get(index);
                        composer.startReplaceGroup(-1808834518);
                        Label label = (Label) MapsKt.getValue((Map) RoutingScreensKt.presets, presetId);
                        // contains tells whether the id is in the list held by selection; only
                        // contained presets are tested against the decision, and unselected ones
                        // get no note.
                        boolean contains = ((List) ((MutableState) selection).getValue()).contains(presetId);
                        State decisionState = (MutableState) config;
                        boolean unsupported;
                        // unsupported is true only when the preset is selected, a
                        // DirectionDecision exists, and filterForMode with the decision's
                        // direction drops the id from a one-element list. A null decision leaves
                        // it false.
                        if (contains) {
                            DirectionDecision decision = (DirectionDecision) decisionState.getValue();
                            if (decision != null) {
                                Set presetIds = Presets.chinaPresetIds;
                                Intrinsics.checkNotNullParameter(presetId, "id");
                                RouteMode mode = decision.direction;
                                if (!Presets.filterForMode(AppUtils.singletonListOf(presetId), mode).contains(presetId)) {
                                    unsupported = true;
                                } else {
                                    unsupported = false;
                                }
                            } else {
                                unsupported = false;
                            }
                        } else {
                            unsupported = false;
                        }
                        boolean disabled;
                        // disabled is checked only for selected, supported presets and is true
                        // when filterEnabled with the whole decision drops the id. Example: an id
                        // kept by filterForMode but removed by filterEnabled gives unsupported
                        // false and disabled true.
                        if (contains && !unsupported) {
                            DirectionDecision decision = (DirectionDecision) decisionState.getValue();
                            if (decision != null) {
                                Set presetIds = Presets.chinaPresetIds;
                                Intrinsics.checkNotNullParameter(presetId, "id");
                                if (!Presets.filterEnabled(AppUtils.singletonListOf(presetId), decision).contains(presetId)) {
                                    disabled = true;
                                } else {
                                    disabled = false;
                                }
                            } else {
                                disabled = false;
                            }
                        } else {
                            disabled = false;
                        }
                        String title = StringResources.getString(label.titleRes, composer);
                        // The description is the label's description text followed by a note.
                        // Unsupported takes precedence over disabled, and when neither holds the
                        // note is the empty string.
                        StringBuilder builder = new StringBuilder().append(StringResources.getString(label.descriptionRes, composer));
                        String note;
                        if (unsupported) {
                            composer.startReplaceGroup(1742788426);
                            note = StringResources.formatString(2131755401, new Object[]{StringResources.getString(2131755754, composer)}, composer);
                            composer.endGroup(false);
                        } else if (disabled) {
                            composer.startReplaceGroup(1742793058);
                            note = StringResources.formatString(2131755401, new Object[]{StringResources.getString(2131755753, composer)}, composer);
                            composer.endGroup(false);
                        } else {
                            // The empty keyed group keeps the no-note path structurally distinct
                            // from the two note paths in the slot table.
                            composer.startReplaceGroup(-1807865833);
                            composer.endGroup(false);
                            note = "";
                        }
                        String description = builder.append(note).toString();
                        composer.startReplaceGroup(1742800301);
                        MainViewModel viewModel = (MainViewModel) handler;
                        // The toggle callback is keyed on viewModel and the preset id and built
                        // with variant 1.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(presetId);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ToggleLambda2(viewModel, presetId, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onCheckedChange = (Function1) remembered;
                        composer.endGroup(false);
                        // CheckItem receives no enabled flag, so unsupported or disabled presets
                        // stay checkable and differ here only by the appended note.
                        RoutingScreensKt.CheckItem(title, description, contains, (B4.c_2) onCheckedChange, composer, 0);
                        composer.endGroup(false);
                    }
                    return unit;
                }
            case 3:
                {
                    Scope scope = (Scope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changedInt(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Here items holds Rule values. selection maps a rule's action to its
                        // display label, and LinkedHashMap.get yields null when the action has no
                        // entry.
                        Rule rule = (Rule) ((ArrayList) items).get(index);
                        composer.startReplaceGroup(-1807312914);
                        String target = rule.action;
                        String targetLabel = (String) ((LinkedHashMap) selection).get(target);
                        composer.startReplaceGroup(1742818381);
                        MainViewModel viewModel = (MainViewModel) handler;
                        // All four callbacks in this case are keyed on viewModel and the rule, so
                        // a different rule object at this index recreates each of them.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(rule);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ToggleCallback(viewModel, rule, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onToggle = (Function1) remembered;
                        composer.endGroup(false);
                        composer.startReplaceGroup(1742820865);
                        // The menu list is rebuilt on every recomposition through a list builder;
                        // only the actions placed in it are remembered.
                        java.util.List menu = kotlin.collections.CollectionsKt.createListBuilder();
                        composer.startReplaceGroup(1742821729);
                        // The first menu entry, built with ItemActionRunnable variant 3, is
                        // offered only for rows after the first.
                        if (index > 0) {
                            composer.startReplaceGroup(-1350234263);
                            boolean actionInvalid = composer.changedInstance(viewModel) | composer.changed(rule);
                            Object rememberedAction = composer.rememberedValue();
                            if (actionInvalid || rememberedAction == empty) {
                                rememberedAction = new ItemActionRunnable(viewModel, rule, 3);
                                composer.updateRememberedValue(rememberedAction);
                            }
                            Function0 moveUp = (Function0) rememberedAction;
                            composer.endGroup(false);
                            menu.add(new MenuItem2(2131755048, (kotlin.jvm.functions.Function0) moveUp));
                        }
                        composer.endGroup(false);
                        composer.startReplaceGroup(1742825427);
                        // The second entry, variant 4, depends on index being below the size of
                        // the list held in config rather than the size of items.
                        if (index < ((ArrayList) config).size()) {
                            composer.startReplaceGroup(-1350229976);
                            boolean actionInvalid = composer.changedInstance(viewModel) | composer.changed(rule);
                            Object rememberedAction = composer.rememberedValue();
                            if (actionInvalid || rememberedAction == empty) {
                                rememberedAction = new ItemActionRunnable(viewModel, rule, 4);
                                composer.updateRememberedValue(rememberedAction);
                            }
                            Function0 moveDown = (Function0) rememberedAction;
                            composer.endGroup(false);
                            menu.add(new MenuItem2(2131755047, (kotlin.jvm.functions.Function0) moveDown));
                        }
                        composer.endGroup(false);
                        composer.startReplaceGroup(-1350226841);
                        // The last entry, variant 5, is added for every row, so the menu always
                        // holds between one and three entries.
                        boolean deleteInvalid = composer.changedInstance(viewModel) | composer.changed(rule);
                        Object rememberedDelete = composer.rememberedValue();
                        if (deleteInvalid || rememberedDelete == empty) {
                            rememberedDelete = new ItemActionRunnable(viewModel, rule, 5);
                            composer.updateRememberedValue(rememberedDelete);
                        }
                        Function0 delete = (Function0) rememberedDelete;
                        composer.endGroup(false);
                        menu.add(new MenuItem2(2131755041, (kotlin.jvm.functions.Function0) delete));
                        // build finalizes the builder into the list handed to RuleItem together
                        // with the rule, its target label and the toggle.
                        java.util.List menuItems = kotlin.collections.CollectionsKt.build(menu);
                        composer.endGroup(false);
                        RoutingScreensKt.RuleItem(rule, targetLabel, (B4.c_2) onToggle, menuItems, composer, 0);
                        composer.endGroup(false);
                    }
                    return unit;
                }
            case 4:
                {
                    Scope scope = (Scope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changedInt(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Here items holds AppInfo values; a row is on when its package name
                        // appears in perAppList of the Prefs held by selection.
                        AppInfo appInfo = (AppInfo) ((ArrayList) items).get(index);
                        composer.startReplaceGroup(1388636152);
                        State prefsState = (MutableState) selection;
                        boolean contains = ((Prefs) prefsState.getValue()).perAppList.contains(appInfo.packageName);
                        composer.startReplaceGroup(598986384);
                        MainViewModel viewModel = (MainViewModel) handler;
                        // The callback captures contains and the prefs state, so both are keys
                        // alongside viewModel and the app. A change in membership yields a new
                        // callback that sees the new value.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changedBoolean(contains) | composer.changed(prefsState) | composer.changed(appInfo);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new SelectionAction(viewModel, contains, appInfo, prefsState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endGroup(false);
                        // positionOf combines the row index with the size of the list in config,
                        // so index 0 of 3 and index 2 of 3 produce different ItemPosition values
                        // for ToggleItem.
                        int size = ((ArrayList) config).size();
                        ItemPosition.factory.getClass();
                        SettingsScreens.ToggleItem(appInfo, contains, ItemPositionFactory.positionOf(index, size), onClick);
                        composer.endGroup(false);
                    }
                    return unit;
                }
            case 5:
                {
                    Scope scope = (Scope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changedInt(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Node node = (Node) ((ArrayList) items).get(index);
                        composer.startReplaceGroup(1042458166);
                        // A row is marked selected when its node id equals the String in
                        // selection; with a null selection, only a node with a null id would
                        // match.
                        boolean selected = Intrinsics.areEqual(node.id, (String) selection);
                        composer.startReplaceGroup(-1767483888);
                        Function0 onClick;
                        // Rows get a click handler only when the GroupDraft type equals "select";
                        // any other type, including null, passes a null onClick to ProxyNodeRow.
                        if (Intrinsics.areEqual(((GroupDraft) config).type, "select")) {
                            composer.startReplaceGroup(-1767482721);
                            MainViewModel viewModel = (MainViewModel) handler;
                            boolean invalid = composer.changedInstance(viewModel) | composer.changed(node);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                // Keyed on viewModel and node, so the remembered callback always
                                // refers to the node shown in this row.
                                remembered = new ServerConfigSaver(node, viewModel);
                                composer.updateRememberedValue(remembered);
                            }
                            onClick = (Function0) remembered;
                            composer.endGroup(false);
                        } else {
                            onClick = null;
                        }
                        composer.endGroup(false);
                        ProxyGroupScreens.ProxyNodeRow(node, selected, (kotlin.jvm.functions.Function0) onClick, composer, 0);
                        // A divider in the scheme's divider colour is drawn after every node row,
                        // including the last one.
                        long dividerColor = SwitchKt.getSwitchColors(composer).divider;
                        ScaffoldHelper.divider(androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 16, 0.0F, 0.0F, 0.0F, 14), 0.0F, dividerColor,
                                composer, 6);
                        composer.endGroup(false);
                    }
                    return unit;
                }
            default:
                {
                    Scope scope = (Scope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changedInt(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Node node = (Node) items.get(index);
                        composer.startReplaceGroup(-1017442315);
                        String nodeId = node.id;
                        // Membership of the node id in the HashSet from selection drives the
                        // switch state for this row.
                        boolean contains = ((HashSet) selection).contains(nodeId);
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                        composer.startReplaceGroup(2045393629);
                        Function1 onToggle = (Function1) handler;
                        boolean toggleChanged = composer.changed(onToggle) | composer.changedBoolean(contains);
                        List selectedIds = (List) config;
                        // The callback captures onToggle, contains, the selected-id list and the
                        // node, so each is a key. The list is compared by instance, so edits to
                        // the same list object do not rebuild the callback.
                        boolean invalid = toggleChanged | composer.changedInstance(selectedIds) | composer.changed(node);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new SelectionAction(onToggle, contains, selectedIds, node, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endGroup(false);
                        // The row, not the switch, handles taps: the switch below gets a null
                        // onCheckedChange and false for enabled, so it only displays contains.
                        Modifier clickable = androidx.compose.foundation.a_2.d(fillWidth, false, null, null, onClick, 7);
                        // 16 is used both for the row's side padding and for the divider inset
                        // below, keeping the two in line.
                        float horizontalPadding = 16;
                        float topPadding;
                        // The chained assignment sets both vertical paddings to 4.
                        float bottomPadding = topPadding = 4;
                        Modifier rowModifier = androidx.compose.foundation.layout.a_2.m(clickable, 0.0F, topPadding, horizontalPadding, bottomPadding, 1);
                        VerticalAlignment centerVertically = Alignment.CenterVertically;
                        RowMeasurePolicy rowPolicy = RowScope.measureRow(Arrangement.Start, centerVertically, composer, 48);
                        int rowKeyHash = composer.compoundKeyHash;
                        SlotTable rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierKt.materialize(rowModifier, composer);
                        ComposeUiNode.Companion.getClass();
                        Factory constructor = ComposeUiNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Setter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
                        ComposerKt.set(setMeasurePolicy, rowPolicy, composer);
                        Setter setLocals = ComposeUiNodeCompanion.setResolvedCompositionLocals;
                        ComposerKt.set(setLocals, rowLocals, composer);
                        Setter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposerSetter.setIfChanged(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        Setter setModifier = ComposeUiNodeCompanion.setModifier;
                        ComposerKt.set(setModifier, rowMaterialized, composer);
                        SwitchHelper.Switch(contains, null, androidx.compose.foundation.layout.a_2.k(modifierCompanion, 12, 0.0F, 2), false,
                                ScaffoldHelper.tintColor(SwitchKt.getColorScheme(composer).primary, 0L, composer, 62), null, composer, 432, 40);
                        Modifier columnModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.measureColumn(Arrangement.Top, Alignment.Start, composer, 0);
                        int columnKeyHash = composer.compoundKeyHash;
                        SlotTable columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnMaterialized = ModifierKt.materialize(columnModifier, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(setMeasurePolicy, columnPolicy, composer);
                        ComposerKt.set(setLocals, columnLocals, composer);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposerSetter.setIfChanged(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposerKt.set(setModifier, columnMaterialized, composer);
                        long titleColor = SwitchKt.getColorScheme(composer).onSurface;
                        long titleSize = TextUnitKt.spToPacked(16);
                        // The node name is drawn at 16 sp in the onSurface colour.
                        TextKt.Text(node.name, null, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                                3072, 3120, 120818);
                        String host = node.server;
                        String address = ProxyUrlUtils.formatHostPort(node.port, host);
                        // The second line is a formatted resource string filled with the protocol
                        // and the host/port string from formatHostPort, drawn at 13 sp in the
                        // outline colour.
                        TextKt.Text(StringResources.formatString(2131755696, new Object[]{node.protocol, address}, composer), null, SwitchKt.getColorScheme(composer).outline, TextUnitKt.spToPacked(13),
                                null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120,
                                120818);
                        // Closes the column; the latency text is emitted next inside the row,
                        // after the weighted column, so it sits at the row's end.
                        composer.endGroup(true);
                        // node.latencyMs is passed unchanged; StatusCodeText decides how the value
                        // is shown.
                        UiComponents.StatusCodeText(node.latencyMs, composer, 0);
                        composer.endGroup(true);
                        long dividerColor = SwitchKt.getSwitchColors(composer).divider;
                        // The divider inset reuses horizontalPadding, so it follows any change to
                        // the row padding.
                        ScaffoldHelper.divider(androidx.compose.foundation.layout.a_2.m(modifierCompanion, horizontalPadding, 0.0F, 0.0F, 0.0F, 14), 0.0F, dividerColor, composer, 6);
                        composer.endGroup(false);
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor: items, selection, handler and config keep the meanings given on the
     * fields for the chosen caseIndex.
     */
    public ItemComposable(List list, Object selection, Object handler, Object config, int caseIndex) {
        super(4);
        this.caseIndex = caseIndex;
        this.items = list;
        this.selection = selection;
        this.handler = handler;
        this.config = config;
    }

    /**
     * Constructor for cases whose handler is a MainViewModel and whose selection is a
     * MutableState, such as cases 2 and 4. Note that the parameters arrive in the order viewModel
     * then state.
     */
    public ItemComposable(List list, MainViewModel viewModel, MutableState state, Object config, int caseIndex) {
        super(4);
        this.caseIndex = caseIndex;
        this.items = list;
        this.handler = viewModel;
        this.selection = state;
        this.config = config;
    }
}
