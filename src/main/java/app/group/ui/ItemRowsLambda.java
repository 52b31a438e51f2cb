/*
 * Draws one row of a lazy list per call. The item scope, a row index, the composer and a changed
 * bitmask come in, and the int variant chosen at construction decides which kind of row is
 * emitted. Each variant reads its item from items by index and casts the shared fields selection,
 * target and context to the types that row needs, so a constructor's arguments must fit the
 * variant it is built for. Every branch first works out whether the scope and index changed and
 * may skip the row. Otherwise it opens a replaceable group, remembers its click or toggle
 * callbacks keyed on the values they capture, emits the row and closes the group. Variants 1, 2
 * and 3 build their Row and Column nodes inline through the composer; the others hand off to row
 * composables in GroupRows, SettingsRows and EntryRows.
 */
package app.group.ui;

import A.CompositeKeys;

import C3.AppColors;
import C3.AppTheme;

import E0.Alignments;
import E0.Modifier;
import E0.ModifierCompanion;
import E0.ModifierUtils;
import E0.VerticalAlignment;

import R0.VectorImage;

import X2.StringResources;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import b0.Arrangements;
import b0.ColumnPolicies;
import b0.ColumnPolicy;
import b0.RowPolicies;
import b0.RowPolicy;
import b0.RowScopeImpl;

import c0.ItemScope;

import d1.NodeFactory;
import d1.NodeSetter;
import d1.UiNodeCompanion;

import app.dispatch2.SelectionIcons;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k4.Pair;
import k4.Unit;

import l4.CollectionUtils;
import l4.MapLookup;

import m4.ItemListBuilder;

import app.geo.places.CoreConfig;
import app.geo.places.CoreProfile;
import app.geo.places.ListEntry;
import app.geo.places.SettingSupport;

import app.group.data.GroupMember;
import app.group.data.RoutingRule;

import p0.CheckboxComposables;
import p0.IconComposables;
import p0.TextComposables;
import p0.ThemeHelpers;

import r1.FontFamilies;
import r1.FontFamilyValue;
import r1.FontWeightPresets;

import s0.Composer;
import s0.ComposerCompanion;
import s0.ComposerSupport;
import s0.EmptyMarker;
import s0.LocalValues;
import s0.MutableState;
import s0.ReadableState;

import app.proxy.AddressFormatter;

import app.main.ConnectionsState;
import app.main.ImportSelection;
import app.main.ListPositionCompanion;
import app.main.MainViewModel;
import app.main.MenuEntry;
import app.main.StatusIndicator;

import app.places.SelectAction;

import app.nodes.TextUnits;

import app.scan.RowCheckAction;
import app.scan.RowClickAction;
import app.scan.ScanItem;
import app.scan.ToggleSettingAction;

import app.ui.settings.RuleClickLambda;
import app.ui.settings.RuleMoveLambda;
import app.ui.settings.SettingsLabel;
import app.ui.settings.SettingsRows;

import y4.Function0;
import y4.Function1;
import y4.Function4;

import z4.Intrinsics;
import z4.Lambda;

/* Item content of several lazy lists; variant selects which row is drawn. */
public final class ItemRowsLambda extends Lambda implements Function4 {
    /**
     * Picks the branch in invoke by the item type each one reads: 0 and 1 GroupMember rows, 2
     * pairs of GroupMember and Boolean, 3 ScanItem rows, 4 String ids, 5 RoutingRule rows. Any
     * other value falls to the default branch, which reads ListEntry rows.
     */
    public final int variant;
    /**
     * Row data, read by index. Cases 0, 2, 5 and the default cast it to ArrayList, so for those
     * variants any other List type throws ClassCastException.
     */
    public final List items;
    /**
     * Cast differently per variant. It is a String id compared with the row's id (0, 3), a HashSet
     * of ids (1), an ImportSelection (2), a MutableState holding a List of ids (4), a
     * LinkedHashMap from rule key to label (5), or a MutableState holding a ConnectionsState
     * (default).
     */
    public final Object selection;
    /**
     * The MainViewModel that the remembered actions capture in cases 0, 2, 4, 5 and the default.
     * Variant 1 casts it to a List passed into ToggleLambda, and variant 3 casts it to a
     * MutableState passed into SelectAction.
     */
    public final Object target;
    /**
     * Extra per-variant input. It is a GroupConfig whose mode is tested (0), a Function1 callback
     * (1, 3), the AppColors used for the checkbox (2), a MutableState holding a nullable
     * CoreConfig (4), or an ArrayList whose size or last index places each row (5, default).
     */
    public final Object context;

