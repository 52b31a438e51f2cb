/*
 * Draws the trailing control of one node row, chosen from selectionMode on each run. In selection
 * mode this is a checkbox whose state is selected and whose change handler is a SettingsCallback
 * for the view model and node. Otherwise it is an expand toggle driven by a DiscoveryCallback over
 * expanded, the node and expandedIds. Each handler is kept in the composer slot and rebuilt only
 * when its inputs are reported as changed or the slot holds s0.l_2.a.
 */
package app.scan;

import app.discovery.DiscoveryCallback;

import app.group.data.GroupMember;

import app.main.MainViewModel;

import app.places.PlacesComponents;

import p0.Q0_2;

public final class CameraNodeRow implements y4.f_2 {
    public final boolean selected;
    public final MainViewModel viewModel;
    public final GroupMember node;
    public final boolean expanded;
    public final s0.U_2 expandedIds;
    public final s0.U_2 selectionMode;

    public CameraNodeRow(boolean selected, MainViewModel viewModel, GroupMember node, boolean expanded, s0.U_2 expandedIds, s0.U_2 selectionMode) {
        this.selected = selected;
        this.viewModel = viewModel;
        this.node = node;
        this.expanded = expanded;
        this.expandedIds = expandedIds;
        this.selectionMode = selectionMode;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        b0.o0_2 scope = (b0.o0_2) obj;
        s0.o_2 composer = (s0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        z4.j_2.e(scope, "$this$NodeRow");
        if ((changed & 17) != 16 || !composer.B()) {
            if (((Boolean) this.selectionMode.getValue()).booleanValue()) {
                // Selection mode: show a checkbox bound to the node's selection
                composer.W(1567849864);
                composer.W(50580745);
                MainViewModel mainViewModel = this.viewModel;
                // The checks are joined with | rather than ||, so composer.h and composer.f both
                // run even when the first reports true.
                boolean invalid = composer.h(mainViewModel) | composer.f(this.node);
                Object remembered = composer.K();
                s0.O_2 empty = s0.l_2.a;
                if (invalid || remembered == empty) {
                    remembered = new SettingsCallback(mainViewModel, this.node, 0);
                    composer.g0(remembered);
                }
                y4.c_2 onCheckedChange = (y4.c_2) remembered;
                composer.p(false);
                // Checkbox colours pass fields i and o of C3.d_2.d(composer) to Q0_2.j.
                p0.B_2 colors = Q0_2.j(C3.d_2.d(composer).i, C3.d_2.d(composer).o, composer, 58);
                p0.D_2.a(this.selected, onCheckedChange, null, false, colors, null, composer, 0, 44);
                composer.p(false);
            } else {
                // Otherwise: show the expand/collapse toggle
                composer.W(1568230575);
                composer.W(50589816);
                s0.U_2 mutableState = this.expandedIds;
                boolean isExpanded = this.expanded;
                // expanded is part of the check, so a row whose expanded flag flips gets a new
                // DiscoveryCallback capturing the new value rather than the old one.
                boolean invalid = composer.f(mutableState) | composer.g(isExpanded) | composer.f(this.node);
                GroupMember groupMember = this.node;
                Object remembered = composer.K();
                s0.O_2 empty = s0.l_2.a;
                if (invalid || remembered == empty) {
                    remembered = new DiscoveryCallback(isExpanded, groupMember, mutableState, 1);
                    composer.g0(remembered);
                }
                y4.a_2 onToggle = (y4.a_2) remembered;
                composer.p(false);
                PlacesComponents.ExpandToggle(0, composer, onToggle, isExpanded);
                composer.p(false);
            }
        } else {
            // composer.P() runs only when (changed & 17) equals 16 and composer.B() is true;
            // neither control is drawn then.
            composer.P();
        }
        return k4.p_2.a;
    }
}
