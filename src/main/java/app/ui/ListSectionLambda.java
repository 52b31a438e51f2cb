/*
 * Packs ten unrelated callbacks into one Function1, and the kind field picks which one runs. Four
 * untyped slots hold each branch's inputs. Several branches take a LazyListScope and pass it
 * counts, key mappers, content-type functions and content objects; the order of those calls sets
 * the order of rows. Other branches merge a changed form value into a map for a Function2, return
 * a new S.j_2 after registering a CameraTask, map an outbound tag to a label, and publish download
 * percentages. Callers must fill the slots with the types the chosen branch casts them to, or
 * invoke throws ClassCastException.
 */
package app.ui;

import android.content.Context;

import app.config.GroupWithMembers;
import app.config.Node;
import app.group.ComposableCache;
import app.group.GroupDraft;
import app.main.ImportState;
import app.main.MainViewModel;
import app.proxy.FormField;
import app.proxy.ViaField;
import app.routing.ui.KeySelector;
import app.routing.ui.SelectionListContent;
import app.rules.AppHelpers;
import app.rules.OutboundConnections;
import app.rules.Release;
import app.rules.RunningState;
import app.rules.RalsaVoConfigBuilder;
import app.rules.TrafficSummary;
import app.rules.UpdateDownloader;
import app.settings.LambdaKeysB;
import app.settings.LambdaKeysI;
import app.settings.ListItemContent;
import app.settings.ListItemRenderer;
import app.ticker.ColorScheme;
import app.ticker.ThemeColors;
import app.ui.settings.TabItemLambda;
import keys.MemberKeyMapper;
import subscription.FilterKeyMapper;
import subscription.ImportPlan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import B4.Function1;
import B4.Function2;
import kotlin.jvm.internal.Intrinsics;
import f0.LazyListScope;
import kotlin.Pair;
import kotlin.Unit;
import v0.MutableState;

/**
 * Implements both B4.c_2 and Function1. j forwards to invoke, so either entry point runs the same
 * kind-based branch.
 */
public final class ListSectionLambda implements B4.c_2, Function1 {
    @Override
    public final Object j(Object p0) {
        return invoke(p0);
    }

