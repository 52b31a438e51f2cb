/*
 * Collects what the proxy screen needs from twelve state holders and the view model, then passes
 * it all to ProxyScreenKt.ProxyScreen in a single call. State values are read again on each pass.
 * The view-model actions checkNode, setProxyMode, applyNow and openLanShare, plus the optional
 * node action, are wrapped and stored, and rebuilt only when the view model or node changes. The
 * place becomes display text, the pending apply becomes a boolean, and the node action is null
 * when there is no current node.
 */
package app.places;

import java.util.List;

import app.ui.actions.FocusActionLambda;
import app.geo.places.ConnectionState;
import app.geo.places.PlaceInfo;
import app.geo.places.ProfileModel;
import app.geo.places.RoutingState;
import app.group.data.GroupMember;
import app.main.MainViewModel;
import app.main.PendingApply;
import app.main.StatusText;
import app.refs.SetterReference;
import app.status.ServiceStatus;

public final class ProxyNodeItem implements y4.f_2 {
   public final NodeSource source;
   public final RuleSet ruleSet;
   public final y4.a_2 onOpen;
   public final y4.a_2 onClose;
   public final MainViewModel viewModel;
   /**
    * May be null, in which case ProxyScreen gets no node action.
    */
   public final GroupMember currentNode;
   public final s0.U_2 statusState;
   public final s0.U_2 connectionState;
   public final s0.U_2 routingState;
   public final s0.U_2 groupsState;
   public final s0.U_2 profileState;
   /**
    * Only whether its value is non-null is used.
    */
   public final s0.U_2 pendingState;
   /**
    * Must hold a non-null Boolean, since it is unboxed directly.
    */
   public final s0.U_2 applyingState;
   public final s0.U_2 placeState;
   public final s0.U_2 entriesState;
   /**
    * Holds a Number, which is read as a long.
    */
   public final s0.U_2 timeState;

   public ProxyNodeItem(NodeSource source, RuleSet ruleSet, y4.a_2 onOpen, y4.a_2 onClose, MainViewModel viewModel, GroupMember currentNode, s0.U_2 statusState, s0.U_2 connectionState, s0.U_2 routingState, s0.U_2 groupsState, s0.U_2 profileState, s0.U_2 pendingState, s0.U_2 applyingState, s0.U_2 placeState, s0.U_2 entriesState, s0.U_2 timeState) {
      this.source = source;
      this.ruleSet = ruleSet;
      this.onOpen = onOpen;
      this.onClose = onClose;
      this.viewModel = viewModel;
      this.currentNode = currentNode;
      this.statusState = statusState;
      this.connectionState = connectionState;
      this.routingState = routingState;
      this.groupsState = groupsState;
      this.profileState = profileState;
      this.pendingState = pendingState;
      this.applyingState = applyingState;
      this.placeState = placeState;
      this.entriesState = entriesState;
      this.timeState = timeState;
   }

