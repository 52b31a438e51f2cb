/*
 * Renders the Jetpack Compose node list screen and holds small helpers it calls. showContent reads
 * the view model's flows into state holders and then takes one of four paths. It shows the group
 * editor when editingGroup is set, the overlay screen when overlayVisible is true, or the result
 * list when results holds a list. Otherwise it builds a column with a header, a search field and
 * filter bar, selection actions, the node section, the node list, a selection bar and up to three
 * confirmation chips. Filtered, grouped and derived collections sit in remembered slots and are
 * rebuilt only when their keys report a change. Every composable here folds changed into a dirty
 * bitmask, may skip its body, and ends by storing an object that captures its arguments in the
 * scope from composer.t().
 */
package app.nodes;

import B.m0;

import app.group.screens.ComposableDispatcher;
import app.group.screens.NodeSectionLambda;
import app.group.screens.SectionContent;
import app.group.screens.StateSetterLambda;
import app.group.screens.ToggleCallback;

import app.discovery.FilterOptionsLambda;
import app.discovery.GroupAction;
import app.discovery.ToggleListener;

import E0.q_2;

import J4.u_2;

import b0.n0;
import b0.p0_2;
import b0.w_2;
import b0.y_2;

import e1.l0_2;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l4.p_2;
import l4.t_2;
import l4.v_2;

import app.probe.BackHandlers;
import app.geo.places.NodeProbe;
import app.probe.ProbeEntry;
import app.probe.ProbeResult;
import app.probe.ProbeState;
import app.probe.ProbeValue;
import app.geo.places.RouteTarget;
import app.probe.ViaProbeResult;
import app.probe.ViaRouteTarget;

import app.group.data.GroupEntry;
import app.group.data.GroupMember;
import app.proxy.GroupSelection;
import app.group.data.ProxyGroupEntity;

import p0.Q0_2;
import p0.T_2;

import s0.L0_2;
import s0.U_2;
import s0.i0_2;
import s0.o_2;

import app.main.IconComponents;
import app.main.LabelContent;
import app.main.LatencyResult;
import app.main.LatencyRowContent;
import app.main.MainViewModel;
import app.main.ResMessage;
import app.main.ToastHelper;

import app.group.ui.GroupConfig;
import app.group.ui.GroupEditorScreensKt;

import app.places.NodeAction;
import app.places.NodeChecks;
import app.places.NodeFilterBar;
import app.places.NodeRecord;
import app.places.NodeScreens;

import app.scan.ActionBarContent;
import app.scan.ActionReference;
import app.scan.CountLabel;
import app.scan.FilterBarAction;
import app.scan.FlagEffect;
import app.scan.GroupItem;
import app.scan.GroupingMode;
import app.scan.NodeIcons;
import app.scan.NodeItemsLambda;
import app.scan.ResultsHeader;
import app.scan.SearchListContent;
import app.scan.SelectedNodesAction;
import app.scan.SelectionHeader;
import app.scan.ShowStateEffect;
import app.scan.SortKey;
import app.scan.ValueLambda;

import app.mapping.LabelMapper;

import app.ui.actions.ActionBlock;
import app.ui.actions.ActionLambda;
import app.ui.actions.WorkerTask;

import app.theme.AppTheme;
import app.theme.SelectionToggle;

import app.service.ProxyRunState;

import app.defaults.SaveableDefaults;

/**
 * Static holder for the composables and helpers; it has no state of its own, and all shared state
 * lives in the view model and in the holders created inside showContent.
 */
