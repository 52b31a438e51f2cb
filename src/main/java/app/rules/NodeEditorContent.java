/*
 * Supplies the content of two composable blocks, chosen by variant, each time i is called with the
 * composer and the changed flags. Variant 0 comes from the second constructor and lays out
 * NodeEditor with the node's draft, its group name and two lists. Variant 1 comes from the first
 * constructor and emits a run of setting widgets: auto-connect, direction, filter, power status
 * and an expandable info row. The callbacks into MainViewModel are method references or small
 * action objects. Each is kept across calls and rebuilt only when the objects it captures change.
 * first and second mean different things in each variant, so the two constructors fix the variant
 * themselves.
 */
package app.rules;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.main.AppIcons;
import app.main.MainViewModel;
import app.main.NodeEditing;
import app.main.SettingsState;
import app.sync.NodeBase;
import app.routing.NodeGroup;
import app.sync.DirectionInfo;
import app.sync.DirectionMode;
import app.sync.TipList;
import app.system.PowerStatus;
import app.ui.actions.CallbackInvoker;
import app.ui.actions.ContextAction;
import app.ui.actions.SettingsWidgets;

public final class NodeEditorContent implements B4.e_2 {
   public final int variant;
   public final MainViewModel viewModel;
   public final Object first;
   public final Object second;
   /**
    * In variant 0 it holds the List of NodeGroup searched for the node's group. In variant 1 it
    * holds the SettingsState read by every settings row.
    */
   public final v0.U_2 firstState;
   /**
    * Yields a List passed straight to NodeEditor in variant 0, and the DirectionInfo for the
    * direction selector in variant 1.
    */
   public final v0.U_2 secondState;
   /**
    * Yields a second List for NodeEditor in variant 0, and a nullable PowerStatus for the power
    * row in variant 1.
    */
   public final v0.U_2 thirdState;

   /**
    * Variant 1 constructor: first holds the navigation callback used by the filter and info rows,
    * and second holds the Context captured by the power action.
    */
   public NodeEditorContent(MainViewModel viewModel, B4.c_2 onNavigate, Context context, v0.U_2 firstState, v0.U_2 secondState, v0.U_2 thirdState) {
      this.variant = 1;
      this.viewModel = viewModel;
      this.first = onNavigate;
      this.second = context;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
   }