   @Override
   public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
      c0.b_2 scope = (c0.b_2)scopeArg;
      s0.o_2 composer = (s0.o_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      z4.j_2.e(scope, "$this$item");
      // Skip when nothing changed and the composer allows skipping.
      if ((changed & 0x11) == 16 && composer.B()) {
         composer.P();
      } else {
         ServiceStatus status = (ServiceStatus)statusState.getValue();
         ConnectionState connection = (ConnectionState)connectionState.getValue();
         RoutingState routing = (RoutingState)routingState.getValue();
         List groups = (List)groupsState.getValue();
         composer.W(-1826268089);
         MainViewModel checkModel = viewModel;
         boolean checkChanged = composer.h(checkModel);
         Object checkNode = composer.K();
         // Each stored wrapper below is rebuilt when its input changed or its stored slot equals
         // this marker.
         s0.O_2 empty = s0.l_2.a;
         if (checkChanged || checkNode == empty) {
            // Wraps MainViewModel.checkNode as a no-argument action bound to the current view
            // model.
            checkNode = new FocusActionLambda(0, checkModel, MainViewModel.class, "checkNode", "checkNode()V", 0, 18);
            composer.g0(checkNode);
         }

         composer.p(false);
         y4.a_2 onCheckNode = (y4.a_2)checkNode;
         ProfileModel profile = (ProfileModel)profileState.getValue();
         composer.W(-1826264886);
         MainViewModel modeModel = viewModel;
         boolean modeChanged = composer.h(modeModel);
         Object setProxyMode = composer.K();
         if (modeChanged || setProxyMode == empty) {
            // setProxyMode takes one argument, so this wrapper is cast to y4.c_2 rather than
            // y4.a_2.
            setProxyMode = new SetterReference(1, modeModel, MainViewModel.class, "setProxyMode", "setProxyMode(Lcom/valrilin/android/core/ProxyMode;)V", 0, 14);
            composer.g0(setProxyMode);
         }

         composer.p(false);
         y4.c_2 onProxyMode = (y4.c_2)setProxyMode;
         composer.W(-1826262695);
         GroupMember node = currentNode;
         y4.a_2 onNodeAction;
         // With no current node there is no node action, and the inner stored block is not
         // entered.
         if (node == null) {
            onNodeAction = null;
         } else {
            composer.W(-1105473493);
            MainViewModel nodeModel = viewModel;
            boolean nodeChanged = composer.h(nodeModel) | composer.f(node);
            Object nodeCallback = composer.K();
            if (nodeChanged || nodeCallback == empty) {
               // NodeDao of kind 0, bound to this view model and node.
               nodeCallback = new NodeDao(nodeModel, node, 0);
               composer.g0(nodeCallback);
            }

            onNodeAction = (y4.a_2)nodeCallback;
            composer.p(false);
         }

         composer.p(false);
         // Only presence matters: any non-null PendingApply turns hasPending on.
         boolean hasPending = (PendingApply)pendingState.getValue() != null;
         boolean applying = (Boolean)applyingState.getValue();
         composer.W(-1826256634);
         MainViewModel applyModel = viewModel;
         boolean applyChanged = composer.h(applyModel);
         Object applyNow = composer.K();
         if (applyChanged || applyNow == empty) {
            applyNow = new FocusActionLambda(0, applyModel, MainViewModel.class, "applyNow", "applyNow()V", 0, 19);
            composer.g0(applyNow);
         }

         composer.p(false);
         y4.a_2 onApplyNow = (y4.a_2)applyNow;
         PlaceInfo place = (PlaceInfo)placeState.getValue();
         composer.W(-1826254324);
         // A missing place gives null text instead of a description.
         String placeText = place == null ? null : StatusText.describe(place, composer);
         composer.p(false);
         List entries = (List)entriesState.getValue();
         // The time value may be any Number and is narrowed with longValue().
         long time = ((Number)timeState.getValue()).longValue();
         composer.W(-1826249206);
         MainViewModel shareModel = viewModel;
         boolean shareChanged = composer.h(shareModel);
         Object openLanShare = composer.K();
         if (shareChanged || openLanShare == empty) {
            openLanShare = new FocusActionLambda(0, shareModel, MainViewModel.class, "openLanShare", "openLanShare()V", 0, 20);
            composer.g0(openLanShare);
         }

         composer.p(false);
         y4.a_2 onOpenLanShare = (y4.a_2)openLanShare;
         // Arguments must follow ProxyScreen's parameter order. Adjacent values of the same type,
         // such as onOpen and onClose, could be swapped without any type error.
         ProxyScreenKt.ProxyScreen(status, source, connection, ruleSet, routing, groups, onOpen, onClose, onCheckNode, profile, onProxyMode, onNodeAction, hasPending, applying, onApplyNow, placeText, entries, time, onOpenLanShare, composer, 0, 0);
      }

      return k4.p_2.a;
   }
}
