/*
 * Runs one deferred collection update chosen by kind. Kind 0 combines a list with a member id and
 * passes the result to the target callback's j. Any other kind combines the selected-id set from
 * the current ConnectionsState with a plan id and saves the result through MainViewModel. In both
 * branches the ascending flag chooses between two l4 helpers.
 */
package app.group.ui;

import java.util.LinkedHashSet;
import java.util.List;

import k4.p_2;

import app.geo.places.ApplyPlanAction;

import app.group.data.GroupMember;

import s0.L0_2;
import s0.U_2;

import app.main.ConnectionsState;
import app.main.MainViewModel;

public final class ListUpdateAction implements y4.a_2 {

    public final int kind;
    public final Object payload;
    public final boolean ascending;
    public final Object source;
    public final Object target;

    /**
     * Arguments are not in field order: the first becomes target, the second the flag, the third
     * payload, the fourth source, and the last selects kind.
     */
    public ListUpdateAction(Object obj, boolean z, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.target = obj;
        this.ascending = z;
        this.payload = obj3;
        this.source = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                GroupMember groupMember = (GroupMember) this.source;
                List list = (List) this.payload;
                boolean z = this.ascending;
                String str = groupMember.id;
                // When ascending is true the list goes through H0, otherwise through J0; the same
                // member id is used either way.
                List listH0 = z ? l4.n_2.H0(list, str) : l4.n_2.J0(list, str);
                ((y4.c_2) this.target).j(listH0);
                return p_2.a;
            default:
                ApplyPlanAction applyPlanAction = (ApplyPlanAction) this.payload;
                L0_2 mutableState = (U_2) this.source;
                boolean z2 = this.ascending;
                String str2 = applyPlanAction.id;
                MainViewModel mainViewModel = (MainViewModel) this.target;
                // The selected ids are read from the state when invoke runs, not when the action
                // is built, so earlier updates to the state are already included.
                LinkedHashSet setI0 = z2 ? l4.D_2.f0(((ConnectionsState) mutableState.getValue()).selectedIds, str2) : l4.D_2.i0(((ConnectionsState) mutableState.getValue()).selectedIds, str2);
                MainViewModel.saveVpnSettingsDefaults(mainViewModel, false, 0, setI0, 3);
                return p_2.a;
        }
    }

}
