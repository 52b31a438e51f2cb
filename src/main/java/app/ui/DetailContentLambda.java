/*
 * Supplies the content blocks of several detail views, dialogs and list rows, chosen by kind, each
 * run with a Composer and a changed mask. primary and items carry each view's two inputs, for
 * example a node edit and a list, an import plan and preview pairs, or two text states. Every kind
 * first skips to the group end when the mask's low two bits equal 2 and the composer is skipping.
 * Callbacks handed to buttons, fields and surfaces are remembered inside replaceable groups and
 * rebuilt only when their captured inputs report a change. Kinds 2, 3 and 5 emit a layout node,
 * set its policy, locals, key hash and modifier, emit children inside it, then close it with
 * end(true).
 */
package app.ui;

import com.valrilin.android.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.config.Node;
import app.dispatch.StringResources;
import app.group.GroupDraft;
import subscription.ImportPlan;
import app.main.ComposableSingletons;
import app.main.NodeEditing;
import app.main.PageStateHandler;
import app.main.UiComponents;
import app.rules.ServiceEvent;
import app.session.TvDefaults;
import app.settings.TabSelectAction;
import app.support.AppHelpers;
import app.ticker.SwitchKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import flow.Alignment;
import flow.Alignment2;
import flow.Modifier;
import flow.ModifierCompanion;
import flow.ModifierHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import layout.RowArrangement;
import layout.RowLayoutResult;
import layout.RowLayoutSpec;
import layout.RowMeasure;
import layout.RowMeasureResult;
import layout.RowPolicies;
import layout.RowSpacing;
import material.GroupItem;
import material.ScaffoldHelper;
import material.TextKt;
import node.ComposeUiNode;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeSetters;
import node.MeasureBlock;
import runtime.CompositionLocalMap;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.MutableState;
import unit.TextUnitValue;
import updaters.ComposerSetter;

public final class DetailContentLambda implements B4.Invoke2 {
    public final int kind;
    /**
     * What this holds depends on kind: the node edit, a first action, the first text state, the
     * import plan, a tab, an optional title, a group draft or a resource map.
     */
    public final Object primary;
    /**
     * The matching second input: a list, the second action or state, the preview pairs, a size
     * state, a delete callback or the mode key.
     */
    public final Object items;

