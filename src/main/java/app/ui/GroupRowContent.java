/*
 * Renders one row of a lazily built list of proxy groups. g() gets the item scope, the row index,
 * the composer and change flags, looks up rows[index] and draws it through
 * AppHelpers.ClickablePreference. The row's name, summary and latency come from NetUtils and
 * NodeSelector, using the current values of nameMap and groups. The row counts as selected when
 * filterState holds a GroupNode with the same group id. The click handler and the two menu actions
 * are built once and kept by the composer, and are rebuilt only when the inputs they capture
 * report a change.
 */
package app.ui;

import java.util.List;
import java.util.Map;

import ui.font.NetUtils;
import app.main.MainViewModel;
import app.main.MenuItem2;
import app.config.GroupWithMembers;
import app.config.ProxyGroup;
import app.config.Node;
import app.rules.AppHelpers;
import app.rules.GroupNode;
import app.rules.LocationKey;
import Z2.NodeSelector;

/**
 * The arity 4 passed to the Lambda base matches the four arguments of g().
 */
public final class GroupRowContent extends kotlin.jvm.internal.Lambda<Object>
        implements B4.g_2 {

    public final List rows;
    public final boolean checked;
    public final MainViewModel editorState;
    public final v0.U_2 nameMap;
    public final v0.U_2 groups;
    public final v0.U_2 filterState;
    public final v0.U_2 visibilityState;

    public GroupRowContent(
            List rows,
            boolean checked,
            MainViewModel editorState,
            v0.U_2 nameMap,
            v0.U_2 groups,
            v0.U_2 filterState,
            v0.U_2 visibilityState) {
        super(4);
        this.rows = rows;
        this.checked = checked;
        this.editorState = editorState;
        this.nameMap = nameMap;
        this.groups = groups;
        this.filterState = filterState;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object g(
            Object scope,
            Object index,
            Object composer,
            Object changed) {
        f0.b_2 itemScope = (f0.b_2) scope;
        int i = ((Number) index).intValue();
        v0.o_2 composer1 = (v0.o_2) composer;
        int flags = ((Number) changed).intValue();
        // Flag bits that the caller left at zero are filled from the composer's own checks: 4 or 2
        // for the scope, then 32 or 16 for the index.
        int flags2 = flags;
        if ((flags & 0x06) == 0) {
            flags2 = flags | (composer1.f(itemScope) ? 4 : 2);
        }
        if ((flags & 0x30) == 0) {
            flags2 |= (composer1.d(i) ? 32 : 16);
        }
        // The body is skipped only when bits 2, 16 and 128 are set, bit 1 is clear (mask 0x93,
        // required pattern 146) and B() returns true. Example: incoming flags 0 with both checks
        // false give 2|16 = 18, and 18 & 0x93 = 18, not 146, so the row is drawn.
        if ((flags2 & 0x93) == 146 && composer1.B()) {
            composer1.P();
        } else {
            GroupWithMembers groupWithMembers = (GroupWithMembers) rows.get(i);
            composer1.W(-889693547);
            // The name is resolved against the current name map and then passed to both summarize
            // and selectNode, so the summary text and the latency come from the same name.
            String groupName =
                    NetUtils.getLiveGroup(groupWithMembers, (Map) nameMap.getValue());
            ProxyGroup proxyGroup = groupWithMembers.group;
            v0.L0_2 groupsState = groups;
            String summary =
                    NetUtils.summarize(
                            groupWithMembers,
                            (List) groupsState.getValue(),
                            groupName, composer1);
            Node liveNode =
                    NodeSelector.selectNode(
                            groupWithMembers,
                            (List) groupsState.getValue(),
                            groupName);
            // The latency passed on is null whenever NodeSelector returns no node.
            Integer latency = liveNode != null ? liveNode.latencyMs : null;
            // Depends on LocationKey equality: the row is selected only when the filter equals a
            // new GroupNode built from this group's id.
            boolean selected =
                    kotlin.jvm.internal.Intrinsics.areEqual(
                            (LocationKey) filterState.getValue(),
                            new GroupNode(proxyGroup.id));
            composer1.W(2049523291);
            MainViewModel vm = editorState;
            boolean changedVm =
                    composer1.h(vm) | composer1.h(groupWithMembers);
            Object rememberedLambda = composer1.K();
            v0.O_2 emptyKey = v0.l_2.a;
            // A new mode-0 EntryTask, the row's click action, is made only when the view model or
            // the group changed, or when K() returned the v0.l_2.a sentinel. Otherwise the object
            // from K() is reused, so redraws keep the same handler.
            if (changedVm || rememberedLambda == emptyKey) {
                rememberedLambda =
                        new EntryTask(vm, groupWithMembers, 0);
                composer1.g0(rememberedLambda);
            }
            kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) rememberedLambda;
            composer1.p(false);
            composer1.W(2049527592);
            boolean changedVm2 =
                    composer1.h(vm) | composer1.h(groupWithMembers);
            Object rememberedLambda2 = composer1.K();
            // The mode-1 EntryTask follows the same caching rule but becomes the first menu entry
            // instead of the click.
            if (changedVm2 || rememberedLambda2 == emptyKey) {
                rememberedLambda2 =
                        new EntryTask(vm, groupWithMembers, 1);
                composer1.g0(rememberedLambda2);
            }
            kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) rememberedLambda2;
            composer1.p(false);
            MenuItem2 menuItem1 =
                    new MenuItem2(2131755045, action2);
            composer1.W(2049531065);
            boolean changedGroup = composer1.h(groupWithMembers);
            Object rememberedLambda3 = composer1.K();
            // Only the group's check decides here, so a different visibilityState holder alone
            // does not rebuild this StateSetter.
            if (changedGroup || rememberedLambda3 == emptyKey) {
                rememberedLambda3 =
                        new StateSetter(groupWithMembers, 0,
                                visibilityState);
                composer1.g0(rememberedLambda3);
            }
            kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) rememberedLambda3;
            composer1.p(false);
            MenuItem2[] menuItems =
                    new MenuItem2[]{
                            menuItem1,
                            new MenuItem2(2131755041, action3)
                    };
            // checked comes straight from the constructor and action1 is the click. The menu array
            // holds the mode-1 EntryTask first and the StateSetter second, in that order.
            AppHelpers.ClickablePreference(
                    proxyGroup.name, summary,
                    latency, selected,
                    checked, action1, null,
                    menuItems, false,
                    composer1, 0, 320);
            // Closes the group opened by W(-889693547) at the start of the else branch.
            composer1.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