    /**
     * Puts the view model in target. Nothing here fixes the variant, so the caller must pass one
     * whose casts match a HashSet, ImportSelection or String selection and the given context.
     */
    public ItemRowsLambda(ArrayList list, Object selection, MainViewModel viewModel, Object context, int variant) {
        // Arity 4 matches the four arguments invoke receives: item scope, index, composer and
        // changed flags.
        super(4);
        this.variant = variant;
        this.items = list;
        this.selection = selection;
        this.target = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object ctx = context;
        EmptyMarker empty = ComposerCompanion.Empty;
        Object tgt = target;
        Object sel = selection;
        List list = items;
        // The same value as the literal 4 the other cases use for a changed scope. Case 4 and the
        // default OR it in when composer.changed(scope) is true.
        int changedBit = 4;
        switch (variant) {
            // Member rows: ctx is a GroupConfig, sel the selected id and tgt the view model.
            case 0:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // Bits 2 and 4 of changed describe the scope argument. When the caller left
                    // both clear, the composer is asked, adding 4 if the scope changed and 2 if
                    // not.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // The index is handled the same way in bits 16 and 32. The row is skipped only
                    // if dirty & 0x93 is exactly 146 (bit 1 clear, scope bits 2, index bits 16,
                    // bit 128 set) and the composer permits skipping. Example: changed 0 with
                    // nothing changed gives dirty 2 | 16 = 18, and 18 & 0x93 = 18, so the row
                    // recomposes. Only a caller passing bit 128 makes 146 reachable.
                    if ((((0x30 & changed) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // index must be below the list size, or get throws
                        // IndexOutOfBoundsException.
                        GroupMember member = (GroupMember) ((ArrayList) list).get(index);
                        // Every startReplaceableGroup in a branch is closed by a matching
                        // endGroup(false). Nodes opened with startReusableNode are closed with
                        // endGroup(true).
                        composer.startReplaceableGroup(1042458166);
                        // Intrinsics.areEqual compares with equals and also treats two nulls as
                        // equal.
                        boolean selected = Intrinsics.areEqual(member.id, (String) sel);
                        composer.startReplaceableGroup(-1767483888);
                        Function0 onClick;
                        // Only the mode "select" gives the row a click handler; any other mode
                        // passes null to memberRow. The outer group is always opened, but the
                        // inner one only on this branch, so switching mode replaces the group's
                        // content instead of reading another branch's remembered slot.
                        if (Intrinsics.areEqual(((GroupConfig) ctx).mode, "select")) {
                            composer.startReplaceableGroup(-1767482721);
                            MainViewModel viewModel = (MainViewModel) tgt;
                            // Bitwise | rather than || runs every changed call each time, keeping
                            // the composer's slot reads in the same order on every composition.
                            // The action is rebuilt when the view model instance or the member
                            // changes, or when the slot still holds the Empty marker on first
                            // composition.
                            boolean invalid = composer.changedInstance(viewModel) | composer.changed(member);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new MemberSelectAction(member, viewModel);
                                composer.updateRememberedValue(remembered);
                            }
                            onClick = (Function0) remembered;
                            composer.endGroup(false);
                        } else {
                            onClick = null;
                        }
                        composer.endGroup(false);
                        GroupRows.memberRow(member, selected, onClick, composer, 0);
                        long dividerColor = AppTheme.colors(composer).divider;
                        // A divider under each row, padded 16 on the first padding argument and
                        // coloured from the theme's divider colour.
                        ThemeHelpers.divider(PaddingKt.padding(ModifierCompanion.INSTANCE, 16, 0.0F, 0.0F, 0.0F, 14), 0.0F, dividerColor,
                                composer, 6);
                        composer.endGroup(false);
                    }
                    return unit;
                }
            // Checkbox rows of members: sel is a HashSet of ids, ctx a toggle callback and tgt a
            // list of members.
            case 1:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        GroupMember member = (GroupMember) list.get(index);
                        composer.startReplaceableGroup(-1017442315);
                        String id = member.id;
                        // Checked state is whether the member's id is in the set.
                        boolean contains = ((HashSet) sel).contains(id);
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        composer.startReplaceableGroup(2045393629);
                        // The toggle is rebuilt when the callback, the checked state, the members
                        // list instance or the member changes, so ToggleLambda always captures the
                        // current contains value.
                        Function1 onToggle = (Function1) ctx;
                        boolean invalid = composer.changed(onToggle) | composer.changed(contains);
                        List members = (List) tgt;
                        boolean invalidAll = invalid | composer.changedInstance(members) | composer.changed(member);
                        Object remembered = composer.rememberedValue();
                        if (invalidAll || remembered == empty) {
                            remembered = new ToggleLambda(onToggle, contains, members, member, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endGroup(false);
                        // The whole row is clickable and carries the toggle. The checkbox below is
                        // given a null onCheckedChange and only shows the state.
                        Modifier clickable = ClickableKt.clickable(fillWidth, false, null, null, onClick, 7);
                        float inset = 16;
                        float vertical;
                        // Top and bottom padding are both 4; inset 16 is reused for the divider
                        // below.
                        float bottom = vertical = 4;
                        Modifier padded = PaddingKt.padding(clickable, 0.0F, vertical, inset, bottom, 1);
                        VerticalAlignment centerVertically = Alignments.CenterVertically;
                        // Row with children from the start edge, centred vertically. The node
                        // steps follow one fixed order: start a reusable node, create it when
                        // inserting or reuse the existing one, then set measure policy, locals,
                        // key hash and modifier.
                        RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48);
                        int rowHash = composer.compoundKeyHash;
                        LocalValues rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ModifierUtils.materialize(padded, composer);
                        NodeFactory factory = UiNodeCompanion.Constructor;
                        composer.startReusableNode();
                        // inserting is true the first time this slot is composed. Later passes
                        // reuse the node, which is why the setters after this run on both paths.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeCompanion.SetMeasurePolicy;
                        ComposerSupport.set(rowPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocals = UiNodeCompanion.SetLocals;
                        ComposerSupport.set(rowLocals, composer, setLocals);
                        NodeSetter setKeyHash = UiNodeCompanion.SetCompositeKeyHash;
                        // The key hash is written only on insert or when the stored value differs
                        // from the current hash.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            CompositeKeys.updateHash(rowHash, composer, rowHash, setKeyHash);
                        }
                        NodeSetter setModifier = UiNodeCompanion.SetModifier;
                        ComposerSupport.set(rowModifier, composer, setModifier);
                        // The checkbox shows contains, with colours built from the theme's accent
                        // colour.
                        CheckboxComposables.checkbox(contains, null, PaddingKt.padding(modifier, 12, 0.0F, 2), false,
                                ThemeHelpers.colors(AppTheme.colors(composer).accent, 0L, composer, 62), null, composer, 432, 40);
                        // Weight 1 with fill lets the text column take the width left after the
                        // checkbox and the status indicator.
                        Modifier weighted = rowScope.weight(modifier, 1.0F, true);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
                        int columnHash = composer.compoundKeyHash;
                        LocalValues columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ModifierUtils.materialize(weighted, composer);
                        // The Column node follows the same create-or-reuse and setter order as the
                        // Row, reusing the factory and setters fetched above.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSupport.set(columnPolicy, composer, setMeasurePolicy);
                        ComposerSupport.set(columnLocals, composer, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            CompositeKeys.updateHash(columnHash, composer, columnHash, setKeyHash);
                        }
                        ComposerSupport.set(columnModifier, composer, setModifier);
                        long nameColor = AppTheme.colors(composer).textPrimary;
                        long nameSize = TextUnits.sp(16);
                        TextComposables.text(member.name, null, nameColor, nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                null, composer, 3072, 3120, 120818);
                        // The second line is a formatted string resource filled with the member
                        // type and the endpoint that AddressFormatter builds from port and
                        // address.
                        Object[] args = new Object[2];
                        String address = member.address;
                        String endpoint = AddressFormatter.format(member.port, address);
                        args[0] = member.type;
                        args[1] = endpoint;
                        TextComposables.text(StringResources.getStringFormatted(2131755696, args, composer), null,
                                AppTheme.colors(composer).textSecondary, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 2, false, 1,
                                0, null, null, composer, 3072, 3120, 120818);
                        // Closes the Column. The true-close after the status indicator closes the
                        // Row, so the indicator sits after the weighted column.
                        composer.endGroup(true);
                        StatusIndicator.show(member.status, composer, 0);
                        composer.endGroup(true);
                        long dividerColor = AppTheme.colors(composer).divider;
                        ThemeHelpers.divider(PaddingKt.padding(modifier, inset, 0.0F, 0.0F, 0.0F, 14), 0.0F, dividerColor, composer, 6);
                        composer.endGroup(false);
                    }
                    return unit;
                }
            // Import rows: each item is a Pair of member and Boolean, sel an ImportSelection, ctx
            // the AppColors and tgt the view model.
            case 2:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Unlike the other cases, the index check is stored back into dirty, because
                    // the remember keys below read the index bits again.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if ((dirty & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Pair entry = (Pair) ((ArrayList) list).get(index);
                        composer.startReplaceableGroup(1558704654);
                        GroupMember member = (GroupMember) entry.first;
                        // When this flag is true, the row gets a disabled clickable, an unchecked
                        // checkbox with no callback, a muted name and a trailing label.
                        boolean alreadyAdded = (Boolean) entry.second;
                        boolean checked;
                        // checked is true only for a row not yet added whose index is absent from
                        // importSelection.ids. Example: with ids {1}, row 1 is unchecked, row 2 is
                        // checked, and any added row is unchecked.
                        if (!alreadyAdded) {
                            ImportSelection importSelection = (ImportSelection) sel;
                            Integer boxedIndex = index;
                            if (!importSelection.ids.contains(boxedIndex)) {
                                checked = true;
                            } else {
                                checked = false;
                            }
                        } else {
                            checked = false;
                        }
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        boolean enabled = !alreadyAdded;
                        composer.startReplaceableGroup(1989947628);
                        MainViewModel viewModel = (MainViewModel) tgt;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        // Reads as (dirty & 0x70) ^ 0x30, since & binds tighter than ^. Traced:
                        // index bits 32 give 16, and the (dirty & 0x30) == 32 test marks the
                        // action stale. Bits 16 give 32, so neither test holds. Bit 64 set gives a
                        // value above 32, so composer.changed(index) decides.
                        int indexBits = dirty & 0x70 ^ 0x30;
                        boolean indexChanged;
                        if ((indexBits <= 32 || !composer.changed(index)) && (dirty & 0x30) != 32) {
                            indexChanged = false;
                        } else {
                            indexChanged = true;
                        }
                        // The click action is rebuilt when the index is judged changed, the view
                        // model instance differs, or the slot is empty.
                        boolean invalid = indexChanged | viewModelChanged;
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new RowClickAction(index, viewModel);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endGroup(false);
                        // Here clickable gets enabled = !alreadyAdded, where cases 1 and 3 pass
                        // false.
                        Modifier padded = PaddingKt.padding(ClickableKt.clickable(fillWidth, enabled,
                                null, null, onClick, 6), 0.0F, 2, 1);
                        VerticalAlignment centerVertically = Alignments.CenterVertically;
                        RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48);
                        int rowHash = composer.compoundKeyHash;
                        LocalValues rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ModifierUtils.materialize(padded, composer);
                        NodeFactory factory = UiNodeCompanion.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeCompanion.SetMeasurePolicy;
                        ComposerSupport.set(rowPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocals = UiNodeCompanion.SetLocals;
                        ComposerSupport.set(rowLocals, composer, setLocals);
                        NodeSetter setKeyHash = UiNodeCompanion.SetCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            CompositeKeys.updateHash(rowHash, composer, rowHash, setKeyHash);
                        }
                        NodeSetter setModifier = UiNodeCompanion.SetModifier;
                        ComposerSupport.set(rowModifier, composer, setModifier);
                        composer.startReplaceableGroup(-1912012314);
                        Function1 onCheckedChange;
                        // Added rows give the checkbox no callback. Other rows remember a
                        // RowCheckAction for the same index under the same staleness test as the
                        // click action.
                        if (alreadyAdded) {
                            onCheckedChange = null;
                        } else {
                            composer.startReplaceableGroup(-1912011509);
                            boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                            // The same index test as for the click action, written inline.
                            boolean invalidCheck = (indexBits > 32 && composer.changed(index) || (0x30 & dirty) == 32) | viewModelChangedAgain;
                            Object rememberedCheck = composer.rememberedValue();
                            if (invalidCheck || rememberedCheck == empty) {
                                rememberedCheck = new RowCheckAction(index, viewModel);
                                composer.updateRememberedValue(rememberedCheck);
                            }
                            onCheckedChange = (Function1) rememberedCheck;
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        // Checkbox colours come from the AppColors in context, and the box also
                        // gets enabled = !alreadyAdded.
                        AppColors colors = (AppColors) ctx;
                        CheckboxComposables.checkbox(checked, onCheckedChange, null, enabled, ThemeHelpers.colors(colors.textSecondary, colors.outline,
                                composer, 58), null, composer, 0, 36);
                        Modifier weighted = rowScope.weight(modifier, 1.0F, true);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
                        int columnHash = composer.compoundKeyHash;
                        LocalValues columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ModifierUtils.materialize(weighted, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSupport.set(columnPolicy, composer, setMeasurePolicy);
                        ComposerSupport.set(columnLocals, composer, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            CompositeKeys.updateHash(columnHash, composer, columnHash, setKeyHash);
                        }
                        ComposerSupport.set(columnModifier, composer, setModifier);
                        String name = member.name;
                        long nameColor;
                        // Each colour branch opens its own group under a distinct key, so the two
                        // paths keep separate slots.
                        if (alreadyAdded) {
                            composer.startReplaceableGroup(-941119183);
                            nameColor = AppTheme.colors(composer).textMuted;
                        } else {
                            composer.startReplaceableGroup(-941118160);
                            nameColor = AppTheme.colors(composer).textPrimary;
                        }
                        composer.endGroup(false);
                        TextComposables.text(name, null, nameColor, 0L, null, FontWeightPresets.TITLE, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, null, composer, 196608, 3120, 120794);
                        String type = member.type;
                        String address = member.address;
                        // The subtitle joins the type and the formatted address with a middle dot
                        // and spaces, shown in the SUBTITLE font family at 12sp.
                        String subtitle = type + " \u00b7 " + AddressFormatter.format(member.port, address);
                        FontFamilyValue subtitleFamily = FontFamilies.SUBTITLE;
                        long subtitleSize = TextUnits.sp(12);
                        TextComposables.text(subtitle, null, AppTheme.colors(composer).textSecondary, subtitleSize, null, null, subtitleFamily, 0L, null,
                                null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120754);
                        composer.endGroup(true);
                        composer.startReplaceableGroup(-1911978737);
                        // Only added rows get the trailing label string, with 4 of padding on one
                        // side.
                        if (alreadyAdded) {
                            String label = StringResources.getString(2131755408, composer);
                            long labelSize = TextUnits.sp(12);
                            long labelColor = AppTheme.colors(composer).textMuted;
                            TextComposables.text(label, PaddingKt.padding(modifier, 0.0F, 0.0F, 4, 0.0F, 11), labelColor,
                                    labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                                    131056);
                        }
                        composer.endGroup(false);
                        // Closes the Row node, then the item's replaceable group.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    return unit;
                }
            // Scan rows: ctx is the select callback, tgt a MutableState and sel the selected id.
            case 3:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ScanItem item = (ScanItem) list.get(index);
                        composer.startReplaceableGroup(6631919);
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        composer.startReplaceableGroup(-831066985);
                        Function1 onSelect = (Function1) ctx;
                        boolean invalid = composer.changed(onSelect) | composer.changed(item);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            // Keys are the callback and the item. Both are handed with the
                            // MutableState to SelectAction, built with code 1.
                            remembered = new SelectAction(onSelect, item, (MutableState) tgt, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endGroup(false);
                        // Rows are padded 8 on one axis and clickable across the full width.
                        Modifier padded = PaddingKt.padding(ClickableKt.clickable(fillWidth, false,
                                null, null, onClick, 7), 0.0F, 8, 1);
                        VerticalAlignment centerVertically = Alignments.CenterVertically;
                        RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48);
                        int rowHash = composer.compoundKeyHash;
                        LocalValues rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ModifierUtils.materialize(padded, composer);
                        NodeFactory factory = UiNodeCompanion.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeCompanion.SetMeasurePolicy;
                        ComposerSupport.set(rowPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocals = UiNodeCompanion.SetLocals;
                        ComposerSupport.set(rowLocals, composer, setLocals);
                        NodeSetter setKeyHash = UiNodeCompanion.SetCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            CompositeKeys.updateHash(rowHash, composer, rowHash, setKeyHash);
                        }
                        NodeSetter setModifier = UiNodeCompanion.SetModifier;
                        ComposerSupport.set(rowModifier, composer, setModifier);
                        // The text column takes all remaining width, leaving the check icon at the
                        // end of the Row.
                        Modifier weighted = rowScope.weight(modifier, 1.0F, true);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
                        int columnHash = composer.compoundKeyHash;
                        LocalValues columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ModifierUtils.materialize(weighted, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSupport.set(columnPolicy, composer, setMeasurePolicy);
                        ComposerSupport.set(columnLocals, composer, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            CompositeKeys.updateHash(columnHash, composer, columnHash, setKeyHash);
                        }
                        ComposerSupport.set(columnModifier, composer, setModifier);
                        TextComposables.text(item.name, null, AppTheme.colors(composer).textPrimary, TextUnits.sp(15), null, null, null, 0L, null,
                                null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
                        composer.startReplaceableGroup(324569256);
                        String subtitle = item.subtitle;
                        // The second line is drawn only for a non-null subtitle. The group around
                        // it is opened either way, so the slot layout stays the same.
                        if (subtitle != null) {
                            TextComposables.text(subtitle, null, AppTheme.colors(composer).textMuted, TextUnits.sp(12), null, null, null, 0L, null,
                                    null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.startReplaceableGroup(-1390792905);
                        String selectedId = (String) sel;
                        // An 18-size check icon, tinted with the scheme's primary colour, marks
                        // the item whose id equals the selected id.
                        if (Intrinsics.areEqual(item.id, selectedId)) {
                            VectorImage checkIcon = SelectionIcons.check();
                            long tint = AppTheme.scheme(composer).primary;
                            IconComposables.icon(checkIcon, null, SizeKt.size(modifier, 18), tint, composer, 432, 0);
                        }
                        composer.endGroup(false);
                        // Closes the Row, then the item group.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    return unit;
                }
            // Setting rows: items are ids, sel a MutableState of enabled ids, ctx a MutableState
            // of the config and tgt the view model.
            case 4:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (!composer.changed(scope) ? 2 : changedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((((0x30 & changed) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String id = (String) list.get(index);
                        composer.startReplaceableGroup(-1808834518);
                        // Title and summary resource ids come from the label mapped to this id in
                        // SettingsRows.LABELS.
                        SettingsLabel label = (SettingsLabel) MapLookup.getValue(id, (Map) SettingsRows.LABELS);
                        // contains is read from the state's current list on each composition of
                        // the row.
                        boolean contains = ((List) ((MutableState) sel).getValue()).contains(id);
                        ReadableState configState = (MutableState) ctx;
                        int notInProfile;
                        // The profile check runs only for enabled ids with a non-null config.
                        // notInProfile becomes 1 when supportedIn, given a one-element set with
                        // this id and the config's profile, leaves the id out.
                        if (contains) {
                            CoreConfig value = (CoreConfig) configState.getValue();
                            if (value != null) {
                                Set knownIds = SettingSupport.KNOWN_IDS;
                                CoreProfile profile = value.profile;
                                if (!SettingSupport.supportedIn(CollectionUtils.setOf(id), profile).contains(id)) {
                                    notInProfile = 1;
                                } else {
                                    notInProfile = 0;
                                }
                            } else {
                                notInProfile = 0;
                            }
                        } else {
                            notInProfile = 0;
                        }
                        int notInConfig;
                        // The config check runs only when the profile check passed, so at most one
                        // of the two flags is 1. A null config sets neither.
                        if (contains && notInProfile == 0) {
                            CoreConfig value = (CoreConfig) configState.getValue();
                            if (value != null) {
                                Set knownIds = SettingSupport.KNOWN_IDS;
                                if (!SettingSupport.supportedBy(CollectionUtils.setOf(id), value).contains(id)) {
                                    notInConfig = 1;
                                } else {
                                    notInConfig = 0;
                                }
                            } else {
                                notInConfig = 0;
                            }
                        } else {
                            notInConfig = 0;
                        }
                        // Both texts are resolved through the composer, so they follow the current
                        // configuration's resources.
                        String title = StringResources.getString(label.titleRes, composer);
                        StringBuilder builder = new StringBuilder().append(StringResources.getString(label.summaryRes, composer));
                        String reason;
                        // The reason appended to the summary is the same formatted resource filled
                        // with one of two strings, and the profile case wins. Each branch,
                        // including the one that adds nothing, opens its own group.
                        if (notInProfile != 0) {
                            composer.startReplaceableGroup(1742788426);
                            reason = StringResources.getStringFormatted(2131755401, new Object[]{StringResources.getString(2131755754, composer)}, composer);
                            composer.endGroup(false);
                        } else if (notInConfig != 0) {
                            composer.startReplaceableGroup(1742793058);
                            reason = StringResources.getStringFormatted(2131755401, new Object[]{StringResources.getString(2131755753, composer)}, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1807865833);
                            composer.endGroup(false);
                            reason = "";
                        }
                        // The summary is the label's summary text followed directly by the reason,
                        // with no separator added here.
                        String summary = builder.append(reason).toString();
                        composer.startReplaceableGroup(1742800301);
                        MainViewModel viewModel = (MainViewModel) tgt;
                        // The toggle is keyed on the view model instance and the id, and built as
                        // ToggleSettingAction with code 1.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(id);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ToggleSettingAction(viewModel, id, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onToggle = (Function1) remembered;
                        composer.endGroup(false);
                        // settingRow gets the title, the combined summary, the on state and the
                        // remembered toggle.
                        SettingsRows.settingRow(title, summary, contains, onToggle, composer, 0);
                        composer.endGroup(false);
                    }
                    return unit;
                }
            // Rule rows: sel maps rule keys to labels, ctx is the rule list whose last index
            // bounds one menu entry, and tgt is the view model.
            case 5:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((((0x30 & changed) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        RoutingRule rule = (RoutingRule) ((ArrayList) list).get(index);
                        composer.startReplaceableGroup(-1807312914);
                        String key = rule.key;
                        // A key absent from the map yields null, which ruleRow receives as it is.
                        String ruleLabel = (String) ((LinkedHashMap) sel).get(key);
                        composer.startReplaceableGroup(1742818381);
                        MainViewModel viewModel = (MainViewModel) tgt;
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(rule);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            // The click callback is a RuleClickLambda with code 1, keyed on view
                            // model and rule.
                            remembered = new RuleClickLambda(viewModel, rule, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onClick = (Function1) remembered;
                        composer.endGroup(false);
                        composer.startReplaceableGroup(1742820865);
                        // Menu entries gather in a list builder: one when index > 0, one when
                        // index is below the last index of the context list, and one always.
                        // Example with three rules: index 0 gets two entries, index 1 three, index
                        // 2 two; a lone rule gets only the last.
                        ItemListBuilder menu = CollectionUtils.createListBuilder();
                        composer.startReplaceableGroup(1742821729);
                        // Each optional entry has its own conditional group, so one entry
                        // appearing or vanishing doesn't shift the remembered slots of later
                        // entries.
                        if (index > 0) {
                            composer.startReplaceableGroup(-1350234263);
                            boolean invalidUp = composer.changedInstance(viewModel) | composer.changed(rule);
                            Object rememberedUp = composer.rememberedValue();
                            if (invalidUp || rememberedUp == empty) {
                                rememberedUp = new RuleMoveLambda(viewModel, rule, 3);
                                composer.updateRememberedValue(rememberedUp);
                            }
                            Function0 moveUp = (Function0) rememberedUp;
                            composer.endGroup(false);
                            menu.add(new MenuEntry(2131755048, moveUp));
                        }
                        composer.endGroup(false);
                        composer.startReplaceableGroup(1742825427);
                        // The bound comes from the context list, not from items.
                        if (index < CollectionUtils.lastIndex((ArrayList) ctx)) {
                            composer.startReplaceableGroup(-1350229976);
                            boolean invalidDown = composer.changedInstance(viewModel) | composer.changed(rule);
                            Object rememberedDown = composer.rememberedValue();
                            if (invalidDown || rememberedDown == empty) {
                                rememberedDown = new RuleMoveLambda(viewModel, rule, 4);
                                composer.updateRememberedValue(rememberedDown);
                            }
                            Function0 moveDown = (Function0) rememberedDown;
                            composer.endGroup(false);
                            menu.add(new MenuEntry(2131755047, moveDown));
                        }
                        composer.endGroup(false);
                        // The third RuleMoveLambda, built with code 5, is added on every row.
                        composer.startReplaceableGroup(-1350226841);
                        boolean invalidDelete = composer.changedInstance(viewModel) | composer.changed(rule);
                        Object rememberedDelete = composer.rememberedValue();
                        if (invalidDelete || rememberedDelete == empty) {
                            rememberedDelete = new RuleMoveLambda(viewModel, rule, 5);
                            composer.updateRememberedValue(rememberedDelete);
                        }
                        Function0 delete = (Function0) rememberedDelete;
                        composer.endGroup(false);
                        menu.add(new MenuEntry(2131755041, delete));
                        // build turns the builder into the list handed to ruleRow.
                        ItemListBuilder menuEntries = CollectionUtils.build(menu);
                        composer.endGroup(false);
                        SettingsRows.ruleRow(rule, ruleLabel, onClick, menuEntries, composer, 0);
                        composer.endGroup(false);
                    }
                    return unit;
                }
            // Entry rows: sel is a MutableState of ConnectionsState, ctx the full list for
            // positioning and tgt the view model.
            default:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (!composer.changed(scope) ? 2 : changedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((((0x30 & changed) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ListEntry entry = (ListEntry) ((ArrayList) list).get(index);
                        composer.startReplaceableGroup(1388636152);
                        ReadableState connectionsState = (MutableState) sel;
                        // contains is true when the state's ids include the entry's id.
                        boolean contains = ((ConnectionsState) connectionsState.getValue()).ids.contains(entry.id);
                        composer.startReplaceableGroup(598986384);
                        MainViewModel viewModel = (MainViewModel) tgt;
                        // Rebuilt when any captured value changes: view model instance, contains,
                        // state object or entry. All four checks run because of the bitwise |.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(contains) | composer.changed(connectionsState)
                                | composer.changed(entry);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ToggleLambda(viewModel, contains, entry, connectionsState, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endGroup(false);
                        // ListPositionCompanion.of gets the index and the context list's size,
                        // e.g. index 0 with size 3, and entryRow receives the result.
                        int size = ((ArrayList) ctx).size();
                        app.settings2.EntryRows.entryRow(entry, contains, ListPositionCompanion.of(index, size), onClick, composer, 0);
                        composer.endGroup(false);
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor that stores each argument as given. Selection must be Serializable, as a
     * String id, HashSet or LinkedHashMap is.
     */
    public ItemRowsLambda(List list, Serializable selection, Object context, Object target, int variant) {
        super(4);
        this.variant = variant;
        this.items = list;
        this.selection = selection;
        this.context = context;
        this.target = target;
    }

    /**
     * For variants whose selection is a MutableState, with the view model as target, such as
     * variant 4 and the default branch.
     */
    public ItemRowsLambda(List list, MainViewModel viewModel, MutableState state, Object context, int variant) {
        super(4);
        this.variant = variant;
        this.items = list;
        this.target = viewModel;
        this.selection = state;
        this.context = context;
    }

    /**
     * Fixes variant 3: the callback goes to context, the state to target and the selected id to
     * selection, matching the casts in case 3.
     */
    public ItemRowsLambda(List list, Function1 onSelect, MutableState state, String selectedId) {
        super(4);
        this.variant = 3;
        this.items = list;
        this.context = onSelect;
        this.target = state;
        this.selection = selectedId;
    }
}