    public DetailContentLambda(Object primary, int kind, Object items) {
        this.kind = kind;
        this.primary = primary;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj1;
                // This casts to Number rather than Integer, so any boxed numeric mask is accepted.
                int changed = ((Number) obj2).intValue();
                // With changed = 2, 2 & 3 is 2 and the block is skipped if the composer allows it.
                // With changed = 3 or 0 the test gives 3 or 0, so the content is emitted. The same
                // test opens every kind.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // primary is cast unconditionally, so kind 0 requires a NodeEditing even when
                    // its base node is null.
                    NodeEditing editing = (NodeEditing) this.primary;
                    Node node = editing.base;
                    // A missing base node and a null name both end up as the empty string below,
                    // so the title still formats.
                    String name = node != null ? node.name : null;
                    String title = StringResources.getStringFormatted(R.string.details_for, new Object[]{name == null ? "" : name}, composer);
                    String id = node != null ? node.id : null;
                    // The formatted title, the node id (or "" without a node) and the items list
                    // go to formatPromptWithCount, and its result is the only text shown.
                    TextKt.Text(ListHelpers.formatPromptWithCount(title, id != null ? id : "", (List) this.items, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj1;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The key identifies this group's slots between recompositions. Every
                    // startReplaceableGroup in this class is closed by a matching end call.
                    composer.startReplaceableGroup(-1983819597);
                    Function0 primaryAction = (Function0) this.primary;
                    boolean changed1 = composer.changed(primaryAction);
                    Function0 otherAction = (Function0) this.items;
                    // Both actions are checked with a non-short-circuit or, so the composer
                    // records each one's current value even when the first already differs.
                    boolean changedAny = changed1 | composer.changed(otherAction);
                    Object rem = composer.rememberedValue();
                    // The wrapper is rebuilt only on first composition, while the slot still holds
                    // the empty marker, or when either action changed. Otherwise the button
                    // receives the same instance as before.
                    if (changedAny || rem == ComposerEmpty.empty) {
                        rem = new ActionTask(primaryAction, 3, otherAction);
                        composer.updateRememberedValue(rem);
                    }
                    final Function0 action = (Function0) rem;
                    composer.end(false);
                    // The content slot gets CallbackLambda.noop, so only the click action comes
                    // from primary and items.
                    ScaffoldHelper.Button(action, null, false, null, null, null, null, null, null, CallbackLambda.noop, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj1;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final RowLayoutSpec layout = RowArrangement.Start;
                    // Children are measured with a spacing of 8 and start alignment.
                    final RowMeasureResult measureResult = RowMeasure.rememberRowMeasure(new RowSpacing(8), Alignment.Start, composer, 6);
                    // The compound key hash is read before the node is emitted so it can be
                    // compared with the hash stored on a reused node.
                    int hash = composer.compoundKeyHash;
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierHelper.materialize(ModifierCompanion.INSTANCE, composer);
                    ComposeUiNode.Companion.getClass();
                    // The factory is only used when a new node is being inserted.
                    final ComposeUiNodeFactory factory = ComposeUiNodeSetters.constructor;
                    composer.startReusableNode();
                    // A first composition creates the node from the factory, while a recomposition
                    // reuses the node already at this position.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(ComposeUiNodeSetters.setMeasurePolicy, measureResult, composer);
                    ComposerKt.set(ComposeUiNodeSetters.setCompositionLocalMap, localMap, composer);
                    MeasureBlock block = ComposeUiNodeSetters.setCompositeKeyHash;
                    // The key hash is written for a new node, or when the remembered value differs
                    // from the current hash. A reused node that already holds the same hash skips
                    // the write.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposerSetter.apply(hash, composer, hash, block);
                    }
                    ComposerKt.set(ComposeUiNodeSetters.setModifier, materialized, composer);
                    // $this$Column
                    final MutableState target1 = (MutableState) this.primary;
                    // Reading the state's value here makes this block depend on it, so a new text
                    // value recomposes the field.
                    final String text = (String) target1.getValue();
                    composer.startReplaceableGroup(1819592952);
                    boolean changedTgt = composer.changed(target1);
                    Object rem1 = composer.rememberedValue();
                    if (changedTgt || rem1 == ComposerEmpty.empty) {
                        // The setter is rebuilt only when a different state object is passed, not
                        // when the text it holds changes, since changed is given the state object
                        // itself.
                        rem1 = new StateSetterLambda((v0.b0_2) target1, 25);
                        composer.updateRememberedValue(rem1);
                    }
                    final Function1 onChange = (Function1) rem1;
                    composer.end(false);
                    GroupItem.TextField(
                            text,
                            onChange,
                            null,
                            false,
                            false,
                            null,
                            app.ui.settings.SettingsColors.textFieldLabel,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            null,
                            composer,
                            0x00D80000,
                            0x00C00000,
                            0,
                            8257340
                    );
                    // The second field repeats the first one's pattern with the items state and
                    // its own group key, so the two remembered setters live in separate slots.
                    final MutableState target = (MutableState) this.items;
                    final String text1 = (String) target.getValue();
                    composer.startReplaceableGroup(1819604663);
                    boolean changedTgt1 = composer.changed(target);
                    Object rem2 = composer.rememberedValue();
                    if (changedTgt1 || rem2 == ComposerEmpty.empty) {
                        rem2 = new StateSetterLambda((v0.b0_2) target, 26);
                        composer.updateRememberedValue(rem2);
                    }
                    final Function1 onChange1 = (Function1) rem2;
                    composer.end(false);
                    GroupItem.TextField(
                            text1,
                            onChange1,
                            null,
                            false,
                            false,
                            null,
                            CallbackLambda.urlLabel,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            null,
                            composer,
                            0x00D80000,
                            0x00C00000,
                            0,
                            8257340
                    );
                    // The banner reads the second state again, so it shows the same text the
                    // second field was just given in this pass.
                    UiComponents.UrlBanner((String) target.getValue(), 2131755894, composer, 48);
                    // Closes the node opened by startReusableNode; both fields and the banner are
                    // its children.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj1;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier mod = androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 0.0F, 12, 0.0F, 0.0F, 13);
                    final RowLayoutSpec layout = RowArrangement.Center;
                    // Uses the Center arrangement with start alignment, unlike the fixed spacing
                    // of kind 2.
                    final RowMeasureResult measureResult = RowMeasure.rememberRowMeasure(layout, Alignment.Start, composer, 0);
                    int hash = composer.compoundKeyHash;
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierHelper.materialize(mod, composer);
                    ComposeUiNode.Companion.getClass();
                    final ComposeUiNodeFactory factory = ComposeUiNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(ComposeUiNodeSetters.setMeasurePolicy, measureResult, composer);
                    ComposerKt.set(ComposeUiNodeSetters.setCompositionLocalMap, localMap, composer);
                    MeasureBlock block = ComposeUiNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposerSetter.apply(hash, composer, hash, block);
                    }
                    ComposerKt.set(ComposeUiNodeSetters.setModifier, materialized, composer);
                    // This group wraps the whole loop, so a change in list length alters only what
                    // sits inside it, not the slots that follow.
                    composer.startReplaceableGroup(-541232060);
                    // Pairs are drawn in list order. An empty list draws no pairs, but the
                    // more-line can still appear: with 0 pairs and 3 plan nodes it shows the count
                    // 3.
                    Iterator iterator = ((List) this.items).iterator();
                    while (iterator.hasNext()) {
                        Pair pair = (Pair) iterator.next();
                        Node node = (Node) pair.getFirst();
                        // Each pair must hold a Node and a non-null Boolean, because a null second
                        // value throws NullPointerException on unboxing.
                        boolean deviceOk = (Boolean) pair.getSecond();
                        // This group opens and closes on every iteration whatever deviceOk is,
                        // keeping the slot layout identical per item.
                        composer.startReplaceableGroup(-541229709);
                        // With deviceOk true, a node named Alpha reads "Alpha · " followed by the
                        // on_device string. Otherwise it reads just its name.
                        String label = deviceOk
                                ? node.name + " \u00b7 " + StringResources.getStringRes(R.string.on_device, composer)
                                : node.name;
                        composer.end(false);
                        long color;
                        // Each branch opens a group with its own key, so flipping deviceOk
                        // replaces the color group instead of reusing the other branch's slots.
                        // The single end below closes whichever one was opened.
                        if (deviceOk) {
                            composer.startReplaceableGroup(-318676100);
                            color = TvDefaults.currentTheme(composer).accent;
                        } else {
                            composer.startReplaceableGroup(-318675526);
                            color = TvDefaults.currentTheme(composer).muted;
                        }
                        composer.end(false);
                        TextKt.Text(
                                label,
                                null,
                                color,
                                E.e_2.z(15),
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                composer,
                                0xC00 /* flags: 0xC00 */,
                                0,
                                131058
                        );
                    }
                    composer.end(false);
                    // This group is opened even when no more-line is shown, so the slot structure
                    // after the loop stays fixed.
                    composer.startReplaceableGroup(-541220874);
                    ImportPlan plan = (ImportPlan) this.primary;
                    // The more-line appears only when the plan holds more nodes than the preview.
                    // For example, 12 plan nodes against 5 pairs gives diff 7 and the more_count
                    // plural for 7, while equal counts show nothing.
                    if (plan.nodes.size() > ((List) this.items).size()) {
                        int diff = plan.nodes.size() - ((List) this.items).size();
                        TextKt.Text(
                                StringResources.getPluralString(
                                        R.plurals.more_count,
                                        diff,
                                        new Object[]{diff},
                                        composer
                                ),
                                null,
                                TvDefaults.currentTheme(composer).accent,
                                E.e_2.z(14),
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                composer,
                                0xC00 /* flags: 0xC00 */,
                                0,
                                131058
                        );
                    }
                    composer.end(false);
                    // Closes the row node, after the replaceable group above has been ended so the
                    // groups nest properly.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj1;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The tab's resource id supplies the text, and the items state supplies a
                    // packed text-unit value.
                    app.main.MainTab statusItem = (app.main.MainTab) this.primary;
                    String text = StringResources.getStringRes(statusItem.resId, composer);
                    MutableState target = (MutableState) this.items;
                    // The packed value is read from the state on each pass, so a write to the
                    // state recomposes this text with the new value.
                    long packed = ((TextUnitValue) target.getValue()).packed;
                    composer.startReplaceableGroup(-1238138999);
                    boolean changedTgt = composer.changed(target);
                    Object rem = composer.rememberedValue();
                    if (changedTgt || rem == ComposerEmpty.empty) {
                        // The callback handed to the text is built over the same state and rebuilt
                        // only when a different state object arrives.
                        rem = new PageStateHandler((v0.b0_2) target, 1);
                        composer.updateRememberedValue(rem);
                    }
                    final Function1 onChange = (Function1) rem;
                    composer.end(false);
                    TextKt.Text(
                            text,
                            null,
                            0L,
                            packed,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            onChange,
                            null,
                            composer,
                            0,
                            3504,
                            83958
                    );
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj1;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Alignment2 alignment = Alignment.CenterVertically;
                    // The row policy uses vertically centered alignment and comes from rowLayout,
                    // unlike the measures in kinds 2 and 3.
                    RowLayoutResult rowResult = RowPolicies.rowLayout(RowArrangement.Start, alignment, composer, 48);
                    int hash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierHelper.materialize(ModifierCompanion.INSTANCE, composer);
                    ComposeUiNode.Companion.getClass();
                    final ComposeUiNodeFactory factory = ComposeUiNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(ComposeUiNodeSetters.setMeasurePolicy, rowResult, composer);
                    ComposerKt.set(ComposeUiNodeSetters.setCompositionLocalMap, localMap, composer);
                    MeasureBlock block = ComposeUiNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposerSetter.apply(hash, composer, hash, block);
                    }
                    ComposerKt.set(ComposeUiNodeSetters.setModifier, materialized, composer);
                    composer.startReplaceableGroup(-1201709021);
                    String title = (String) this.primary;
                    // A null title skips the text, but the surrounding group is opened either way,
                    // so slot positions stay stable.
                    if (title != null) {
                        TextKt.Text(title, null, SwitchKt.getColorScheme(composer).onSurfaceVariant, E.e_2.z(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0xC00 /* flags: 0xC00 */, 0, 131058);
                    }
                    composer.end(false);
                    composer.startReplaceableGroup(-1201705057);
                    Function1 onDelete = (Function1) this.items;
                    boolean changedDel = composer.changed(onDelete);
                    Object rem1 = composer.rememberedValue();
                    if (changedDel || rem1 == ComposerEmpty.empty) {
                        // Wraps the delete callback for the surface's click, rebuilt only when a
                        // different callback is passed.
                        rem1 = new TabSelectAction(8, onDelete);
                        composer.updateRememberedValue(rem1);
                    }
                    final Function0 deleteAction = (Function0) rem1;
                    composer.end(false);
                    // The surface's content is a shared singleton lambda, so only the click action
                    // varies between instances.
                    ScaffoldHelper.Surface(deleteAction, null, false, null, null, ComposableSingletons.ComposableOne, composer, 196608 /* flags: 0x30000 */, 30);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj1;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    GroupDraft draft = (GroupDraft) this.primary;
                    // The group name is formatted first and is used as the fallback whenever no
                    // longer prompt is built.
                    String base = StringResources.getStringFormatted(R.string.edit_group_name, new Object[]{draft.name}, composer);
                    composer.startReplaceableGroup(931873636);
                    // Without a group id the label stays null and the plain formatted name is
                    // shown. With an id, the prompt is built from the id and the list in the items
                    // state.
                    String gid = draft.id;
                    String label = null;
                    if (gid != null) {
                        MutableState target = (MutableState) this.items;
                        // Reading the state value inside the group ties this text to the list, so
                        // a new list recomposes the label.
                        label = ListHelpers.formatPromptWithCount(base, gid, (List) target.getValue(), composer);
                    }
                    composer.end(false);
                    TextKt.Text(
                            label == null ? base : label,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj1;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The map must contain the mode, because getValue throws
                    // NoSuchElementException for a missing key. The value found is used as a
                    // string resource id.
                    ServiceEvent mode = (ServiceEvent) this.items;
                    TextKt.Text(
                            StringResources.getStringRes(((Number) MapsKt.getValue((Map) this.primary, mode)).intValue(), composer),
                            null,
                            0L,
                            E.e_2.z(13),
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            1,
                            0,
                            null,
                            null,
                            composer,
                            0xC00 /* flags: 0xC00 */,
                            3072,
                            122870
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 3 with the preview pairs in items and the full import plan in primary. The
     * comparison of their sizes decides whether the more-line appears.
     */
    public DetailContentLambda(List list, ImportPlan plan) {
        this.kind = 3;
        this.items = list;
        this.primary = plan;
    }
}
