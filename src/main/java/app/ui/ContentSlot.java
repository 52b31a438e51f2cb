/*
 * Provides seven composable content bodies, chosen by a switch index, each casting the single
 * captured object to a different type. Indexes 0, 2, 3, 4, 5 and the default render list items: a
 * warning row with an import plan's node count, a caption naming a subscription, a section caption
 * with a list size, a clickable row that opens the member picker, a box holding a service alert,
 * and a header with a hint whose extra content wraps a Function0. Index 1 fills an outlined button
 * with a link icon and a label. Every branch casts without checking, so the caller must pair each
 * index with its matching captured type.
 */
package app.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.config.Subscription;
import app.dispatch.StringResources;
import app.main.Icons;
import app.main.ItemPosition;
import app.main.MainViewActions;
import app.main.MainViewModel;
import app.main.ServiceAlert;
import app.main.UiComponents;
import app.main.WidgetSection;
import app.share.ShareCard;
import app.status.ScreenHelpers;
import app.ticker.SwitchKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import s0.d3_2;
import subscription.ImportPlan;

public final class ContentSlot implements B4.Invoke3 {
   /**
    * Branch selector; values 0 to 5 have their own branch and every other value falls to the
    * default header branch.
    */
   public final int $switch;
   /**
    * Read as ImportPlan, ShareCard, Subscription, ArrayList, MainViewModel, ServiceAlert or
    * Function0 depending on the branch.
    */
   public final Object $onOpen;

