/*
 * Packs four small no-argument actions behind one Function0 and picks one by variant. Each case
 * casts first, second and third to its own types. A constructor call must therefore pair the
 * variant with objects of those types, or invoke throws ClassCastException. Every case returns
 * Unit.
 */
package app.rules;

import java.util.Set;

import app.main.MainViewModel;
import app.main.UiMessage;
import app.sync.NodeBase;
import app.sync.ProfileInfo;
import app.routing.ProfileSource;
import app.share.NodeLinks;
import app.routing.GroupSelection;
import app.routing.Selection;

public final class ActionDispatcher implements kotlin.jvm.functions.Function0<Object> {
   public final int variant;
   public final Object first;
   public final Object second;
   public final Object third;

   public ActionDispatcher(Object first, Object second, Object third, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      Object third = this.third;
      switch (this.variant) {
         case 0: {
            v0.U_2 visible = (v0.U_2) third;
            Set keys = NodeEditorScreen.FIELD_KEYS;
            // The holder in third gets FALSE before the callback in first runs with the option's
            // value, so it is already updated if that callback throws.
            visible.setValue(Boolean.FALSE);
            String value = ((OptionItem) second).value;
            ((B4.c_2) first).j(value);
            return unit;
         }
         case 1: {
            String link = NodeLinks.toLink((NodeBase) first);
            // A node without a link skips the clipboard step, but the message below is still shown
            // either way.
            if (link != null) {
               p1.f_2 clip = new p1.f_2(link, null, 6);
               ((h1.h_2) third).b(clip);
            }

            UiMessage message = new UiMessage(2131755920);
            MainViewModel viewModel = (MainViewModel) second;
            viewModel.showMessage(message);
            return unit;
         }
         case 2: {
            ProfileSource source = (ProfileSource) second;
            MainViewModel.openProfile((MainViewModel) first, source, (String) third, false, 4);
            return unit;
         }
         default: {
            Selection current = (Selection) ((v0.U_2) third).getValue();
            ProfileInfo info = (ProfileInfo) first;
            GroupSelection selection = new GroupSelection(info.profile.id);
            // selectProfile runs only when areEqual finds that the current selection differs from
            // a new GroupSelection for this profile's id. Picking the profile that is already
            // selected does nothing.
            boolean differs = !kotlin.jvm.internal.Intrinsics.areEqual(current, selection);
            if (differs) {
               MainViewModel viewModel = (MainViewModel) second;
               viewModel.selectProfile(info, true);
            }

            return unit;
         }
      }
   }
}