   @Override
   public final Object i(Object arg, Object changed) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Object second = this.second;
      v0.L0_2 third = this.thirdState;
      Object first = this.first;
      v0.L0_2 middle = this.secondState;
      // Whenever K() returns this marker, a new callback is built and passed to g0 instead of
      // reusing the returned value.
      v0.O_2 empty = v0.l_2.a;
      v0.L0_2 primary = this.firstState;
      switch (this.variant) {
         case 0: {
            v0.o_2 composer = (v0.o_2) arg;
            // When the low two bits of changed equal 2 (for example changed = 2 or 6) and B() is
            // true, only P() runs and the whole body is skipped. Any other value of those bits
            // always runs the body.
            if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               H0.q_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                     F3.c_2.d(composer).a, O0.O_2.a);
               e1.F_2 measurePolicy = e0.o_2.e(H0.b_2.P, false);
               int compositeKey = composer.P;
               v0.e0_2 locals = composer.m();
               H0.q_2 materialized = H0.a_2.d(modifier, composer);
               g1.i nodeFactory = g1.j_2.b;
               composer.a0();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }
               v0.d_2.X(g1.j_2.f, measurePolicy, composer);
               v0.d_2.X(g1.j_2.e, locals, composer);
               g1.h_2 setCompositeKey = g1.j_2.g;
               // A1.l_2.X runs only when composer.O is set or K() returns something other than
               // compositeKey, so an unchanged key skips the call.
               if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKey)) {
                  A1.l_2.X(compositeKey, composer, compositeKey, setCompositeKey);
               }
               v0.d_2.X(g1.j_2.d, materialized, composer);
               NodeEditing editing = (NodeEditing) first;
               NodeBase node = editing.node;
               composer.T(-837677699, node != null ? node.id : null);
               kotlin.Pair draft = (kotlin.Pair) second;
               String draftName = (String) draft.getFirst();
               Map draftFields = (Map) draft.getSecond();
               composer.W(-837671739);
               MainViewModel viewModel = this.viewModel;
               boolean updateChanged = composer.h(viewModel);
               Object updateDraft = composer.K();
               // The updateNodeDraft reference is rebuilt only when h(viewModel) reports a change
               // or K() gave the empty marker. Otherwise the stored reference is reused.
               if (updateChanged || updateDraft == empty) {
                  FunctionRef2 ref = new FunctionRef2(2, viewModel, MainViewModel.class, "updateNodeDraft",
                        "updateNodeDraft(Ljava/lang/String;Ljava/util/Map;)V", 0, 1);
                  composer.g0(ref);
                  updateDraft = ref;
               }
               composer.p(false);
               B4.e_2 onUpdate = (B4.e_2) updateDraft;
               String groupId;
               String groupName;
               // groupName stays null in three cases: there is no node, the node has no groupId,
               // or no NodeGroup in firstState has that id. When several groups match, the first
               // one wins.
               if (node != null && (groupId = node.groupId) != null) {
                  Iterator iterator = ((List) primary.getValue()).iterator();
                  Object candidate;
                  // The loop ends on the first matching id, or with candidate null once the
                  // iterator runs out. For example, with groups [a, b] and groupId "b" it stops on
                  // the second pass, and an empty list gives null at once.
                  do {
                     if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                     }
                     candidate = iterator.next();
                  } while (!kotlin.jvm.internal.Intrinsics.areEqual(((NodeGroup) candidate).id, groupId));
                  NodeGroup group = (NodeGroup) candidate;
                  groupName = group != null ? group.name : null;
               } else {
                  groupName = null;
               }
               List middleValue = (List) middle.getValue();
               List thirdValue = (List) third.getValue();
               composer.W(-837663359);
               boolean closeChanged = composer.h(viewModel);
               Object close = composer.K();
               if (closeChanged || close == empty) {
                  close = new FunctionRef0(0, viewModel, MainViewModel.class, "closeEditor", "closeEditor()V", 0, 11);
                  composer.g0(close);
               }
               composer.p(false);
               kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) close;
               composer.W(-837661666);
               boolean saveChanged = composer.h(viewModel);
               Object save = composer.K();
               if (saveChanged || save == empty) {
                  save = new FunctionRef2(2, viewModel, MainViewModel.class, "saveNode",
                        "saveNode(Ljava/lang/String;Ljava/util/Map;)V", 0, 2);
                  composer.g0(save);
               }
               composer.p(false);
               B4.e_2 onSave = (B4.e_2) save;
               composer.W(-837659876);
               // The non-short-circuit | makes both f(editing) and h(viewModel) run every time. A
               // change to either one rebuilds the dismiss action.
               boolean dismissChanged = composer.f(editing) | composer.h(viewModel);
               Object dismiss = composer.K();
               if (dismissChanged || dismiss == empty) {
                  // NsdAction variant 1: on invoke it launches a ToggleItemCoroutine for the
                  // node's id when there is a node, and then always calls clearPendingState.
                  dismiss = new NsdAction(editing, viewModel);
                  composer.g0(dismiss);
               }
               kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismiss;
               composer.p(false);
               NodeEditorScreen.NodeEditor(editing, draftName, draftFields, onUpdate, groupName, middleValue, thirdValue, onClose, onSave, onDismiss, composer, 0);
               composer.p(false);
               composer.p(true);
            }
            return unit;
         }
         default: {
            v0.o_2 composer = (v0.o_2) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               U0.f_2 autoConnectIcon = AppIcons.autoConnect;
               Integer autoConnectSummary = 2131755822;
               boolean autoConnect = ((SettingsState) primary.getValue()).autoConnect;
               composer.W(-1007257848);
               MainViewModel viewModel = this.viewModel;
               boolean autoConnectChanged = composer.h(viewModel);
               Object setAutoConnect = composer.K();
               if (autoConnectChanged || setAutoConnect == empty) {
                  // The method references here and below are rebuilt only when h(viewModel) flags
                  // a change. Repeated calls with the same view model reuse the stored object.
                  setAutoConnect = new FunctionRef1(1, viewModel, MainViewModel.class, "setAutoConnect", "setAutoConnect(Z)V", 0, 2);
                  composer.g0(setAutoConnect);
               }
               composer.p(false);
               // The switch shows the current autoConnect flag, and its change goes straight into
               // setAutoConnect on the view model.
               SettingsWidgets.SwitchSetting(autoConnectIcon, 2131755821, autoConnectSummary, autoConnect, (B4.c_2) setAutoConnect, false, composer, 438, 32);
               DirectionMode directionMode = ((SettingsState) primary.getValue()).directionMode;
               DirectionInfo direction = (DirectionInfo) middle.getValue();
               composer.W(-1007252245);
               boolean directionChanged = composer.h(viewModel);
               Object setDirection = composer.K();
               if (directionChanged || setDirection == empty) {
                  FunctionRef1 ref = new FunctionRef1(1, viewModel, MainViewModel.class, "setRouteDirection",
                        "setRouteDirection(Lcom/valrilin/android/core/DirectionSetting;)V", 0, 3);
                  composer.g0(ref);
                  setDirection = ref;
               }
               composer.p(false);
               // The selector gets both the stored mode from SettingsState and the DirectionInfo
               // from secondState.
               SettingsWidgets.DirectionSelector(directionMode, direction, (B4.c_2) setDirection, composer, 0);
               U0.f_2 filterIcon = AppIcons.filter;
               String filterSummary;
               // The summary has three cases. A disabled filter gives a fixed text. filterMode 2
               // gives one text from a.a_2.L, and any other mode gives another. Both pass the
               // filterItems count twice, as the count argument and in the Object array, so 3
               // items pass 3 in both places.
               if (!((SettingsState) primary.getValue()).filterEnabled) {
                  filterSummary = n.c_2.j(composer, -1007245549, 2131755741, composer, false);
               } else if (((SettingsState) primary.getValue()).filterMode == 2) {
                  composer.W(-1007241804);
                  filterSummary = a.a_2.L(2131623948, ((SettingsState) primary.getValue()).filterItems.size(),
                        new Object[]{((SettingsState) primary.getValue()).filterItems.size()}, composer);
                  composer.p(false);
               } else {
                  composer.W(-1007237516);
                  filterSummary = a.a_2.L(2131623947, ((SettingsState) primary.getValue()).filterItems.size(),
                        new Object[]{((SettingsState) primary.getValue()).filterItems.size()}, composer);
                  composer.p(false);
               }

               composer.W(-1007232634);
               B4.c_2 onNavigate = (B4.c_2) first;
               boolean navigateChanged = composer.f(onNavigate);
               Object openFilter = composer.K();
               if (navigateChanged || openFilter == empty) {
                  openFilter = new CallbackInvoker(4, onNavigate);
                  composer.g0(openFilter);
               }
               composer.p(false);
               // The filter row navigates through CallbackInvoker variant 4 on onNavigate, and the
               // info row below uses variant 5. Each is rebuilt only when f(onNavigate) reports a
               // change.
               SettingsWidgets.ActionSetting(filterIcon, 2131755844, filterSummary, false, null, (kotlin.jvm.functions.Function0) openFilter, composer, 54, 24);
               U0.f_2 powerIcon = AppIcons.battery;
               PowerStatus status = (PowerStatus) third.getValue();
               int statusRes;
               // A checking status wins first. Otherwise exempt picks one of two texts, and a null
               // status counts as not exempt.
               if (status != null && status.checking) {
                  statusRes = 2131755838;
               } else {
                  PowerStatus currentStatus = (PowerStatus) third.getValue();
                  statusRes = currentStatus != null && currentStatus.exempt ? 2131755836 : 2131755837;
               }

               String statusText = a.a_2.Y(statusRes, composer);
               composer.W(-1007211626);
               Context context = (Context) second;
               boolean contextChanged = composer.h(context);
               // context and viewModel are both checked, using | so both calls always run, and a
               // change to either gives a new ContextAction.
               boolean powerChanged = contextChanged | composer.h(viewModel);
               Object powerAction = composer.K();
               if (powerChanged || powerAction == empty) {
                  powerAction = new ContextAction(4, context, viewModel);
                  composer.g0(powerAction);
               }
               composer.p(false);
               SettingsWidgets.ActionSetting(powerIcon, 2131755835, statusText, false, null, (kotlin.jvm.functions.Function0) powerAction, composer, 54, 24);
               // The tip is looked up again only when refreshToggle changes or nothing is stored
               // yet. It is always the last entry of TipList.all(), and Kotlin's last throws
               // NoSuchElementException if that list is empty.
               boolean refreshToggle = ((SettingsState) primary.getValue()).refreshToggle;
               composer.W(-1007205710);
               boolean refreshChanged = composer.g(refreshToggle);
               Object tip = composer.K();
               if (refreshChanged || tip == empty) {
                  tip = (String) kotlin.collections.CollectionsKt.last(TipList.all());
                  composer.g0(tip);
               }
               String tipText = (String) tip;
               composer.p(false);
               U0.f_2 infoIcon = AppIcons.info;
               composer.W(-1007201661);
               boolean infoChanged = composer.f(onNavigate);
               Object openInfo = composer.K();
               if (infoChanged || openInfo == empty) {
                  openInfo = new CallbackInvoker(5, onNavigate);
                  composer.g0(openInfo);
               }
               composer.p(false);
               // The expandable content is a ContentLambda variant 8 that captures tipText,
               // viewModel and the firstState holder itself rather than a snapshot of its value.
               SettingsWidgets.ExpandableSetting(infoIcon, true, (kotlin.jvm.functions.Function0) openInfo, D0.d_2.d(1979732547, new ContentLambda(tipText, viewModel, primary, 8), composer), composer, 3126);
            }
            return unit;
         }
      }
   }

   /**
    * Variant 0 constructor: first holds the NodeEditing record and second a Pair of draft name and
    * draft field Map, unpacked in that order in i.
    */
   public NodeEditorContent(NodeEditing editing, kotlin.Pair draft, MainViewModel viewModel, v0.U_2 firstState, v0.U_2 secondState, v0.U_2 thirdState) {
      this.variant = 0;
      this.first = editing;
      this.second = draft;
      this.viewModel = viewModel;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
   }
}