   /**
    * The captured object comes first and the branch index second, the reverse of the field order.
    */
   public ContentSlot(Object onOpen, int switchIndex) {
      this.$switch = switchIndex;
      this.$onOpen = onOpen;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      // Shared by the branches that do not take their own local copy of the same companion value.
      H0.n_2 modifierCompanion = H0.n_2.a;
      Unit unit = Unit.INSTANCE;
      Object captured = this.$onOpen;
      switch (this.$switch) {
         case 0: {
            f0.b_2 itemScope = (f0.b_2) o;
            v0.o_2 composer = (v0.o_2) o1;
            int changed = ((Number) o2).intValue();
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            // When the 0x11 bits of the change flags equal exactly 16 and composer.B() is true,
            // only composer.P() runs and the item body is not emitted; every branch below repeats
            // this check.
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.P();
            } else {
               H0.n_2 modifier = H0.n_2.a;
               H0.q_2 padded = PaddingKt.m(modifier, 0.0F, 10, 0.0F, 2, 5);
               H0.h_2 alignment = H0.b_2.Z;
               e0.m0_2 measurePolicy = e0.l0_2.b(e0.k_2.a, alignment, composer, 48);
               // The row setup runs in a fixed order: read composer.P and the local map, build the
               // modifier through H0.a_2.d, call a0, then l(factory) when composer.O is set or j0
               // otherwise, then apply the measure policy, local map, key hash and modifier
               // through v0.d_2.X.
               int keyHash = composer.P;
               v0.e0_2 localMap = composer.m();
               H0.q_2 materialized = H0.a_2.d(padded, composer);
               g1.k_2.N.getClass();
               g1.i factory = g1.j_2.b;
               composer.a0();
               if (composer.O) {
                  composer.l(factory);
               } else {
                  composer.j0();
               }
               v0.d_2.X(g1.j_2.f, measurePolicy, composer);
               v0.d_2.X(g1.j_2.e, localMap, composer);
               g1.h_2 setKeyHash = g1.j_2.g;
               // The key hash is written only when composer.O is set or composer.K() returns a
               // different value, so an unchanged hash is not set again.
               if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                  A1.l_2.X(keyHash, composer, keyHash, setKeyHash);
               }
               v0.d_2.X(g1.j_2.d, materialized, composer);
               U0.f_2 icon = Icons.warningIcon;
               long iconTint = SwitchKt.getColorScheme(composer).outline;
               s0.E0_2.a(icon, null, SizeKt.k(modifier, 14), iconTint, composer, 438, 0);
               // The plan's node count is the only format argument; a plan with 4 nodes passes
               // {4}.
               String text = StringResources.stringResourceWithArgs(2131755422, new Object[]{((ImportPlan) captured).nodes.size()}, composer);
               long fontSize = E.e_2.z(13);
               long textColor = SwitchKt.getColorScheme(composer).onSurfaceVariant;
               d3_2.b(text, PaddingKt.m(modifier, 6, 0.0F, 0.0F, 0.0F, 14), textColor, fontSize, null,
                     null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
               // Paired with the a0 call earlier in this branch; both run only when the body is
               // not skipped.
               composer.p(true);
            }
            return unit;
         }
         case 1: {
            e0.n0_2 rowScope = (e0.n0_2) o;
            v0.o_2 composer = (v0.o_2) o1;
            int changed = ((Number) o2).intValue();
            Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.P();
            } else {
               U0.f_2 icon = Icons.linkIcon;
               H0.n_2 modifier = H0.n_2.a;
               s0.E0_2.a(icon, null, SizeKt.k(modifier, 18), 0L, composer, 438, 8);
               // The label is a string resource whose id is taken from the share card's height
               // field, shown after an 18-sized link icon.
               d3_2.b(StringResources.stringResource(((ShareCard) captured).height, composer),
                     PaddingKt.m(modifier, 6, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null,
                     null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            }
            return unit;
         }
         case 2: {
            f0.b_2 itemScope = (f0.b_2) o;
            v0.o_2 composer = (v0.o_2) o1;
            int changed = ((Number) o2).intValue();
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.P();
            } else {
               // The subscription's name is the only format argument of the caption.
               String text = StringResources.stringResourceWithArgs(2131755222, new Object[]{((Subscription) captured).name}, composer);
               long textColor = SwitchKt.getColorScheme(composer).onSurfaceVariant;
               long fontSize = E.e_2.y(12.5);
               d3_2.b(text, PaddingKt.j(modifierCompanion, 20, 4), textColor, fontSize, null, null, null, 0L,
                     null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            return unit;
         }
         case 3: {
            f0.b_2 itemScope = (f0.b_2) o;
            v0.o_2 composer = (v0.o_2) o1;
            int changed = ((Number) o2).intValue();
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.P();
            } else {
               // The caption is the resource string followed by the list size in parentheses; a
               // list of 7 entries gives the text followed by " (7)".
               UiComponents.SectionCaption(StringResources.stringResource(2131755309, composer) + " (" + ((ArrayList) captured).size() + ")", (app.runtime.Composer) composer, 0);
            }
            return unit;
         }
         case 4: {
            f0.b_2 itemScope = (f0.b_2) o;
            v0.o_2 composer = (v0.o_2) o1;
            int changed = ((Number) o2).intValue();
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.P();
            } else {
               H0.q_2 fillWidth = SizeKt.d(modifierCompanion, 1.0F);
               composer.W(-1767471050);
               MainViewModel viewModel = (MainViewModel) captured;
               // The MainViewActions object is rebuilt only when composer.h reports that the view
               // model changed or composer.K() returns the v0.l_2.a marker; otherwise the stored
               // object is reused as the click handler.
               boolean viewModelChanged = composer.h(viewModel);
               Object remembered = composer.K();
               if (viewModelChanged || remembered == v0.l_2.a) {
                  // Wraps the view model's openMemberPicker method, given by name and signature,
                  // as a no-argument action.
                  remembered = new MainViewActions(0, viewModel, MainViewModel.class, "openMemberPicker", "openMemberPicker()V", 0, 3);
                  composer.g0(remembered);
               }
               C4.i openPicker = (C4.i) remembered;
               composer.p(false);
               // The full-width row is made clickable with the remembered action first and then
               // padded by 16 and 14.
               H0.q_2 rowModifier = PaddingKt.j(ClickableKt.d(fillWidth,
                     false, null, null, (Function0) openPicker, 7), 16, 14);
               H0.h_2 alignment = H0.b_2.Z;
               e0.m0_2 measurePolicy = e0.l0_2.b(e0.k_2.a, alignment, composer, 48);
               int keyHash = composer.P;
               v0.e0_2 localMap = composer.m();
               H0.q_2 materialized = H0.a_2.d(rowModifier, composer);
               g1.k_2.N.getClass();
               g1.i factory = g1.j_2.b;
               composer.a0();
               if (composer.O) {
                  composer.l(factory);
               } else {
                  composer.j0();
               }
               v0.d_2.X(g1.j_2.f, measurePolicy, composer);
               v0.d_2.X(g1.j_2.e, localMap, composer);
               g1.h_2 setKeyHash = g1.j_2.g;
               if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                  A1.l_2.X(keyHash, composer, keyHash, setKeyHash);
               }
               v0.d_2.X(g1.j_2.d, materialized, composer);
               s0.E0_2.a(a.a_2.A(), null, null, SwitchKt.getColorScheme(composer).primary, composer, 48, 4);
               e0.e_2.b(SizeKt.o(modifierCompanion, 10), composer);
               d3_2.b(StringResources.stringResource(2131755295, composer), null, SwitchKt.getColorScheme(composer).primary, E.e_2.z(16), null, null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
               // Paired with the a0 call in this branch; both run only on the non-skipped path.
               composer.p(true);
            }
            return unit;
         }
         case 5: {
            f0.b_2 itemScope = (f0.b_2) o;
            v0.o_2 composer = (v0.o_2) o1;
            int changed = ((Number) o2).intValue();
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.P();
            } else {
               // The box background comes from WidgetSection for a middle-position item using the
               // current switch colours.
               H0.q_2 background = (H0.q_2) WidgetSection.backgroundModifier(ItemPosition.Middle, SwitchKt.getSwitchColors(composer));
               e1.F_2 boxPolicy = e0.o_2.e(H0.b_2.P, false);
               int keyHash = composer.P;
               v0.e0_2 localMap = composer.m();
               H0.q_2 materialized = H0.a_2.d(background, composer);
               g1.k_2.N.getClass();
               g1.i factory = g1.j_2.b;
               composer.a0();
               if (composer.O) {
                  composer.l(factory);
               } else {
                  composer.j0();
               }
               v0.d_2.X(g1.j_2.f, boxPolicy, composer);
               v0.d_2.X(g1.j_2.e, localMap, composer);
               g1.h_2 setKeyHash = g1.j_2.g;
               if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                  A1.l_2.X(keyHash, composer, keyHash, setKeyHash);
               }
               v0.d_2.X(g1.j_2.d, materialized, composer);
               // The captured alert is passed to showErrorMessage while the box is open.
               ScreenHelpers.showErrorMessage((ServiceAlert) captured);
               composer.p(true);
            }
            return unit;
         }
         default: {
            f0.b_2 itemScope = (f0.b_2) o;
            v0.o_2 composer = (v0.o_2) o1;
            int changed = ((Number) o2).intValue();
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.P();
            } else {
               // Title and hint come from two separate resources; the extra content is
               // ContentLambda variant 5 around the captured Function0, keyed by -315830132.
               WidgetSection.showHeaderWithHint(StringResources.stringResource(2131755380, composer), StringResources.stringResource(2131755381, composer), ItemPosition.Middle,
                     D0.d_2.d(-315830132, new ContentLambda(5, (kotlin.jvm.functions.Function0) (Function0) captured), composer), (app.runtime.Composer) composer, 3456, 0);
            }
            return unit;
         }
      }
   }
}
