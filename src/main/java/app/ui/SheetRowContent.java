/*
 * Renders the content of a member row in a sheet: a latency value, highlighted when the node has
 * been tested but has no latency, followed by a grip icon that carries semantics and drag input.
 * The semantics block and the drag handler are each stored through the composer and rebuilt only
 * when their inputs change. The drag handler (ServiceLaunchJob) receives the member, list state,
 * offset, onMove callback, scope and the selection, drag and pending-drag states, so a drag on the
 * grip can reorder the list.
 */
package app.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.config.Node;
import app.main.Icons;
import app.main.WidgetSection;
import app.ticker.SwitchKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SheetRowContent implements B4.Invoke3 {
   public final Node $member;
   public final v0.U_2 $selectedState;
   public final OrderSection $dragState;
   public final f0.t_2 $lazyListState;
   public final v0.U_2 $pendingDrag;
   public final float $edgePadding;
   public final R4.e_2 $scope;
   public final v0.U_2 $onMove;
   public final v0.X_2 $scrollOffset;

   public SheetRowContent(Node member, v0.U_2 selectedState, OrderSection dragState, f0.t_2 lazyListState, v0.U_2 pendingDrag, float edgePadding, R4.e_2 scope, v0.U_2 onMove, v0.X_2 scrollOffset) {
      this.$member = member;
      this.$selectedState = selectedState;
      this.$dragState = dragState;
      this.$lazyListState = lazyListState;
      this.$pendingDrag = pendingDrag;
      this.$edgePadding = edgePadding;
      this.$scope = scope;
      this.$onMove = onMove;
      this.$scrollOffset = scrollOffset;
   }

   @Override
   public final Object invoke(Object o, Object o2, Object o3) {
      e0.n0_2 rowScope = (e0.n0_2) o;
      v0.o_2 composer = (v0.o_2) o2;
      int changed = ((Number) o3).intValue();
      Intrinsics.checkNotNullParameter(rowScope, "$this$SheetRow");
      // When the 0x11 bits of the change flags equal exactly 16 and composer.B() is true, only
      // composer.P() runs and nothing is rendered.
      if ((changed & 0x11) == 16 && composer.B()) {
         composer.P();
      } else {
         Node member = this.$member;
         // A node that was tested and has no latency timed out.
         boolean highlighted = member.lastTestedAt != null && member.latencyMs == null;
         WidgetSection.showAqiValue(member.latencyMs, highlighted, (app.runtime.Composer) composer, 0, 0);
         U0.f_2 icon = Icons.gripIcon;
         long tint = SwitchKt.getColorScheme(composer).outline;
         H0.n_2 modifierCompanion = H0.n_2.a;
         float start;
         // Both values are 8: the icon gets 8 of start padding, is sized to 36, and is then padded
         // by 8 on the inside.
         float padding = start = 8;
         H0.q_2 handleModifier = PaddingKt.i(SizeKt.k(PaddingKt.m(modifierCompanion,
               start, 0.0F, 0.0F, 0.0F, 14), 36), padding);
         composer.W(-952312811);
         boolean memberChanged = composer.f(member);
         Object remembered = composer.K();
         v0.O_2 empty = v0.l_2.a;
         // The semantics block is rebuilt only when composer.f reports a changed member or the
         // stored slot holds the v0.l_2.a marker.
         if (memberChanged || remembered == empty) {
            remembered = new SectionHeaderLambda(2, member.name);
            composer.g0(remembered);
         }
         Function1 semanticsBlock = (Function1) remembered;
         composer.p(false);
         H0.q_2 semanticsModifier = n1.l_2.a(handleModifier, false, semanticsBlock);
         composer.W(-952307541);
         boolean keyChanged = composer.f(member);
         v0.U_2 selectedState = this.$selectedState;
         // The change flags of the member, states, list state, edge padding and scope are OR-ed,
         // so a change in any of them rebuilds the handler; onMove and scrollOffset are not
         // checked, so a stored handler keeps the instances it was built with.
         boolean changed1 = keyChanged | composer.f(selectedState);
         OrderSection dragState = this.$dragState;
         boolean changed2 = changed1 | composer.h(dragState) | composer.f(this.$lazyListState);
         v0.U_2 pendingDrag = this.$pendingDrag;
         boolean changed3 = changed2 | composer.f(pendingDrag) | composer.c(this.$edgePadding);
         R4.e_2 scope = this.$scope;
         boolean changed4 = changed3 | composer.h(scope);
         Object rememberedDrag = composer.K();
         if (changed4 || rememberedDrag == empty) {
            ServiceLaunchJob dragHandler = new ServiceLaunchJob(member, this.$onMove, this.$scrollOffset, (androidx.compose.foundation.lazy.LazyListState) this.$lazyListState, this.$edgePadding, scope, selectedState, dragState, pendingDrag);
            composer.g0(dragHandler);
            rememberedDrag = dragHandler;
         }
         Function2 dragBlock = (Function2) rememberedDrag;
         composer.p(false);
         // The drag block is attached after the semantics modifier and keyed by the member's id.
         s0.E0_2.a(icon, null, a1.x_2.a(semanticsModifier, member.id, dragBlock), tint, composer, 54, 0);
      }
      return Unit.INSTANCE;
   }
}
