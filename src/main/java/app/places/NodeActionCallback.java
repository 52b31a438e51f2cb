/*
 * Zero-argument callback whose kind picks one of four actions, casting the subject, receiver and
 * extra slots differently for each. It can select a group unless that group is already the route
 * target, clear a flag and pass a scan value on, copy a member's share link and then show a
 * message, or dispatch an action for a group entry. The four-argument constructor lets callers
 * choose kinds 0 to 2, and the three-argument one fixes kind 3. Every branch returns k4.p_2.a.
 */
package app.places;

import e1.i0_2;

import java.util.Set;

import app.geo.places.RouteTarget;
import app.geo.places.RuleNameFilter;
import app.group.data.GroupEntry;
import app.group.data.GroupItem;
import app.group.data.GroupMember;
import app.main.MainViewModel;
import app.main.ResMessage;
import app.scan.ScanDefaults;
import app.scan.ScanResult;
import app.util.AppUtils;

public final class NodeActionCallback implements y4.a_2 {
   public final int kind;
   public final Object subject;
   public final Object receiver;
   public final Object extra;

   public NodeActionCallback(Object subject, Object receiver, Object extra, int kind) {
      this.kind = kind;
      this.subject = subject;
      this.receiver = receiver;
      this.extra = extra;
   }

   @Override
   public final Object invoke() {
      k4.p_2 unit = k4.p_2.a;
      Object extraValue = this.extra;
      Object receiverValue = this.receiver;
      Object subjectValue = this.subject;
      switch (this.kind) {
         case 0: {
            GroupItem group;
            // Compares the current route target with a RuleNameFilter built from the group id.
            // Only a different target leads to selectGroup, so clicking the group that is already
            // selected does nothing.
            if (!z4.j_2.a((RouteTarget)((s0.U_2)extraValue).getValue(), new RuleNameFilter((group = (GroupItem)subjectValue).group.id))) {
               ((MainViewModel)receiverValue).selectGroup(group, true);
            }

            return unit;
         }
         case 1: {
            s0.U_2 state = (s0.U_2)extraValue;
            Set knownKeys = ScanDefaults.keys;
            // The flag in extra is set to false before the scanned value is handed to the subject
            // callback.
            state.setValue(Boolean.FALSE);
            String value = ((ScanResult)receiverValue).value;
            ((y4.c_2)subjectValue).j(value);
            return unit;
         }
         case 2: {
            String link = AppUtils.buildShareLink((GroupMember)subjectValue);
            // A null link skips copying, but the message below is shown in both cases.
            if (link != null) {
               m1.f_2 text = new m1.f_2(link, null, 6);
               ((e1.h_2)(i0_2)extraValue).b(text);
            }

            ResMessage message = new ResMessage(2131755920);
            ((MainViewModel)receiverValue).showError(message);
            return unit;
         }
         default: {
            GroupEntry entry = (GroupEntry)subjectValue;
            MainViewModel.dispatchAction$default((MainViewModel)receiverValue, entry, (String)extraValue, false, 4);
            return unit;
         }
      }
   }

   /**
    * Fixes kind 3, so invoke takes the default branch, which dispatches entry with value through
    * MainViewModel.
    */
   public NodeActionCallback(MainViewModel viewModel, GroupEntry entry, String value) {
      this.kind = 3;
      this.receiver = viewModel;
      this.subject = entry;
      this.extra = value;
   }
}
