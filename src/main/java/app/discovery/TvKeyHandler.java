/*
 * Handles key events in the TV node panel and returns true when the event is consumed. Events that
 * fail the type check are not consumed, and neither are keys outside the mapped set. Index 0 runs
 * the automatic choice, the same way TvAutoAction does. Indexes 1 to 9 pick the action at index -
 * 1 from items, and a separate refresh key reloads the nodes.
 */
package app.discovery;

import android.view.KeyEvent;

import java.util.List;

import app.data.Node;
import app.main.MainViewModel;

public final class TvKeyHandler implements y4.c_2 {
    public final List items;
    public final s0.U_2 autoPending;
    public final MainViewModel viewModel;
    public final Node node;
    public final y4.c_2 onSelect;
    public final y4.a_2 onClose;
    public final s0.U_2 nodeState;

    public TvKeyHandler(List items, MainViewModel viewModel, Node node, y4.c_2 onSelect, y4.a_2 onClose, s0.U_2 nodeState, s0.U_2 autoPending) {
        this.items = items;
        this.viewModel = viewModel;
        this.node = node;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.nodeState = nodeState;
        this.autoPending = autoPending;
    }

    @Override
    public final Object j(Object obj) {
        Integer num;
        KeyEvent event = ((V0.b_2) obj).a;
        z4.j_2.e(event, "event");
        // Events that fail the check against 2 return false before any key is read, so only that
        // event type triggers an action.
        if (!B4.a_2.t(V0.c_2.D(event), 2)) {
            return Boolean.FALSE;
        }
        long key = C.e_2.a(event.getKeyCode());
        boolean isFirstKey = V0.a_2.a(key, V0.a_2.h);
        y4.a_2 onClose = this.onClose;
        y4.c_2 onSelect = this.onSelect;
        List entries = this.items;
        s0.U_2 nodeState = this.nodeState;
        MainViewModel viewModel = this.viewModel;
        // Each pair of keys picks one index from 0 to 9; 0 is the automatic choice.
        if (isFirstKey || V0.a_2.a(key, V0.a_2.x)) {
            num = 0;
        } else if (V0.a_2.a(key, V0.a_2.i) || V0.a_2.a(key, V0.a_2.y)) {
            num = 1;
        } else if (V0.a_2.a(key, V0.a_2.j) || V0.a_2.a(key, V0.a_2.z)) {
            num = 2;
        } else if (V0.a_2.a(key, V0.a_2.k) || V0.a_2.a(key, V0.a_2.A_3)) {
            num = 3;
        } else if (V0.a_2.a(key, V0.a_2.l) || V0.a_2.a(key, V0.a_2.B)) {
            num = 4;
        } else if (V0.a_2.a(key, V0.a_2.m) || V0.a_2.a(key, V0.a_2.C_3)) {
            num = 5;
        } else if (V0.a_2.a(key, V0.a_2.n) || V0.a_2.a(key, V0.a_2.D)) {
            num = 6;
        } else if (V0.a_2.a(key, V0.a_2.o) || V0.a_2.a(key, V0.a_2.E)) {
            num = 7;
        } else if (V0.a_2.a(key, V0.a_2.p) || V0.a_2.a(key, V0.a_2.F)) {
            num = 8;
        } else {
            num = (V0.a_2.a(key, V0.a_2.q) || V0.a_2.a(key, V0.a_2.G)) ? 9 : null;
        }
        // With no node known, the choice is deferred through autoPending and a refresh, and
        // TvAutoSelectSuspend completes it later.
        if (num != null && num.intValue() == 0) {
            Node selectedNode = this.node;
            if (selectedNode != null) {
                W2.I_2.g(viewModel, onSelect, onClose, nodeState, new NodeNavAction(selectedNode));
            } else {
                this.autoPending.setValue(Boolean.TRUE);
                viewModel.refreshNodes();
            }
            return Boolean.TRUE;
        }
        if (num != null) {
            // Key 1 maps to entry 0 and key 9 to entry 8; when no action comes back, the key is
            // still consumed but nothing runs.
            NavActions navAction = (NavActions) l4.n_2.B0(num.intValue() - 1, entries);
            if (navAction != null) {
                W2.I_2.g(viewModel, onSelect, onClose, nodeState, navAction);
            }
            return Boolean.TRUE;
        } else if (V0.a_2.a(C.e_2.a(event.getKeyCode()), V0.a_2.u)) {
            viewModel.refreshNodes();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
