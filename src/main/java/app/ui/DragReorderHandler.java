/*
 * Handles one drag step for a member row in a reorderable list of sections. It consumes the
 * pointer change and adds the drag into the shared offset state. It then finds the section whose
 * key matches the drag state's key; if the dragged row's centre lies inside another visible row of
 * that section, it moves the member to that row's index and reports the new order through the
 * onMove callback. The offset is then adjusted by the gap between the two rows, and when the
 * dragged row comes near either viewport edge a coroutine is launched to scroll the list.
 */
package app.ui;

import app.config.Node;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DragReorderHandler implements B4.Invoke2 {
   /**
    * Supplies the visible items through g().j; each item is matched by its j value against keys of
    * the form "o-" + node id, and its n and o values give its start and size.
    */
   public final f0.t_2 $lazyListState;
   public final Node $member;
   /**
    * Distance from each viewport edge within which the dragged row triggers a scroll.
    */
   public final float $edgePadding;
   public final R4.e_2 $scope;
   /**
    * Accumulated drag distance, added to the dragged row's layout start to get its drawn position.
    */
   public final v0.X_2 $scrollOffset;
   public final v0.U_2 $itemsState;
   /**
    * Its key selects the section searched in itemsState.
    */
   public final OrderSection $dragState;
   /**
    * Holds a Function2 that receives the section key and the reordered member list.
    */
   public final v0.U_2 $onMove;

   public DragReorderHandler(f0.t_2 lazyListState, Node member, float edgePadding, R4.e_2 scope, v0.X_2 scrollOffset, v0.U_2 itemsState, OrderSection dragState, v0.U_2 onMove) {
      this.$lazyListState = lazyListState;
      this.$member = member;
      this.$edgePadding = edgePadding;
      this.$scope = scope;
      this.$scrollOffset = scrollOffset;
      this.$itemsState = itemsState;
      this.$dragState = dragState;
      this.$onMove = onMove;
   }

   @Override
   public final Object invoke(Object o, Object o2) {
      a1.s_2 change = (a1.s_2) o;
      long dragAmount = ((N0.c_2) o2).a_3;
      Intrinsics.checkNotNullParameter(change, "change");
      change.a();
      v0.X_2 scrollOffset = this.$scrollOffset;
      float currentOffset = scrollOffset.g();
      // The component returned by N0.c_2.e adds to the running offset on every drag step.
      scrollOffset.h(N0.c_2.e(dragAmount) + currentOffset);
      Iterator sections = ((List) this.$itemsState.getValue()).iterator();
      String sectionId;
      Object foundSection;
      // Linear search by key; with no match the section stays null and this step neither moves nor
      // scrolls.
      do {
         boolean hasNext = sections.hasNext();
         sectionId = this.$dragState.key;
         if (!hasNext) {
            foundSection = null;
            break;
         }
         foundSection = sections.next();
      } while (!((OrderSection) foundSection).key.equals(sectionId));
      OrderSection section = (OrderSection) foundSection;
      if (section != null) {
         Node member = this.$member;
         float offsetBefore = scrollOffset.g();
         f0.t_2 listState = this.$lazyListState;
         Object visibleItems = listState.g().j;
         Iterator items = ((Iterable) visibleItems).iterator();
         String memberId;
         Object foundItem;
         // The dragged row is looked up among visible items by its "o-" key; if it is not visible,
         // no move is made.
         do {
            boolean hasNext = items.hasNext();
            memberId = member.id;
            if (!hasNext) {
               foundItem = null;
               break;
            }
            foundItem = items.next();
         } while (!((f0.m_2) foundItem).j.equals("o-" + memberId));
         f0.m_2 draggedItem = (f0.m_2) foundItem;
         Pair move;
         if (draggedItem != null) {
            // The centre is the row start plus the accumulated drag plus half the row size; a
            // start of 200, a drag of 30 and a size of 60 give 260.
            float center = draggedItem.n + offsetBefore + draggedItem.o / 2;
            List members;
            // Keys of this section's members only, so rows of other sections are never chosen as
            // targets.
            ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members = section.nodes, 10));
            Iterator memberIterator = members.iterator();
            while (memberIterator.hasNext()) {
               keys.add("o-" + ((Node) memberIterator.next()).id);
            }
            Set keySet = CollectionsKt.toSet(keys);
            // Find another item of the same section that lies under the dragged item's center.
            Iterator candidates = ((Iterable) visibleItems).iterator();
            Object target;
            while (true) {
               if (!candidates.hasNext()) {
                  target = null;
                  break;
               }
               target = candidates.next();
               f0.m_2 candidate = (f0.m_2) target;
               if (candidate.j.equals(draggedItem.j) || !CollectionsKt.contains((Iterable) keySet, candidate.j)) {
                  continue;
               }
               int start = candidate.n;
               // A candidate is hit when start <= centre < start + size; a start of 240 and a size
               // of 60 cover 240 up to but not including 300, so a centre of 260 hits it.
               if (center >= start && center < start + candidate.o) {
                  break;
               }
            }
            f0.m_2 targetItem = (f0.m_2) target;
            if (targetItem != null) {
               // from is the dragged member's index in the section and to is the target's index;
               // either stays -1 when not found, and a move is made only when both are found.
               Iterator fromIterator = members.iterator();
               int toCounter = 0;
               int from = 0;
               int to;
               while (true) {
                  boolean hasNext = fromIterator.hasNext();
                  to = -1;
                  if (!hasNext) {
                     from = -1;
                     break;
                  }
                  if (Intrinsics.areEqual(((Node) fromIterator.next()).id, memberId)) {
                     break;
                  }
                  from++;
               }
               Iterator toIterator = members.iterator();
               while (toIterator.hasNext()) {
                  if (Intrinsics.areEqual("o-" + ((Node) toIterator.next()).id, targetItem.j)) {
                     to = toCounter;
                     break;
                  }
                  toCounter++;
               }
               if (from >= 0 && to >= 0) {
                  List reordered = CollectionsKt.toMutableList(members);
                  // Remove then insert: moving from 1 to 3 in [A, B, C, D] removes B to give [A,
                  // C, D], then inserts at 3 to give [A, C, D, B].
                  reordered.add(to, reordered.remove(from));
                  // The dragged row's start minus the target's start, e.g. 200 - 260 = -60, is
                  // added to the offset after the move to make up for the row taking the target's
                  // slot.
                  Float shift = (float) (draggedItem.n - targetItem.n);
                  move = new Pair(reordered, shift);
               } else {
                  move = null;
               }
            } else {
               move = null;
            }
         } else {
            move = null;
         }
         if (move != null) {
            List newOrder = (List) move.getFirst();
            float shiftValue = ((Number) move.getSecond()).floatValue();
            ((Function2) this.$onMove.getValue()).invoke(sectionId, newOrder);
            scrollOffset.h(scrollOffset.g() + shiftValue);
         }
         // Layout info is read again after the move, and the edge check uses the dragged row found
         // in it.
         f0.l_2 layoutInfo = listState.g();
         Iterator layoutItems = ((Iterable) layoutInfo.j).iterator();
         Object foundAfter;
         do {
            if (!layoutItems.hasNext()) {
               foundAfter = null;
               break;
            }
            foundAfter = layoutItems.next();
         } while (!((f0.m_2) foundAfter).j.equals("o-" + memberId));
         f0.m_2 draggedAfter = (f0.m_2) foundAfter;
         if (draggedAfter != null) {
            // Scroll the list when the dragged item comes close to the viewport edges.
            float itemStart = draggedAfter.n;
            // Example: with a viewport end of 1000, padding 50, a top of 900 and a size of 80, the
            // bottom is 980, which exceeds 950, so the scroll amount is 30; a top of 20 with a
            // viewport start of 0 gives 20 - 50 = -30.
            float top = scrollOffset.g() + itemStart;
            float bottom = draggedAfter.o + top;
            float viewportEnd = layoutInfo.l;
            float padding = this.$edgePadding;
            float endLimit = viewportEnd - padding;
            float scrollBy;
            if (bottom > endLimit) {
               scrollBy = bottom - endLimit;
            } else {
               float startLimit = layoutInfo.k + padding;
               if (top < startLimit) {
                  scrollBy = top - startLimit;
               } else {
                  scrollBy = 0.0F;
               }
            }
            if (scrollBy != 0.0F) {
               // The update is launched in the given scope with the list state, the amount and the
               // offset state, and this step does not wait for it.
               DelayedOffsetUpdate update = new DelayedOffsetUpdate((androidx.compose.foundation.lazy.LazyListState) listState, scrollBy, (androidx.compose.runtime.MutableFloatState) scrollOffset);
               kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, update);
            }
         }
      }
      return Unit.INSTANCE;
   }
}