public abstract class NodeScreenKt {
    /**
     * Draws a Q0_2.a element whose first argument is onClick; onLongClick is used only inside
     * SectionContent, and label only inside LabelContent. showContent passes its dismiss lambda as
     * onClick and its confirm lambda as onLongClick, always with changed 48.
     */
    public static final void showActionChip(String label, y4.a_2 onClick, y4.a_2 onLongClick, o_2 composer, int changed) {
        composer.Y(-96983581);
        int dirty;
        // Bit 0 is separate and each parameter owns three bits: label bits 1-3, onClick bits 4-6,
        // onLongClick bits 7-9. When the caller left a slot's two check bits at zero, the composer
        // is asked, and the slot gets its larger flag (4, 32, 256) on true or its smaller flag (2,
        // 16, 128) on false.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int dirty1 = (changed & 0x180) == 0 ? dirty | (composer.h(onLongClick) ? 256 : 128) : dirty;
        // 0x93 selects bits 0, 1, 4 and 7, and 146 is 0x92. The test holds only when each slot
        // carries its smaller flag and bit 0 is clear; then, if composer.B() is also true,
        // composer.P() runs in place of the body.
        if ((dirty1 & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            // The flag argument moves onClick's bits 4-6 down to bits 1-3 (dirty1 >> 3 & 0xe), so
            // it lines up with Q0_2.a's first parameter, and ORs in the fixed bits 0x180c30 for
            // the lambdas built here.
            Q0_2.a(onClick, A0.d_2.c(967810091, new SectionContent(onLongClick, 6, onClick), composer), null,
                    A0.d_2.c(1455857197, new ToggleCallback(3, onClick), composer), null, null,
                    A0.d_2.c(40444208, new LabelContent(7, label), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composer, dirty1 >> 3 & 0xe | 0x180c30, 0, 16308);
        }
        // Whichever branch ran, a non-null scope receives a ComposableDispatcher that holds the
        // same label, both callbacks and the caller's original changed value rather than dirty.
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableDispatcher(label, onClick, onLongClick, changed, 9, false);
        }
    }

    /**
     * Draws the progress card and a spaced element after it. It draws nothing when there is no
     * latency result and either probeState is null or selection mode is on.
     */
    public static final void showNodeSection(MainViewModel mainViewModel, ProbeState probeState, List list, boolean selecting,
            y4.a_2 onStop, o_2 composer, int changed) {
        composer.Y(2065763372);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(mainViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(probeState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(list) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(selecting) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onStop) ? 16384 : 8192;
        }
        // 0x2493 checks bit 0 plus the smaller flag of all five slots: 2 + 16 + 128 + 1024 + 8192
        // = 9362.
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.P();
        } else {
            L0_2 latencyState = s0.d_2.x(mainViewModel.latencyResult, composer);
            // Operator precedence makes this latency != null || (probeState != null &&
            // !selecting). A latency result shows the card even while selecting, whereas a probe
            // state alone shows it only outside selection.
            if ((LatencyResult) latencyState.getValue() != null || probeState != null && !selecting) {
                // progressCard gets no selecting argument. dirty & 0x3f0 keeps probeState and list
                // in bits 4-9, and dirty >> 3 & 0x1c00 moves onStop from bits 13-15 down to 10-12;
                // for example, onStop's 16384 becomes 2048. mainViewModel's slot is dropped
                // because the card receives the latency value in its place.
                NodeScreens.progressCard((LatencyResult) latencyState.getValue(), probeState, list, onStop, composer,
                        dirty & 0x3f0 | dirty >> 3 & 0x1c00);
                b0.e_2.b(androidx.compose.foundation.layout.c_2.e(E0.n_2.a, 10), composer);
            }
        }
        // The restart object captures all five arguments plus the caller's changed value, so the
        // same inputs are available on a later call.
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new NodeSectionLambda(mainViewModel, probeState, list, selecting, onStop, changed, 1);
        }
    }

    /** Builds a rect from a packed offset and a packed size. */
    public static final y1.i createIntRect(long packedValue, long scrollSize) {
        // In each long, the high 32 bits hold the horizontal part and the low 32 bits the vertical
        // part, each cast to a signed int; right and bottom add the size to the origin. Example:
        // offset (5L<<32)|7 with size (100L<<32)|40 gives left 5, top 7, right 105, bottom 47.
        int left = (int) (packedValue >> 32);
        int top = (int) (packedValue & 0xffffffffL);
        return new y1.i(left, top, (int) (scrollSize >> 32) + left, (int) (scrollSize & 0xffffffffL) + top);
    }

    /**
     * Main node list screen. Shows the group editor, the overlay screen or the result list instead
     * when their state is set.
     */
    public static final void showContent(MainViewModel mainViewModel, o_2 composer, int changed) {
        // Order of work: collect flows, create the saveable and remembered holders, and feed the
        // status flag to its effect. The group-editor and overlay exits come before any filtering
        // or grouping is done, while the results exit comes after those collections are built. The
        // full list screen is reached only when all three exits are skipped.
        z4.j_2.e(mainViewModel, "viewModel");
        composer.Y(-645743487);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(mainViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one parameter, the skip test only needs bit 1 set and bit 0 clear in the two low
        // bits.
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            U_2 groupsState = s0.d_2.x(mainViewModel.groups, composer);
            U_2 nodesState = s0.d_2.x(mainViewModel.nodes, composer);
            U_2 resultsState = s0.d_2.x(mainViewModel.nodeResults, composer);
            U_2 metaState = s0.d_2.x(mainViewModel.nodeMeta, composer);
            U_2 routeState = s0.d_2.x(mainViewModel.route, composer);
            L0_2 probe = s0.d_2.x(mainViewModel.probeState, composer);
            // overlayVisible, listUiState, itemUiState, groupingMode, query, filter and
            // selectionMode are each created through a.a_2.b0 with an empty key array and a
            // SaveableDefaults initializer, numbered 21 to 27 in that order. Each initializer is
            // kept in a remembered slot, so the same instance is passed on every call.
            Object[] overlayKeys = new Object[0];
            composer.W(-1141927816);
            Object remembered = composer.K();
            s0.O_2 empty = s0.l_2.a;
            if (remembered == empty) {
                remembered = new SaveableDefaults(21);
                composer.g0(remembered);
            }
            y4.a_2 overlayInit = (y4.a_2) remembered;
            composer.p(false);
            U_2 overlayVisible = (U_2) a.a_2.b0(overlayKeys, null, overlayInit, composer, 3072, 6);
            U_2 statusFlag = s0.d_2.x(mainViewModel.statusFlag, composer);
            GroupConfig editingGroup = (GroupConfig) mainViewModel.editingGroup.getValue();
            composer.W(-1141919705);
            Object remembered1 = composer.K();
            s0.O_2 policy = s0.O_2.T;
            if (remembered1 == empty) {
                remembered1 = s0.d_2.P(null, policy);
                composer.g0(remembered1);
            }
            // pendingNode and pendingGroup start null. The list content receives both holders, and
            // the prompts near the end read them, so a non-null value is what brings up the
            // matching delete chip.
            U_2 pendingNode = (U_2) remembered1;
            Object remembered2 = b.k_2.c(composer, false, -1141917421);
            if (remembered2 == empty) {
                remembered2 = s0.d_2.P(null, policy);
                composer.g0(remembered2);
            }
            U_2 pendingGroup = (U_2) remembered2;
            composer.p(false);
            // True only when runState is exactly ProxyRunState.Started; it is one of the keys that
            // rebuild the list content.
            boolean running = (ProxyRunState) s0.d_2.x(mainViewModel.runState, composer).getValue() == ProxyRunState.Started;
            Object[] listUiKeys = new Object[0];
            composer.W(-1141911421);
            Object remembered3 = composer.K();
            if (remembered3 == empty) {
                remembered3 = new SaveableDefaults(22);
                composer.g0(remembered3);
            }
            y4.a_2 listUiInit = (y4.a_2) remembered3;
            composer.p(false);
            U_2 listUiState = (U_2) a.a_2.b0(listUiKeys, null, listUiInit, composer, 3072, 6);
            Object[] itemUiKeys = new Object[0];
            composer.W(-1141909117);
            Object remembered4 = composer.K();
            if (remembered4 == empty) {
                remembered4 = new SaveableDefaults(23);
                composer.g0(remembered4);
            }
            y4.a_2 itemUiInit = (y4.a_2) remembered4;
            composer.p(false);
            U_2 itemUiState = (U_2) a.a_2.b0(itemUiKeys, null, itemUiInit, composer, 3072, 6);
            Object[] modeKeys = new Object[0];
            composer.W(-1141906876);
            Object remembered5 = composer.K();
            if (remembered5 == empty) {
                remembered5 = new SaveableDefaults(24);
                composer.g0(remembered5);
            }
            y4.a_2 modeInit = (y4.a_2) remembered5;
            composer.p(false);
            U_2 groupingMode = (U_2) a.a_2.b0(modeKeys, null, modeInit, composer, 3072, 6);
            Object[] queryKeys = new Object[0];
            composer.W(-1141904587);
            Object remembered6 = composer.K();
            if (remembered6 == empty) {
                remembered6 = new SaveableDefaults(25);
                composer.g0(remembered6);
            }
            y4.a_2 queryInit = (y4.a_2) remembered6;
            composer.p(false);
            U_2 query = (U_2) a.a_2.b0(queryKeys, null, queryInit, composer, 3072, 6);
            Object[] filterKeys = new Object[0];
            composer.W(-1141902731);
            Object remembered7 = composer.K();
            if (remembered7 == empty) {
                remembered7 = new SaveableDefaults(26);
                composer.g0(remembered7);
            }
            y4.a_2 filterInit = (y4.a_2) remembered7;
            composer.p(false);
            U_2 filter = (U_2) a.a_2.b0(filterKeys, null, filterInit, composer, 3072, 6);
            Object[] selectionKeys = new Object[0];
            composer.W(-1141900840);
            Object remembered8 = composer.K();
            if (remembered8 == empty) {
                remembered8 = new SaveableDefaults(27);
                composer.g0(remembered8);
            }
            y4.a_2 selectionInit = (y4.a_2) remembered8;
            composer.p(false);
            U_2 selectionMode = (U_2) a.a_2.b0(selectionKeys, null, selectionInit, composer, 3072, 6);
            U_2 selectedIds = s0.d_2.x(mainViewModel.selectedIds, composer);
            composer.W(-1141894559);
            Object remembered9 = composer.K();
            if (remembered9 == empty) {
                remembered9 = s0.d_2.P(Boolean.FALSE, policy);
                composer.g0(remembered9);
            }
            // confirmDelete starts false and results starts null. A non-null results list replaces
            // the whole main column with the result view.
            U_2 confirmDelete = (U_2) remembered9;
            Object remembered10 = b.k_2.c(composer, false, -1141890123);
            if (remembered10 == empty) {
                remembered10 = s0.d_2.P(null, policy);
                composer.g0(remembered10);
            }
            U_2 results = (U_2) remembered10;
            composer.p(false);
            e1.i0_2 context = (e1.i0_2) composer.k(l0_2.d);
            Boolean flagValue = (Boolean) statusFlag.getValue();
            // getClass() throws NullPointerException when statusFlag holds null, so a null never
            // reaches s0.d_2.h below.
            flagValue.getClass();
            composer.W(-1141880735);
            // The ShowStateEffect is rebuilt only when statusFlag or mainViewModel reports a
            // change or the slot still holds the empty marker s0.l_2.a. The same pattern of ORed
            // change flags guards every remembered object in this method.
            boolean flagChanged = composer.f(statusFlag) | composer.h(mainViewModel);
            Object remembered11 = composer.K();
            if (flagChanged || remembered11 == empty) {
                remembered11 = new ShowStateEffect(mainViewModel, statusFlag, null);
                composer.g0(remembered11);
            }
            y4.e_2 flagEffect = (y4.e_2) remembered11;
            composer.p(false);
            s0.d_2.h(flagValue, composer, flagEffect);
            composer.W(-1141876146);
            // An editing group takes over the screen and nothing below runs. This exit closes the
            // W group opened just above with composer.s(), while the fall-through path closes it
            // with composer.p(false).
            if (editingGroup != null) {
                GroupEditorScreensKt.editor(mainViewModel, editingGroup, composer, dirty & 0xe);
                composer.s();
                i0_2 scope = composer.t();
                if (scope != null) {
                    // This exit hands the restart ActionBlock to scope.f, as the results exit and
                    // the final exit do; the overlay exit instead assigns scope.d.
                    scope.f(new ActionBlock(mainViewModel, changed, 13));
                }
                return;
            }
            composer.p(false);
            composer.W(-1141872216);
            // When overlayVisible is true, overlayScreen receives a ValueLambda over
            // overlayVisible as its second argument, and the node list is not drawn on this pass.
            if ((Boolean) overlayVisible.getValue()) {
                composer.W(-1141870316);
                boolean overlayChanged = composer.f(overlayVisible);
                Object remembered12 = composer.K();
                if (overlayChanged || remembered12 == empty) {
                    remembered12 = new ValueLambda(overlayVisible, 9);
                    composer.g0(remembered12);
                }
                y4.a_2 closeOverlay = (y4.a_2) remembered12;
                composer.p(false);
                NodeScreens.overlayScreen(mainViewModel, closeOverlay, composer, dirty & 0xe);
                composer.p(false);
                i0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ActionBlock(mainViewModel, changed, 14);
                }
                return;
            }
            composer.p(false);
            // readFlag unboxes the holder's value, so the FlagEffect is keyed on a plain true or
            // false. The effect object is rebuilt when selectionMode or mainViewModel changes.
            Boolean selectionValue = readFlag(selectionMode);
            composer.W(-1141862271);
            boolean selectionChanged = composer.f(selectionMode) | composer.h(mainViewModel);
            Object remembered13 = composer.K();
            if (selectionChanged || remembered13 == empty) {
                remembered13 = new FlagEffect(mainViewModel, selectionMode, null);
                composer.g0(remembered13);
            }
            y4.e_2 selectionEffect = (y4.e_2) remembered13;
            composer.p(false);
            s0.d_2.h(selectionValue, composer, selectionEffect);
            boolean inSelection = (Boolean) selectionMode.getValue();
            composer.W(-1141858772);
            boolean exitChanged = composer.f(selectionMode) | composer.h(mainViewModel);
            Object remembered14 = composer.K();
            if (exitChanged || remembered14 == empty) {
                remembered14 = new ToggleListener(2, selectionMode, mainViewModel);
                composer.g0(remembered14);
            }
            z4.h_2 exitSelection = (z4.h_2) remembered14;
            composer.p(false);
            // BackHandlers.handle receives whether selection mode is on, together with a
            // ToggleListener built over selectionMode and the view model. The call after it takes
            // the same shape, using whether results is non-null and clearResults.
            BackHandlers.handle(inSelection, (y4.a_2) exitSelection, composer, 0, 0);
            boolean hasResults = (List) results.getValue() != null;
            composer.W(-1141855534);
            Object remembered15 = composer.K();
            if (remembered15 == empty) {
                remembered15 = new ValueLambda(results, 8);
                composer.g0(remembered15);
            }
            y4.a_2 clearResults = (y4.a_2) remembered15;
            composer.p(false);
            BackHandlers.handle(hasResults, clearResults, composer, 48, 0);
            // True when the query fails H4.i.G0 or the type filter is any non-empty string. For
            // example, an empty query with filter "timeouts" still counts as filtered. The value
            // is passed to the list content.
            boolean hasFilter = !H4.i.G0((String) query.getValue()) || ((String) filter.getValue()).length() > 0;
            List nodesValue = (List) nodesState.getValue();
            List groupsValue = (List) groupsState.getValue();
            String queryValue = (String) query.getValue();
            String filterValue = (String) filter.getValue();
            GroupingMode modeValue = (GroupingMode) groupingMode.getValue();
            composer.W(-1141846636);
            // The grouped list is recomputed only when the node list, group list, query, filter or
            // grouping mode reports a change; otherwise the cached GroupItem list is reused.
            boolean groupsKeyChanged = composer.f(nodesValue) | composer.f(groupsValue) | composer.f(queryValue)
                    | composer.f(filterValue) | composer.f(modeValue);
            Object remembered16 = composer.K();
            if (groupsKeyChanged || remembered16 == empty) {
                Iterable allNodes = (List) nodesState.getValue();
                ArrayList matching = new ArrayList<>();
                for (Object item : allNodes) {
                    GroupMember node = (GroupMember) item;
                    String nodeQuery = (String) query.getValue();
                    String nodeFilter = (String) filter.getValue();
                    boolean noFilter = nodeFilter.equals("");
                    String type = node.type;
                    // Type filter: an empty filter keeps every node, "timeouts" keeps only nodes
                    // NodeChecks.isTimeout accepts, and any other value keeps nodes whose type
                    // equals it. Nodes that fail this step are dropped before the query is looked
                    // at.
                    if (noFilter ? true : nodeFilter.equals("timeouts") ? NodeChecks.isTimeout(node) : z4.j_2.a(type, nodeFilter)) {
                        String trimmed = H4.i.d1(nodeQuery).toString();
                        // When the processed query is non-empty, a node stays only if an H4.i.w0
                        // call matches the query against its name, server, type, or its display
                        // name from NodeRecord.typeNames. A type with no display name has nothing
                        // left to match, so continue drops the node. An empty query keeps every
                        // node that passed the type filter.
                        if (trimmed.length() != 0 && !H4.i.w0(node.name, trimmed, true) && !H4.i.w0(node.server, trimmed, true)
                                && !H4.i.w0(type, trimmed, true)) {
                            String typeName = (String) ((Map) NodeRecord.typeNames).get(type);
                            if (typeName == null || !H4.i.w0(typeName, trimmed, true)) {
                                continue;
                            }
                        }
                        matching.add(item);
                    }
                }
                // NodeUtils.groupNodes sees only the nodes that passed both filters. The loop
                // below then rebuilds each GroupItem with the same group and a member list chosen
                // by the grouping mode.
                ArrayList grouped = NodeUtils.groupNodes(matching, (List) groupsState.getValue());
                // remembered16 points at sortedGroups before the loop fills it, so the object
                // stored in the slot afterwards is the filled list.
                ArrayList sortedGroups = new ArrayList<>(p_2.p0(grouped, 10));
                remembered16 = sortedGroups;
                for (GroupItem groupItem : (ArrayList<GroupItem>) grouped) {
                    // Ordinal 0 keeps the grouped order. Ordinal 1 passes the members to l4.n_2.N0
                    // with a LabelMapper built over m0(6), and ordinal 2 passes them with
                    // SortKey(1). Any other ordinal throws u_2, so a new GroupingMode constant
                    // needs its own branch here.
                    int ordinal = ((GroupingMode) groupingMode.getValue()).ordinal();
                    List members;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new u_2(0);
                            }
                            members = l4.n_2.N0(groupItem.members, new SortKey(1));
                        } else {
                            List unsorted = groupItem.members;
                            m0 selector = new m0(6);
                            members = l4.n_2.N0(unsorted, new LabelMapper(selector, 8));
                        }
                    } else {
                        members = groupItem.members;
                    }
                    GroupEntry group = groupItem.group;
                    sortedGroups.add(new GroupItem(group, members));
                }
                composer.g0(remembered16);
            }
            List groups = (List) remembered16;
            composer.p(false);
            composer.W(-1141830509);
            // visibleNodes joins every group's members in group order, so it reflects filtering,
            // grouping and member order. It feeds the search-field count, the selection actions
            // and the list content.
            boolean groupsChanged = composer.f(groups);
            Object remembered17 = composer.K();
            if (groupsChanged || remembered17 == empty) {
                ArrayList flat = new ArrayList<>();
                remembered17 = flat;
                Iterator iterator = groups.iterator();
                while (iterator.hasNext()) {
                    t_2.r0(flat, ((GroupItem) iterator.next()).members);
                }
                composer.g0(remembered17);
            }
            List visibleNodes = (List) remembered17;
            composer.p(false);
            ProbeState probeValue = (ProbeState) probe.getValue();
            composer.W(-1141828182);
            boolean probeChanged = composer.f(probeValue);
            Object remembered18 = composer.K();
            // v_2.O stands in when there is no probe state or its entries are null, so both maps
            // below come out empty.
            Iterable emptyList = v_2.O;
            // Maps nodeId to ProbeValue for each probe entry whose value is non-null. Entries with
            // a null value are left out, so a lookup for them returns null.
            if (probeChanged || remembered18 == empty) {
                ProbeState current = (ProbeState) probe.getValue();
                Iterable entries;
                if (current != null) {
                    entries = current.entries;
                } else {
                    entries = null;
                }
                Iterable source = entries == null ? emptyList : entries;
                ArrayList pairs = new ArrayList<>();
                for (ProbeEntry entry : (Iterable<ProbeEntry>) source) {
                    ProbeValue value = entry.value;
                    k4.h_2 pair;
                    if (value != null) {
                        pair = new k4.h_2(entry.nodeId, value);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                remembered18 = l4.z_2.b0(pairs);
                composer.g0(remembered18);
            }
            Map probeValues = (Map) remembered18;
            composer.p(false);
            ProbeState delayKey = (ProbeState) probe.getValue();
            composer.W(-1141821978);
            boolean delayChanged = composer.f(delayKey);
            Object remembered19 = composer.K();
            // Maps nodeId to the delay as an int, but only for entries that have both a delay and
            // a detail. An entry with a delay and no detail is treated like one without a delay.
            if (delayChanged || remembered19 == empty) {
                ProbeState current = (ProbeState) probe.getValue();
                Iterable entries;
                if (current != null) {
                    entries = current.entries;
                } else {
                    entries = null;
                }
                Iterable source = entries != null ? entries : emptyList;
                ArrayList pairs = new ArrayList<>();
                for (ProbeEntry entry : (Iterable<ProbeEntry>) source) {
                    Number delay = entry.delay;
                    k4.h_2 pair;
                    if (delay != null) {
                        // Clearing delay when detail is null lets the following null check drop
                        // the entry. intValue() then converts whatever Number the entry holds; a
                        // Double of 12.9 would give 12.
                        if (entry.detail == null) {
                            delay = null;
                        }
                        if (delay != null) {
                            Integer boxed = delay.intValue();
                            pair = new k4.h_2(entry.nodeId, boxed);
                        } else {
                            pair = null;
                        }
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                remembered19 = l4.z_2.b0(pairs);
                composer.g0(remembered19);
            }
            Map delays = (Map) remembered19;
            composer.p(false);
            List selectedNodesKey = (List) nodesState.getValue();
            Set selectedIdsKey = (Set) selectedIds.getValue();
            composer.W(-1141816997);
            boolean selectedChanged = composer.f(selectedNodesKey) | composer.f(selectedIdsKey);
            Object remembered20 = composer.K();
            // Keeps nodes in the order of the full node list rather than the filtered one, and
            // only those whose id is in selectedIds. Ids with no matching node are skipped, so
            // this list can be shorter than selectedIds, whose size the selection header and
            // delete message use.
            if (selectedChanged || remembered20 == empty) {
                Iterable allNodes = (List) nodesState.getValue();
                ArrayList selected = new ArrayList<>();
                remembered20 = selected;
                for (Object item : allNodes) {
                    GroupMember node = (GroupMember) item;
                    if (((Set) selectedIds.getValue()).contains(node.id)) {
                        selected.add(item);
                    }
                }
                composer.g0(remembered20);
            }
            List selectedNodes = (List) remembered20;
            composer.p(false);
            // Called on every pass with the full node list and the node results; the composer is
            // handed over, and there is no cache slot for this value here.
            Map nodeStats = NodeUtils.rememberNodeStats((List) nodesState.getValue(), (List) resultsState.getValue(), composer);
            List typesKey = (List) nodesState.getValue();
            composer.W(-1141810139);
            boolean typesChanged = composer.f(typesKey);
            Object remembered21 = composer.K();
            // Rebuilt only when the node list changes. The LinkedHashSet keeps each type once, in
            // the order it first appears.
            if (typesChanged || remembered21 == empty) {
                Iterable typeSource = (List) nodesState.getValue();
                z4.j_2.e(typeSource, "nodes");
                LinkedHashSet types = new LinkedHashSet<>();
                for (GroupMember node : (Iterable<GroupMember>) typeSource) {
                    types.add(node.type);
                }
                Iterable knownTypes = (Iterable) ((Map) NodeRecord.typeNames).keySet();
                ArrayList presentKnown = new ArrayList<>();
                for (Object key : knownTypes) {
                    if (types.contains((String) key)) {
                        presentKnown.add(key);
                    }
                }
                ArrayList otherTypes = new ArrayList<>();
                for (Object key : types) {
                    String type = (String) key;
                    if (!((Map) NodeRecord.typeNames).containsKey(type)) {
                        otherTypes.add(key);
                    }
                }
                // Known types that occur among the nodes come first, in the key order of
                // NodeRecord.typeNames, followed by the remaining types passed through l4.n_2.M0.
                // Example: nodes of types a, b, a with only b known give b, then a.
                remembered21 = l4.n_2.I0(presentKnown, l4.n_2.M0(otherTypes));
                composer.g0(remembered21);
            }
            List typeOptions = (List) remembered21;
            composer.p(false);
            List timeoutKey = (List) nodesState.getValue();
            composer.W(-1141808152);
            boolean timeoutChanged = composer.f(timeoutKey);
            Object remembered22 = composer.K();
            // Labeled breaks: an empty list falls through both blocks to false. Otherwise the loop
            // stops at the first node NodeChecks.isTimeout accepts and sets true, and running out
            // of nodes breaks out of the none block to the false assignment.
            if (timeoutChanged || remembered22 == empty) {
                List current = (List) nodesState.getValue();
                boolean anyTimeout;
                found: {
                    none: {
                        if (current == null || !current.isEmpty()) {
                            Iterator iterator = current.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break none;
                                }
                            } while (!NodeChecks.isTimeout((GroupMember) iterator.next()));
                            anyTimeout = true;
                            break found;
                        }
                    }
                    anyTimeout = false;
                }
                remembered22 = anyTimeout;
                composer.g0(remembered22);
            }
            boolean hasTimeouts = (Boolean) remembered22;
            composer.p(false);
            // title and titleText read the same resource id. title becomes a key and argument of
            // the list content, and titleText one of FilterBarAction.
            String title = X2.u_2.c0(2131755721, composer);
            String titleText = X2.u_2.c0(2131755721, composer);
            List resultsValue = (List) results.getValue();
            composer.W(-1141801074);
            E0.g_2 start = E0.b_2.a0;
            E0.n_2 modifier = E0.n_2.a;
            // With results set, the column holds only the results header and ResultList. The
            // search field, filters, node list, selection bar and delete prompts are not drawn on
            // this pass.
            if (resultsValue != null) {
                // Node set-up for the column: the policy, composition locals and materialized
                // modifier are written into it. The hash setter runs when composer.A() is true or
                // the value from composer.K() differs from hash.
                y_2 columnPolicy = w_2.a(b0.l_2.c, start, composer, 0);
                int hash = s0.d_2.H(composer);
                s0.e0_2 locals = composer.x();
                q_2 materialized = E0.a_2.d(modifier, composer);
                d1.k_2.M.getClass();
                d1.i factory = d1.j_2.a();
                composer.a0();
                if (composer.A()) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                s0.d_2.X(columnPolicy, composer, d1.j_2.c());
                s0.d_2.X(locals, composer, d1.j_2.e());
                d1.h_2 setHash = d1.j_2.b();
                if (composer.A() || !z4.j_2.a(composer.K(), hash)) {
                    A.l_2.p(hash, composer, hash, setHash);
                }
                s0.d_2.X(materialized, composer, d1.j_2.d());
                IconComponents.header(X2.u_2.c0(2131755716, composer),
                        A0.d_2.c(-1058072229, new ResultsHeader(resultsValue, nodesState, groupsState, results, mainViewModel), composer),
                        composer, 48, 0);
                composer.W(-13528233);
                boolean resultsChanged = composer.h(resultsValue);
                Object remembered23 = composer.K();
                if (resultsChanged || remembered23 == empty) {
                    remembered23 = new SearchListContent(resultsValue, results);
                    composer.g0(remembered23);
                }
                y4.e_2 onResult = (y4.e_2) remembered23;
                composer.s();
                // SearchListContent is rebuilt whenever the results list object changes, and it
                // captures both that list and the results holder.
                ResultList.show(resultsValue, onResult, b0.z_2.b(), composer, 0);
                composer.r();
                composer.s();
                i0_2 scope = composer.t();
                if (scope != null) {
                    scope.f(new ActionBlock(mainViewModel, changed, 16));
                }
                return;
            }
            composer.s();
            // The same column set-up as in the results branch, this time for the full screen.
            y_2 columnPolicy = w_2.a(b0.l_2.c, start, composer, 0);
            int hash = s0.d_2.H(composer);
            s0.e0_2 locals = composer.x();
            q_2 materialized = E0.a_2.d(modifier, composer);
            d1.k_2.M.getClass();
            d1.i factory = d1.j_2.a();
            composer.a0();
            if (composer.A()) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            s0.d_2.X(columnPolicy, composer, d1.j_2.c());
            s0.d_2.X(locals, composer, d1.j_2.e());
            d1.h_2 setHash = d1.j_2.b();
            if (composer.A() || !z4.j_2.a(composer.K(), hash)) {
                A.l_2.p(hash, composer, hash, setHash);
            }
            s0.d_2.X(materialized, composer, d1.j_2.d());
            // In selection mode, the header text is a formatted resource that takes the number of
            // selected ids, and SelectionHeader supplies the header actions. Otherwise a fixed
            // resource and ActionBarContent, which also receives nodesState, are used.
            if (readFlag(selectionMode)) {
                composer.W(-191013907);
                IconComponents.header(X2.u_2.d0(2131755713, new Object[]{readSet(selectedIds).size()}, composer),
                        A0.d_2.c(1471314873, new SelectionHeader(selectionMode, mainViewModel), composer), composer, 48, 0);
                composer.s();
            } else {
                composer.W(-190694204);
                IconComponents.header(X2.u_2.c0(2131755672, composer),
                        A0.d_2.c(1632952578, new ActionBarContent(selectionMode, mainViewModel, nodesState), composer), composer,
                        48, 0);
                composer.s();
            }
            composer.W(-6135048);
            // The search field, filter bar, selection actions and node section appear only when
            // the full node list is non-empty. The node list content further down is drawn either
            // way.
            if (!readList(nodesState).isEmpty()) {
                String queryText = (String) query.getValue();
                composer.W(-6133364);
                boolean queryChanged = composer.f(query);
                Object remembered23 = composer.K();
                if (queryChanged || remembered23 == empty) {
                    remembered23 = new StateSetterLambda(query, 13);
                    composer.g0(remembered23);
                }
                y4.c_2 onQueryChange = (y4.c_2) remembered23;
                composer.s();
                // visibleNodes.size() is both the plural quantity and the format argument; with 3
                // visible nodes, both are 3.
                IconComponents.searchField(queryText, onQueryChange, X2.u_2.c0(2131755706, composer),
                        X2.u_2.T(2131623953, visibleNodes.size(), new Object[]{visibleNodes.size()}, composer), null, composer, 0);
                b0.e_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 6), composer);
                String filterText = (String) filter.getValue();
                GroupingMode modeText = (GroupingMode) groupingMode.getValue();
                composer.W(-6119635);
                boolean filterChanged = composer.f(filter);
                Object remembered24 = composer.K();
                if (filterChanged || remembered24 == empty) {
                    remembered24 = new StateSetterLambda(filter, 14);
                    composer.g0(remembered24);
                }
                y4.c_2 onFilterChange = (y4.c_2) remembered24;
                composer.s();
                composer.W(-6118293);
                boolean modeChanged = composer.f(groupingMode);
                Object remembered25 = composer.K();
                if (modeChanged || remembered25 == empty) {
                    remembered25 = new StateSetterLambda(groupingMode, 15);
                    composer.g0(remembered25);
                }
                y4.c_2 onModeChange = (y4.c_2) remembered25;
                composer.s();
                composer.W(-6116544);
                // FilterBarAction captures query, filter, groupingMode, the view model,
                // selectionMode, nodesState, groupsState, titleText and results. It is rebuilt
                // when any of the listed holders, the view model or titleText changes.
                boolean actionChanged = composer.f(query) | composer.f(filter) | composer.f(groupingMode) | composer.f(selectionMode)
                        | composer.h(mainViewModel) | composer.f(nodesState) | composer.f(groupsState) | composer.f(titleText);
                Object remembered26 = composer.K();
                if (actionChanged || remembered26 == empty) {
                    FilterBarAction filterAction = new FilterBarAction(query, filter, groupingMode, mainViewModel, selectionMode,
                            nodesState, groupsState, titleText, results);
                    composer.g0(filterAction);
                    remembered26 = filterAction;
                }
                y4.a_2 onFilterAction = (y4.a_2) remembered26;
                composer.s();
                NodeFilterBar.show(filterText, typeOptions, hasTimeouts, modeText, onFilterChange, onModeChange, onFilterAction,
                        composer, 0);
                composer.W(-6103589);
                if (readFlag(selectionMode)) {
                    Set selected = readSet(selectedIds);
                    // Only a ViaRouteTarget route supplies an id to selectionActions; any other
                    // route, or none, passes null.
                    RouteTarget route = (RouteTarget) routeState.getValue();
                    ViaRouteTarget viaRoute;
                    if (route instanceof ViaRouteTarget) {
                        viaRoute = (ViaRouteTarget) route;
                    } else {
                        viaRoute = null;
                    }
                    // dirty & 0xe forwards only mainViewModel's slot. The other slots stay zero,
                    // so selectionActions asks the composer about each of them.
                    selectionActions(mainViewModel, visibleNodes, selected, viaRoute != null ? viaRoute.id() : null, composer,
                            dirty & 0xe);
                }
                composer.s();
                ProbeState probeCurrent = (ProbeState) probe.getValue();
                List currentNodes = readList(nodesState);
                boolean selecting = readFlag(selectionMode);
                composer.W(-6098510);
                boolean overlayChanged = composer.f(overlayVisible);
                Object remembered27 = composer.K();
                if (overlayChanged || remembered27 == empty) {
                    remembered27 = new ValueLambda(overlayVisible, 10);
                    composer.g0(remembered27);
                }
                y4.a_2 showOverlay = (y4.a_2) remembered27;
                composer.s();
                // showNodeSection receives the full node list and the current selection flag, and
                // its onStop is a ValueLambda over overlayVisible.
                showNodeSection(mainViewModel, probeCurrent, currentNodes, selecting, showOverlay, composer, dirty & 0xe);
            }
            composer.s();
            q_2 listModifier = b0.z_2.b();
            composer.W(-6085306);
            // The NodeItemsLambda is rebuilt whenever any of these eighteen keys reports a change.
            // pendingGroup and pendingNode are captured by it but are not keys.
            boolean contentChanged = composer.g(hasFilter) | composer.f(selectionMode) | composer.h(visibleNodes)
                    | composer.f(listUiState) | composer.f(resultsState) | composer.f(metaState) | composer.f(nodesState)
                    | composer.f(routeState) | composer.g(running) | composer.h(mainViewModel) | composer.h(groups)
                    | composer.f(title) | composer.f(itemUiState) | composer.f(selectedIds) | composer.h(probeValues)
                    | composer.h(delays) | composer.h(nodeStats) | composer.h(context);
            Object remembered28 = composer.K();
            e1.i0_2 currentContext;
            // Both branches set currentContext to context; it is used again below in the second
            // selection-bar action.
            if (!contentChanged && remembered28 != empty) {
                currentContext = context;
            } else {
                currentContext = context;
                NodeItemsLambda listItems = new NodeItemsLambda(hasFilter, visibleNodes, groups, selectionMode, listUiState,
                        resultsState, running, mainViewModel, metaState, nodesState, routeState, pendingGroup, title, probeValues,
                        delays, nodeStats, currentContext, itemUiState, selectedIds, pendingNode);
                composer.g0(listItems);
                remembered28 = listItems;
            }
            y4.c_2 listContent = (y4.c_2) remembered28;
            composer.s();
            l4.o_2.b(listModifier, null, null, false, null, null, null, false, listContent, composer, 0, 254);
            composer.W(-5918553);
            // The selection bar receives selectedNodes.size(), the count of selected ids that
            // match a node, and three remembered actions. The third action is a ValueLambda over
            // confirmDelete, kept without keys because the holder is the same object on every
            // pass.
            if (readFlag(selectionMode)) {
                int selectedCount = selectedNodes.size();
                composer.W(-5914462);
                boolean firstChanged = composer.h(mainViewModel) | composer.h(selectedNodes);
                Object remembered29 = composer.K();
                if (firstChanged || remembered29 == empty) {
                    remembered29 = new SelectedNodesAction(mainViewModel, selectedNodes, 0);
                    composer.g0(remembered29);
                }
                y4.a_2 action = (y4.a_2) remembered29;
                composer.s();
                composer.W(-5912220);
                boolean secondChanged = composer.h(selectedNodes) | composer.h(currentContext) | composer.h(mainViewModel);
                Object remembered30 = composer.K();
                if (secondChanged || remembered30 == empty) {
                    remembered30 = new ActionLambda(selectedNodes, currentContext, mainViewModel, 12);
                    composer.g0(remembered30);
                }
                y4.a_2 action2 = (y4.a_2) remembered30;
                composer.s();
                composer.W(-5903140);
                Object remembered31 = composer.K();
                if (remembered31 == empty) {
                    remembered31 = new ValueLambda(confirmDelete, 4);
                    composer.g0(remembered31);
                }
                y4.a_2 action3 = (y4.a_2) remembered31;
                composer.s();
                // 0x6000 sets both check bits of action3's slot, so selectionBar never asks the
                // composer about it, and bit 13 already satisfies selectionBar's skip test.
                selectionBar(mainViewModel, selectedCount, action, action2, action3, composer, dirty & 0xe | 0x6000);
            }
            composer.s();
            composer.r();
            composer.W(-1141507371);
            // The plural message uses selectedIds.size() as both quantity and argument. The
            // confirm ActionLambda captures the view model, selectedIds and selectionMode.
            if ((Boolean) confirmDelete.getValue()) {
                String message = X2.u_2.T(2131623946, readSet(selectedIds).size(), new Object[]{readSet(selectedIds).size()},
                        composer);
                composer.W(-1141502082);
                Object remembered29 = composer.K();
                if (remembered29 == empty) {
                    remembered29 = new ValueLambda(confirmDelete, 5);
                    composer.g0(remembered29);
                }
                y4.a_2 dismiss = (y4.a_2) remembered29;
                composer.s();
                composer.W(-1141500650);
                boolean confirmChanged = composer.h(mainViewModel) | composer.f(selectedIds) | composer.f(selectionMode);
                Object remembered30 = composer.K();
                if (confirmChanged || remembered30 == empty) {
                    remembered30 = new ActionLambda(mainViewModel, selectedIds, selectionMode, 13);
                    composer.g0(remembered30);
                }
                y4.a_2 confirm = (y4.a_2) remembered30;
                composer.s();
                // Each prompt passes its dismiss lambda first and its confirm lambda second.
                // changed 48 (0x30) fills onClick's check bits, so showActionChip asks the
                // composer only about the message and the confirm lambda.
                showActionChip(message, dismiss, confirm, composer, 48);
            }
            composer.s();
            GroupMember nodeToDelete = (GroupMember) pendingNode.getValue();
            composer.W(-1141496870);
            // A pending node's prompt is formatted with its name. promptWithUsage then extends it
            // with the number of nodes whose NodeProbe result is a ViaProbeResult pointing at this
            // node's id.
            if (nodeToDelete != null) {
                String prompt = X2.u_2.d0(2131755699, new Object[]{nodeToDelete.name}, composer);
                List allNodes = readList(nodesState);
                String message = promptWithUsage(prompt, nodeToDelete.id, allNodes, composer);
                composer.W(-5886122);
                Object remembered29 = composer.K();
                if (remembered29 == empty) {
                    remembered29 = new ValueLambda(pendingNode, 6);
                    composer.g0(remembered29);
                }
                y4.a_2 dismiss = (y4.a_2) remembered29;
                composer.s();
                composer.W(-5885261);
                boolean confirmChanged = composer.h(mainViewModel) | composer.f(nodeToDelete);
                Object remembered30 = composer.K();
                if (confirmChanged || remembered30 == empty) {
                    remembered30 = new NodeAction(mainViewModel, nodeToDelete, 1);
                    composer.g0(remembered30);
                }
                y4.a_2 confirm = (y4.a_2) remembered30;
                composer.s();
                showActionChip(message, dismiss, confirm, composer, 48);
            }
            composer.s();
            GroupSelection groupToDelete = (GroupSelection) pendingGroup.getValue();
            // Group deletion follows the same steps with the group's name and id, counting usage
            // over the full node list. If confirmDelete, pendingNode and pendingGroup are set
            // together, all three chips are drawn in that order.
            if (groupToDelete != null) {
                Object[] args = new Object[1];
                ProxyGroupEntity group = groupToDelete.group;
                args[0] = group.name;
                String message = promptWithUsage(X2.u_2.d0(2131755298, args, composer), group.id, readList(nodesState), composer);
                composer.W(-5877797);
                Object remembered29 = composer.K();
                if (remembered29 == empty) {
                    remembered29 = new ValueLambda(pendingGroup, 7);
                    composer.g0(remembered29);
                }
                y4.a_2 dismiss = (y4.a_2) remembered29;
                composer.s();
                composer.W(-5876773);
                boolean confirmChanged = composer.h(mainViewModel) | composer.h(groupToDelete);
                Object remembered30 = composer.K();
                if (confirmChanged || remembered30 == empty) {
                    remembered30 = new GroupAction(mainViewModel, 9, groupToDelete);
                    composer.g0(remembered30);
                }
                y4.a_2 confirm = (y4.a_2) remembered30;
                composer.s();
                showActionChip(message, dismiss, confirm, composer, 48);
            }
        }
        // Normal exit: the restart block receives the view model and the caller's changed value,
        // as at the other exits.
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.f(new ActionBlock(mainViewModel, changed, 12));
        }
    }

    /**
     * Unchecked cast of the holder's value; a value of another type fails with ClassCastException
     * here.
     */
    public static final List readList(U_2 state) {
        return (List) state.getValue();
    }

    /**
     * Unboxes the holder's Boolean, so a null value throws NullPointerException.
     */
    public static final boolean readFlag(U_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Unchecked cast like readList; the returned Set is the holder's current value itself.
     */
    public static final Set readSet(U_2 state) {
        return (Set) state.getValue();
    }

    /**
     * Draws a full-width row of four text buttons for the given visible nodes: a SelectionToggle
     * whose label depends on whether every listed id is selected, two ActionLambda actions, and a
     * WorkerTask that also receives routeId. All four share one enabled-state argument based on
     * whether the list is empty.
     */
    public static final void selectionActions(MainViewModel mainViewModel, List list, Set set, String routeId, o_2 composer,
            int changed) {
        composer.Y(399768615);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(mainViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(list) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(set) ? 256 : 128;
        }
        // routeId takes bits 10-12 and is checked with composer.f, while the other three arguments
        // use composer.h.
        int dirty1 = (changed & 0xc00) == 0 ? dirty | (composer.f(routeId) ? 2048 : 1024) : dirty;
        // 0x493 adds bit 10 to the earlier masks, and 1170 is 0x492, so routeId must also carry
        // its smaller flag 1024 before the body can be skipped.
        if ((dirty1 & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            ArrayList ids = new ArrayList<>(p_2.p0(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ids.add(((GroupMember) iterator.next()).id);
            }
            boolean allSelected;
            // allSelected needs at least one listed id and every listed id in set. Example: ids
            // [a, b] with set {a, b, c} give true, ids [a, b] with set {a} give false, and an
            // empty list gives false.
            if (!ids.isEmpty() && set.containsAll(ids)) {
                allSelected = true;
            } else {
                allSelected = false;
            }
            // The toggle's label resource depends on allSelected; allSelected and ids are keys, so
            // the toggle object is rebuilt once the selection covers or stops covering the list.
            String toggleLabel = X2.u_2.c0(allSelected ? 2131755712 : 2131755708, composer);
            composer.W(204075113);
            boolean toggleChanged = composer.h(mainViewModel) | composer.g(allSelected) | composer.h(set) | composer.h(ids);
            Object remembered = composer.K();
            s0.O_2 empty = s0.l_2.a;
            if (toggleChanged || remembered == empty) {
                SelectionToggle toggle = new SelectionToggle(mainViewModel, allSelected, set, ids, 1);
                composer.g0(toggle);
                remembered = toggle;
            }
            y4.a_2 toggleAction = (y4.a_2) remembered;
            composer.p(false);
            k4.h_2 pair = new k4.h_2(toggleLabel, toggleAction);
            String secondLabel = X2.u_2.c0(2131755711, composer);
            composer.W(204080153);
            boolean secondChanged = composer.h(set) | composer.h(ids) | composer.h(mainViewModel);
            Object remembered1 = composer.K();
            if (secondChanged || remembered1 == empty) {
                remembered1 = new ActionLambda(set, ids, mainViewModel, 14);
                composer.g0(remembered1);
            }
            y4.a_2 secondAction = (y4.a_2) remembered1;
            composer.p(false);
            k4.h_2 pair2 = new k4.h_2(secondLabel, secondAction);
            String thirdLabel = X2.u_2.c0(2131755709, composer);
            composer.W(204087553);
            boolean thirdChanged = composer.h(mainViewModel) | composer.h(set) | composer.h(list);
            Object remembered2 = composer.K();
            if (thirdChanged || remembered2 == empty) {
                remembered2 = new ActionLambda(list, mainViewModel, set, 15);
                composer.g0(remembered2);
            }
            y4.a_2 thirdAction = (y4.a_2) remembered2;
            composer.p(false);
            k4.h_2 pair3 = new k4.h_2(thirdLabel, thirdAction);
            String routeLabel = X2.u_2.c0(2131755710, composer);
            composer.W(204093408);
            // routeId is not asked about again here. (dirty1 & 0x1c00) == 2048 is true when its
            // slot holds the 2048 flag, which composer.f(routeId) set above or the caller passed
            // in.
            boolean routeChanged = composer.h(mainViewModel) | composer.h(set) | composer.h(list) | (dirty1 & 0x1c00) == 2048;
            Object remembered3 = composer.K();
            if (routeChanged || remembered3 == empty) {
                remembered3 = new WorkerTask(list, routeId, mainViewModel, set);
                composer.g0(remembered3);
            }
            k4.h_2[] pairs = new k4.h_2[4];
            pairs[0] = pair;
            pairs[1] = pair2;
            pairs[2] = pair3;
            y4.a_2 routeAction = (y4.a_2) remembered3;
            composer.p(false);
            pairs[3] = new k4.h_2(routeLabel, routeAction);
            // The four label-and-action pairs keep the order built above, and the buttons are
            // drawn in that order.
            Iterable actions = l4.o_2.S(pairs);
            q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(f3.f_2.K(androidx.compose.foundation.layout.c_2.d(E0.n_2.a,
                    1.0F), f3.f_2.W(composer)), 16, 0.0F, 2);
            b0.d_2 arrangement = b0.l_2.a;
            n0 rowPolicy = b0.m0.b(new b0.i(6), E0.b_2.X, composer, 6);
            int hash = composer.P;
            s0.e0_2 locals = composer.m();
            q_2 materialized = E0.a_2.d(rowModifier, composer);
            d1.k_2.M.getClass();
            d1.i factory = d1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            s0.d_2.X(rowPolicy, composer, d1.j_2.f);
            s0.d_2.X(locals, composer, d1.j_2.e);
            d1.h_2 setHash = d1.j_2.g;
            if (composer.O || !z4.j_2.a(composer.K(), hash)) {
                A.l_2.p(hash, composer, hash, setHash);
            }
            s0.d_2.X(materialized, composer, d1.j_2.d);
            composer.W(-911541535);
            // Each pair becomes one T_2.a button with its action and a LabelContent of its label.
            // The fourth argument, !ids.isEmpty(), is the same for all four buttons, so an empty
            // visible list changes every button together even when other ids are selected.
            for (k4.h_2 entry : (Iterable<k4.h_2>) actions) {
                String label = (String) entry.O;
                T_2.a((y4.a_2) entry.P, A0.d_2.c(1718962785, new LabelContent(8, label), composer), null, !ids.isEmpty(), null,
                        null, null, null, null, null, null, composer, 48, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new FilterOptionsLambda(mainViewModel, list, set, routeId, changed, 2);
        }
    }

    /**
     * With an empty arrayList, only the toast for emptyMessageId is shown and the selection is
     * left as it was. Otherwise the selection becomes l4.D_2.h0(set, arrayList), and a message
     * with messageId carries the item count, for example 3 for three items.
     */
    public static final void finishSelectionAction(MainViewModel mainViewModel, Set set, ArrayList arrayList, int messageId,
            int emptyMessageId) {
        if (arrayList.isEmpty()) {
            ToastHelper.show(emptyMessageId, mainViewModel);
            return;
        }
        mainViewModel.updateSelection(l4.D_2.h0(set, arrayList));
        mainViewModel.showMessage(new ResMessage(messageId, l4.o_2.R(Integer.valueOf(arrayList.size()))));
    }

    /**
     * Draws a full-width row of three Q0_2.g buttons, each given a weight of 1.0 through
     * rowScope.a. The first uses fixed NodeIcons content, the second other NodeIcons content, and
     * the third a CountLabel showing count.
     */
    public static final void selectionBar(MainViewModel mainViewModel, int count, y4.a_2 action, y4.a_2 action2,
            y4.a_2 action3, o_2 composer, int changed) {
        composer.Y(641473726);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(mainViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(count) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(action) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(action2) ? 2048 : 1024;
        }
        int dirty1 = (changed & 0x6000) == 0 ? dirty | (composer.h(action3) ? 16384 : 8192) : dirty;
        // 0x2493 equal to 9362 means all five slots carry their smaller flags; count's slot is
        // filled by composer.d rather than composer.h.
        if ((dirty1 & 0x2493) == 9362 && composer.B()) {
            composer.P();
        } else {
            // testing is 1 while the view model holds a latency result and 0 otherwise; only the
            // first button reads it.
            int testing = s0.d_2.x(mainViewModel.latencyResult, composer).getValue() != null ? 1 : 0;
            E0.n_2 modifier = E0.n_2.a;
            q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), AppTheme.colors(composer).barColor, L0.N_2.a_3),
                    12, 6);
            b0.d_2 arrangement = b0.l_2.a;
            n0 rowPolicy = b0.m0.b(new b0.i(8), E0.b_2.X, composer, 6);
            int hash = composer.P;
            s0.e0_2 locals = composer.m();
            q_2 materialized = E0.a_2.d(rowModifier, composer);
            d1.k_2.M.getClass();
            d1.i factory = d1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            s0.d_2.X(rowPolicy, composer, d1.j_2.f);
            s0.d_2.X(locals, composer, d1.j_2.e);
            d1.h_2 setHash = d1.j_2.g;
            if (composer.O || !z4.j_2.a(composer.K(), hash)) {
                A.l_2.p(hash, composer, hash, setHash);
            }
            s0.d_2.X(materialized, composer, d1.j_2.d);
            p0_2 rowScope = p0_2.a;
            // The first button also requires that no latency result is present, while the second
            // and third need only count > 0. Example: count 2 during a latency result sets the
            // first button's third argument to false and the other two to true.
            boolean firstEnabled = count > 0 && testing == 0;
            // dirty1 >> 6 & 0xe moves action's bits 7-9 down to 1-3. action2 uses >> 9 and action3
            // uses >> 12, each landing in Q0_2.g's first parameter slot.
            Q0_2.g(action, rowScope.a(modifier, 1.0F, true), firstEnabled, null, null, null, null, null, null,
                    NodeIcons.firstActionContent, composer, dirty1 >> 6 & 0xe | 0x30000000, 504);
            boolean secondEnabled;
            if (count > 0) {
                secondEnabled = true;
            } else {
                secondEnabled = false;
            }
            Q0_2.g(action2, rowScope.a(modifier, 1.0F, true), secondEnabled, null, null, null, null, null, null,
                    NodeIcons.secondActionContent, composer, dirty1 >> 9 & 0xe | 0x30000000, 504);
            boolean thirdEnabled;
            if (count > 0) {
                thirdEnabled = true;
            } else {
                thirdEnabled = false;
            }
            // CountLabel(count, 1) is rebuilt by A0.d_2.c on each pass with the current count, so
            // the label follows the selection size.
            Q0_2.g(action3, rowScope.a(modifier, 1.0F, true), thirdEnabled, null, null, null, null, null, null,
                    A0.d_2.c(1697340300, new CountLabel(count, 1), composer), composer, dirty1 >> 12 & 0xe | 0x30000000, 504);
            composer.p(true);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new LatencyRowContent(mainViewModel, count, action, action2, action3, changed);
        }
    }

    /**
     * Shows a Q0_2.e element bound to MainViewModel.testAllNodes through an ActionReference. Its
     * third argument is true only while latencyResult is null.
     */
    public static final void testAllButton(MainViewModel mainViewModel, o_2 composer, int changed) {
        int dirty;
        composer.Y(-578849467);
        if ((changed & 6) == 0) {
            dirty = (composer.h(mainViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            L0_2 latencyState = s0.d_2.x(mainViewModel.latencyResult, composer);
            composer.W(392362842);
            boolean viewModelChanged = composer.h(mainViewModel);
            Object remembered = composer.K();
            if (viewModelChanged || remembered == s0.l_2.a) {
                // The reference is rebuilt only when mainViewModel changes, so the same object is
                // passed while the view model stays the same.
                remembered = new ActionReference(0, mainViewModel, MainViewModel.class, "testAllNodes", "testAllNodes()V", 0, 5);
                composer.g0(remembered);
            }
            z4.h_2 reference = (z4.h_2) remembered;
            composer.p(false);
            Q0_2.e((y4.a_2) reference, null, (LatencyResult) latencyState.getValue() == null, null, null,
                    NodeIcons.testAllContent, composer, 196608, 26);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionBlock(mainViewModel, changed, 15);
        }
    }

    /**
     * Replaces the holder's list with l4.n_2.H0(list, value) when value is present and with
     * l4.n_2.J0(list, value) otherwise. The list is read three times, so all three reads must see
     * the same list.
     */
    public static final void toggleInList(String value, U_2 state) {
        state.setValue(((List) state.getValue()).contains(value) ? l4.n_2.H0((List) state.getValue(), value)
                : l4.n_2.J0((List) state.getValue(), value));
    }

    /**
     * Requires a non-null member and view model: getClass() throws NullPointerException on a null
     * view model before any state is touched.
     */
    public static final void toggleSelection(GroupMember groupMember, MainViewModel mainViewModel) {
        mainViewModel.getClass();
        String id = groupMember.id;
        z4.j_2.e(id, "id");
        M4.d0_2 selection;
        Object current;
        Set set;
        // The next set is computed from the value just read: without id if present, with id if
        // absent. The loop reads again and recomputes whenever selection.i(current, next) returns
        // false, so the final set is always derived from the value passed to i.
        do {
            selection = mainViewModel.selectedIdsState;
            current = selection.getValue();
            set = (Set) current;
        } while (!selection.i(current, set.contains(id) ? l4.D_2.f0(set, id) : l4.D_2.i0(set, id)));
    }

    /**
     * A null closeable does nothing. With no cause, an exception from close() propagates. With a
     * cause, a close() failure is handed to f3.f_2.j along with the cause and goes no further.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        f3.f_2.j(cause, closeError);
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught throwable unchanged, including checked types such as
            // IOException, even though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Plain int comparison; for example, 3 and 3 give true and 3 and 4 give false.
     */
    public static final boolean valueEquals(int first, int second) {
        return first == second;
    }

    /**
     * Math.round on a float returns an int and rounds halves upward: 2.5 gives 3 and -2.5 gives
     * -2, so each edge may move by up to half a unit.
     */
    public static final y1.i roundToIntRect(K0.d_2 rect) {
        return new y1.i(Math.round(rect.a_3), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }

    /**
     * Formats the raw int with no lookup; for example, 1 gives "ContentScale(value=1)".
     */
    public static String contentScaleToString(int value) {
        return "ContentScale(value=" + value + ")";
    }

    /** Appends to the prompt how many nodes route through the given id. */
    public static final String promptWithUsage(String prompt, String id, List nodes, o_2 composer) {
        z4.j_2.e(prompt, "prompt");
        z4.j_2.e(id, "id");
        z4.j_2.e(nodes, "nodes");
        composer.W(740499223);
        composer.W(-1839159498);
        // The count is cached and recomputed only when id or nodes reports a change.
        boolean keysChanged = composer.f(id) | composer.f(nodes);
        Object remembered = composer.K();
        if (keysChanged || remembered == s0.l_2.a) {
            int count;
            // An empty node list gives 0 without touching NodeProbe.
            if (nodes.isEmpty()) {
                count = 0;
            } else {
                Iterator iterator = nodes.iterator();
                count = 0;
                while (iterator.hasNext()) {
                    ProbeResult result = NodeProbe.resultOf((GroupMember) iterator.next());
                    ViaProbeResult viaResult;
                    if (result instanceof ViaProbeResult) {
                        viaResult = (ViaProbeResult) result;
                    } else {
                        viaResult = null;
                    }
                    // A node counts only when its NodeProbe result is a ViaProbeResult whose
                    // target id equals id; any other result compares null with id and does not
                    // count. ++count < 0 is true only after the count wraps past
                    // Integer.MAX_VALUE; then l4.o_2.h0 is called, and throw null raises
                    // NullPointerException if h0 returns.
                    if (z4.j_2.a(viaResult != null ? viaResult.target.id() : null, id) && ++count < 0) {
                        l4.o_2.h0();
                        throw null;
                    }
                }
            }
            remembered = count;
            composer.g0(remembered);
        }
        int intValue = ((Number) remembered).intValue();
        composer.p(false);
        // Zero matches return the prompt unchanged. Otherwise a space and a plural resource
        // formatted with the count are added; for example, two matching nodes append the plural
        // text for 2.
        String text = intValue != 0
                ? prompt + " " + X2.u_2.T(2131623937, intValue, new Object[]{Integer.valueOf(intValue)}, composer) : prompt;
        composer.p(false);
        return text;
    }

    /**
     * Type erasure turns the cast to T into no check at all, so the original throwable is thrown
     * as-is. The RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