   /**
    * Chooses the branch in invoke: 0 through 9 each have their own case, and any other value runs
    * the default group-editor branch.
    */
   public final int kind;
   /**
    * The four slots are plain Objects whose meaning differs per kind, and each branch casts them.
    * For example, first is an ImportPlan for kind 0 but a Job for kind 9.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * General constructor taking the slots in order, first to fourth. The two typed constructors at
    * the end fix kind to 6 and 8.
    */
   public ListSectionLambda(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      // Slots are copied to locals once, so every branch reads the same values.
      Object fourth = this.fourth;
      Object first = this.first;
      Object third = this.third;
      Object second = this.second;
      switch (this.kind) {
         case 0: {
            // Lists the plan's nodes first. The skipped list's header ContentSlot and its rows
            // follow only when skipped is non-empty, so an empty skipped list leaves no header
            // behind.
            LazyListScope scope = (LazyListScope) arg;
            Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
            ImportPlan plan = (ImportPlan) first;
            ArrayList items = plan.nodes;
            int size = items.size();
            ItemIndexFunction contentType = new ItemIndexFunction(0, items);
            ImportState importState = (ImportState) second;
            MainViewModel viewModel = (MainViewModel) third;
            ColorScheme colors = (ColorScheme) fourth;
            ItemComposable content = new ItemComposable(items, importState, viewModel, colors, 0);
            scope.a(size, null, contentType, new D0.c_2(-1091073711, content, true));
            ArrayList secondary = plan.skipped;
            if (!secondary.isEmpty()) {
               ContentSlot header = new ContentSlot(plan, 0);
               Y0.a_2.q(scope, null, new D0.c_2(658719977, header, true), 3);
               int secondarySize = secondary.size();
               ItemIndexFunction secondaryType = new ItemIndexFunction(1, secondary);
               DispatchLambda secondaryContent = new DispatchLambda(0, secondary);
               scope.a(secondarySize, null, secondaryType, new D0.c_2(-1091073711, secondaryContent, true));
            }

            return unit;
         }
         case 1: {
            // Takes the new field value as arg and pairs it with the ViaField's key. It combines
            // that pair with the current map from third through o4.y_2.D0, then passes the result
            // and the string in second to the Function2 in first.
            Intrinsics.checkNotNullParameter(arg, "it");
            String key = ((ViaField) fourth).key;
            Pair entry = new Pair(key, arg);
            Map map = o4.y_2.D0((Map) third, entry);
            ((Function2) first).invoke((String) second, map);
            return unit;
         }
         case 2: {
            // Works like kind 1, except the key comes from FormField.getKey().
            Intrinsics.checkNotNullParameter(arg, "it");
            String key = ((FormField) fourth).getKey();
            Pair entry = new Pair(key, arg);
            Map map = o4.y_2.D0((Map) third, entry);
            ((Function2) first).invoke((String) second, map);
            return unit;
         }
         case 3: {
            // Unlike kind 0, this passes a key mapper built from ValueMapper(1) to scope.a. Each
            // row's ItemComposable also receives the callback, state and text.
            LazyListScope scope = (LazyListScope) arg;
            Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
            ValueMapper keyOf = new ValueMapper(1);
            List list = (List) first;
            int size = list.size();
            IndexedItemMapper key = new IndexedItemMapper(keyOf, 0, list);
            ItemIndexFunction contentType = new ItemIndexFunction(0, list);
            MutableState state = (MutableState) third;
            String text = (String) fourth;
            Function1 callback = (Function1) second;
            ItemComposable content = new ItemComposable(list, callback, state, text, 1);
            scope.a(size, key, contentType, new D0.c_2(-632812321, content, true));
            return unit;
         }
         case 4: {
            // Returns the new S.j_2 at once. The CameraTask registered on the future from a.a_2.C
            // runs later on the context's main executor and receives the same S.j_2, executor,
            // owner, flag and state.
            Context context = (Context) arg;
            Intrinsics.checkNotNullParameter(context, "ctx");
            S.j_2 preview = new S.j_2(context);
            R.d_2 defaults = R.d_2.g;
            G.d_2 future = a.a_2.C(context);
            MutableState state = (MutableState) fourth;
            ExecutorService service = (ExecutorService) first;
            androidx.lifecycle.v_2 owner = (androidx.lifecycle.v_2) second;
            AtomicBoolean flag = (AtomicBoolean) third;
            future.a(new CameraTask(future, service, owner, preview, flag, context, state, 0), AppHelpers.getMainExecutor(context));
            return preview;
         }
         case 5: {
            // Resolves an outbound tag to a node or group name, falling back to the given labels for the built-in tags.
            String tag = (String) arg;
            Intrinsics.checkNotNullParameter(tag, "tag");
            // Node names win over group names. Groups are searched only when no node's
            // nodeTag(name, id) equals the tag, or when the matching node has a null name.
            Iterable nodes = (List) ((MutableState) third).getValue();
            Iterable groups = (List) ((MutableState) fourth).getValue();
            Iterator nodeIterator = nodes.iterator();
            Object nodeMatch;
            Node node;
            do {
               if (!nodeIterator.hasNext()) {
                  nodeMatch = null;
                  break;
               }
               nodeMatch = nodeIterator.next();
               node = (Node) nodeMatch;
               Set tags = RalsaVoConfigBuilder.whitespaceChars;
            } while (!Intrinsics.areEqual(RalsaVoConfigBuilder.nodeTag(node.name, node.id), tag));
            Node foundNode = (Node) nodeMatch;
            String label;
            if (foundNode == null || (label = foundNode.name) == null) {
               Iterator groupIterator = groups.iterator();
               Object groupMatch;
               GroupWithMembers group;
               do {
                  if (!groupIterator.hasNext()) {
                     groupMatch = null;
                     break;
                  }
                  groupMatch = groupIterator.next();
                  group = (GroupWithMembers) groupMatch;
                  Set tags = RalsaVoConfigBuilder.whitespaceChars;
               } while (!Intrinsics.areEqual(RalsaVoConfigBuilder.groupTag(group.group.id), tag));
               GroupWithMembers foundGroup = (GroupWithMembers) groupMatch;
               if (foundGroup != null) {
                  label = foundGroup.group.name;
               } else {
                  label = null;
               }
            }

            // With no label, only the built-in tags are replaced. For example, "direct" returns
            // first and "block" returns second, while any other unmatched tag such as "proxy-x"
            // comes back unchanged.
            if (label == null) {
               if (tag.equals("direct")) {
                  tag = (String) first;
               } else if (tag.equals("block")) {
                  tag = (String) second;
               }
            } else {
               tag = label;
            }

            return tag;
         }
         case 6: {
            // Emits a header for each OutboundConnections. When its outbound is not in the
            // collapsed list, that group's connection rows follow right after its header.
            LazyListScope scope = (LazyListScope) arg;
            Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
            Iterator iterator = ((List) first).iterator();
            int index = 0;

            while (iterator.hasNext()) {
               Object item = iterator.next();
               int nextIndex = index + 1;
               // index starts at 0 and can only be negative after int overflow, which
               // CollectionsKt reports by throwing.
               if (index < 0) {
                  kotlin.collections.CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               OutboundConnections connections = (OutboundConnections) item;
               MutableState collapsed = (MutableState) second;
               boolean contains = ((List) collapsed.getValue()).contains(connections.outbound);
               // The header key is "h-" plus the outbound, so outbound "proxy" gives "h-proxy".
               // The header receives !contains as its flag, plus the collapsed state itself.
               String key = "h-" + connections.outbound;
               Function1 callback = (Function1) fourth;
               ConnectionGroupHeader row = new ConnectionGroupHeader(callback, connections, index, !contains, (v0.U_2) collapsed);
               Y0.a_2.q(scope, key, new D0.c_2(1667317933, row, true), 2);
               if (!contains) {
                  ValueMapper keyOf = new ValueMapper(9);
                  List items = connections.connections;
                  int size = items.size();
                  IndexedItemMapper itemKey = new IndexedItemMapper(keyOf, 11, items);
                  ItemIndexFunction contentType = new ItemIndexFunction(7, items);
                  MainViewModel viewModel = (MainViewModel) third;
                  SelectionListContent content = new SelectionListContent(items, viewModel, 1);
                  scope.a(size, itemKey, contentType, new D0.c_2(-632812321, content, true));
               }

               index = nextIndex;
            }

            // The "end" and "bottom" items always close the list, even when first is empty.
            Y0.a_2.q(scope, "end", LambdaKeysB.LAMBDA_C, 2);
            Y0.a_2.q(scope, "bottom", LambdaKeysB.LAMBDA_B, 2);
            return unit;
         }
         case 7: {
            LazyListScope scope = (LazyListScope) arg;
            Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
            // Builds the rows in a fixed order: range, total, the subscription block, the node
            // block, an "empty" note, then "foot". The total row receives the summary even when it
            // is null.
            MutableState rangeState = (MutableState) first;
            SettingsItemContent range = new SettingsItemContent((v0.b0_2) rangeState, 7);
            Y0.a_2.q(scope, "range", new D0.c_2(-1862946147, range, true), 2);
            TrafficSummary summary = (TrafficSummary) ((MutableState) second).getValue();
            ThemeColors colors = (ThemeColors) third;
            ContentLambda2 total = new ContentLambda2(colors, summary, rangeState, 9);
            Y0.a_2.q(scope, "total", new D0.c_2(-1800859258, total, true), 2);
            // A null summary skips both blocks and the empty note, but range, total and foot still
            // appear.
            if (summary != null) {
               List subscriptions = summary.subscriptions;
               if (!subscriptions.isEmpty()) {
                  Y0.a_2.q(scope, "subs-head", LambdaKeysI.LAMBDA_D, 2);
                  ValueMapper keyOf = new ValueMapper(10);
                  int size = subscriptions.size();
                  IndexedItemMapper key = new IndexedItemMapper(keyOf, 13, subscriptions);
                  ItemIndexFunction contentType = new ItemIndexFunction(10, subscriptions);
                  MutableState state = (MutableState) fourth;
                  ListItemContent content = new ListItemContent(subscriptions, state, 1);
                  scope.a(size, key, contentType, new D0.c_2(-632812321, content, true));
                  Y0.a_2.q(scope, "subs-end", LambdaKeysI.LAMBDA_C, 2);
                  NoteContent note = new NoteContent(colors, 1);
                  Y0.a_2.q(scope, "subs-note", new D0.c_2(-352777558, note, true), 2);
               }
            }

            if (summary != null) {
               List nodes = summary.nodes;
               if (!nodes.isEmpty()) {
                  Y0.a_2.q(scope, "nodes-head", LambdaKeysI.LAMBDA_B, 2);
                  // Node rows use the list returned by o4.m_2.H0(10, nodes) instead of nodes
                  // itself, for both size and keys.
                  List list = o4.m_2.H0(10, nodes);
                  ValueMapper keyOf = new ValueMapper(11);
                  int size = list.size();
                  IndexedItemMapper key = new IndexedItemMapper(keyOf, 14, list);
                  ItemIndexFunction contentType = new ItemIndexFunction(11, list);
                  ListItemRenderer content = new ListItemRenderer(1, list);
                  scope.a(size, key, contentType, new D0.c_2(-632812321, content, true));
                  Y0.a_2.q(scope, "nodes-end", LambdaKeysI.LAMBDA_C, 2);
               }
            }

            // The empty note appears only for a non-null summary whose upload plus download is 0,
            // e.g. 0 + 0. A summary with 0 upload and 5 download does not show it.
            if (summary != null && summary.upload + summary.download == 0L) {
               NoteContent empty = new NoteContent(colors, 2);
               Y0.a_2.q(scope, "empty", new D0.c_2(138782570, empty, true), 2);
            }

            NoteContent foot = new NoteContent(colors, 3);
            Y0.a_2.q(scope, "foot", new D0.c_2(318191717, foot, true), 2);
            return unit;
         }
         case 8: {
            LazyListScope scope = (LazyListScope) arg;
            Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
            // The list is read once from listState. Each row gets that snapshot together with
            // listState itself, the two other states and the view model, and a fixed bottom item
            // follows the rows.
            MutableState listState = (MutableState) first;
            List value = (List) listState.getValue();
            KeySelector keyOf = new KeySelector(3);
            int size = value.size();
            IndexedItemMapper key = new IndexedItemMapper(keyOf, 17, value);
            ItemIndexFunction contentType = new ItemIndexFunction(13, value);
            MutableState secondState = (MutableState) second;
            MutableState fourthState = (MutableState) fourth;
            MainViewModel viewModel = (MainViewModel) third;
            TabItemLambda content = new TabItemLambda(value, listState, secondState, fourthState, viewModel);
            scope.a(size, key, contentType, new D0.c_2(-1091073711, content, true));
            Y0.a_2.q(scope, "bottom", ButtonComposables.bottomSpacerItem, 2);
            return unit;
         }
         case 9: {
            long longValue = (Long) arg;
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) first;
            // When a job is given and its isActive() is false, the exception from getCancellationException() is thrown, so no
            // progress is published after that point.
            if (job != null && !job.isActive()) {
               throw job.getCancellationException();
            }

            // A null total skips publishing entirely. Otherwise the percent is longValue * 100 /
            // total passed through i3.f_2.r with bounds 0 and 100, so 512 of 2048 gives 25.
            Long total = (Long) second;
            if (total != null) {
               int percent = i3.f_2.r((int) (longValue * 100 / total), 0, 100);
               kotlin.jvm.internal.Ref.IntRef lastPercent = (kotlin.jvm.internal.Ref.IntRef) third;
               // lastPercent is shared across calls, so state is set only when the percent
               // changes. Ten calls that all give 25 publish one RunningState.
               if (percent != lastPercent.element) {
                  lastPercent.element = percent;
                  kotlinx.coroutines.flow.MutableStateFlow state = UpdateDownloader.state;
                  Integer boxed = percent;
                  Release release = (Release) fourth;
                  RunningState running = new RunningState(release, boxed);
                  state.setValue(running);
               }
            }

            return unit;
         }
         default: {
            // Emits, in order: fields, the members header, a no-members item when the list is
            // empty, one row per member, add-members, and a delete item only for drafts that
            // already have an id.
            LazyListScope scope = (LazyListScope) arg;
            Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
            GroupDraft draft = (GroupDraft) second;
            MainViewModel viewModel = (MainViewModel) third;
            ProxyScreenLambda fields = new ProxyScreenLambda(draft, 6, viewModel);
            Y0.a_2.q(scope, "fields", new D0.c_2(-476435672, fields, true), 2);
            ArrayList members = (ArrayList) first;
            ContentSlot membersHeader = new ContentSlot(members, 3);
            Y0.a_2.q(scope, "members", new D0.c_2(1448257887, membersHeader, true), 2);
            if (members.isEmpty()) {
               Y0.a_2.q(scope, "no-members", ButtonComposables.noMembers, 2);
            }

            // A "select" group keeps its selected member if present, otherwise falls back to the first member.
            String selected;
            // For example, pick "b" with members [a, c] gives "a", pick "c" keeps "c", and no
            // members gives null. Any type other than "select" passes null to the rows.
            if (Intrinsics.areEqual(draft.type, "select")) {
               selected = draft.pick;
               if (selected != null) {
                  boolean present = false;
                  Iterator iterator = members.iterator();
                  while (iterator.hasNext()) {
                     if (Intrinsics.areEqual(((Node) iterator.next()).id, selected)) {
                        present = true;
                        break;
                     }
                  }

                  if (!present) {
                     selected = null;
                  }
               }

               if (selected == null) {
                  Node firstMember = (Node) kotlin.collections.CollectionsKt.firstOrNull(members);
                  if (firstMember != null) {
                     selected = firstMember.id;
                  } else {
                     selected = null;
                  }
               }
            } else {
               selected = null;
            }

            FilterKeyMapper keyOf = new FilterKeyMapper(3);
            int size = members.size();
            MemberKeyMapper key = new MemberKeyMapper(keyOf, 11, members);
            ItemIndexFunction contentType = new ItemIndexFunction(13, members);
            ItemComposable content = new ItemComposable(members, selected, draft, viewModel);
            scope.a(size, key, contentType, new D0.c_2(-632812321, content, true));
            ContentSlot addMembers = new ContentSlot(viewModel, 4);
            Y0.a_2.q(scope, "add-members", new D0.c_2(-1580638624, addMembers, true), 2);
            // A null id skips the delete item, and the deleteState in fourth is then never read.
            if (draft.id != null) {
               MutableState deleteState = (MutableState) fourth;
               SettingsItemContent delete = new SettingsItemContent((v0.b0_2) deleteState, 11);
               Y0.a_2.q(scope, "delete", new D0.c_2(181541626, delete, true), 2);
            }

            return unit;
         }
      }
   }

   /**
    * Constructor for kind 6, taking the list of OutboundConnections, the collapsed-outbound state,
    * the header callback and the view model. The view model is stored in third and the callback in
    * fourth.
    */
   public ListSectionLambda(List list, MutableState collapsed, Function1 callback, MainViewModel viewModel) {
      this.kind = 6;
      this.first = list;
      this.second = collapsed;
      this.fourth = callback;
      this.third = viewModel;
   }

   /**
    * Constructor for kind 8. secondState and fourthState are passed unchanged to each
    * TabItemLambda row.
    */
   public ListSectionLambda(MutableState listState, MutableState secondState, MutableState fourthState, MainViewModel viewModel) {
      this.kind = 8;
      this.first = listState;
      this.third = viewModel;
      this.second = secondState;
      this.fourth = fourthState;
   }
}
