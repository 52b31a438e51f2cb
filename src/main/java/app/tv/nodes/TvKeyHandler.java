/*
 * Key listener for the TV node list that returns whether it handled the key. Events failing the
 * c2_2.t check on Y0.d_2.L with 2 give false at once. For the others, digit keys from the main row
 * or numpad become 0 to 9. Keys 1 to 9 select the matching list entry through E.e_2.n. Key 0
 * selects the given node, or, with none, sets hasNode and starts a latency test. The b_2.u key
 * also starts a test. Any other key gives false.
 */
package app.tv.nodes;

import app.main.MainViewModel;
import app.sync.NodeBase;
import Y0.b_2;

import android.view.KeyEvent;

import java.util.List;

import app.routing.c2_2;

public final class TvKeyHandler implements B4.c_2 {
    public final List items;
    public final MainViewModel viewModel;
    public final NodeBase node;
    public final B4.c_2 onSelect;
    public final kotlin.jvm.functions.Function0 onBack;
    public final v0.U_2 selected;
    public final v0.U_2 hasNode;

    public TvKeyHandler(List list, MainViewModel viewModel, NodeBase node, B4.c_2 onSelect, kotlin.jvm.functions.Function0 onBack, v0.U_2 selected, v0.U_2 hasNode) {
        this.items = list;
        this.viewModel = viewModel;
        this.node = node;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.selected = selected;
        this.hasNode = hasNode;
    }

    @Override
    public final Object j(Object obj) {
        Integer num;
        KeyEvent nativeKeyEvent = ((Y0.c_2) obj).a;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeKeyEvent, "event");
        boolean z = false;
        if (c2_2.t(Y0.d_2.L(nativeKeyEvent), 2)) {
            // Digit keys (main row or numpad): 0 picks automatically, 1-9 pick a list entry
            long keyCode = B.d_2.d(nativeKeyEvent.getKeyCode());
            if (b_2.a(keyCode, b_2.h) || b_2.a(keyCode, b_2.x)) {
                num = 0;
            } else if (b_2.a(keyCode, b_2.i) || b_2.a(keyCode, b_2.y)) {
                num = 1;
            } else if (b_2.a(keyCode, b_2.j) || b_2.a(keyCode, b_2.z)) {
                num = 2;
            } else if (b_2.a(keyCode, b_2.k) || b_2.a(keyCode, b_2.A)) {
                num = 3;
            } else if (b_2.a(keyCode, b_2.l) || b_2.a(keyCode, b_2.B_3)) {
                num = 4;
            } else if (b_2.a(keyCode, b_2.m) || b_2.a(keyCode, b_2.C)) {
                num = 5;
            } else if (b_2.a(keyCode, b_2.n) || b_2.a(keyCode, b_2.D)) {
                num = 6;
            } else if (b_2.a(keyCode, b_2.o) || b_2.a(keyCode, b_2.E)) {
                num = 7;
            } else if (b_2.a(keyCode, b_2.p) || b_2.a(keyCode, b_2.F)) {
                num = 8;
            } else {
                num = (b_2.a(keyCode, b_2.q) || b_2.a(keyCode, b_2.G)) ? 9 : null;
            }
            // Digits 1 to 9 and non-digit keys enter this branch; only digit 0 reaches the else.
            if (num == null || num.intValue() != 0) {
                if (num != null) {
                    // Digit d looks up index d-1, so key 1 gives the first entry. If the lookup
                    // yields null nothing is selected, but the key still counts as handled.
                    ListItem item = (ListItem) o4.m_2.z0(num.intValue() - 1, this.items);
                    if (item != null) {
                        E.e_2.n(this.viewModel, this.onSelect, this.onBack, this.selected, item);
                    }
                    z = true;
                } else {
                    // For a non-digit, the key code is compared again with b_2.u. A match starts a
                    // latency test; any other key leaves z false.
                    if (b_2.a(B.d_2.d(nativeKeyEvent.getKeyCode()), b_2.u)) {
                        this.viewModel.startLatencyTest();
                        z = true;
                    }
                }
            } else {
                if (this.node != null) {
                    E.e_2.n(this.viewModel, this.onSelect, this.onBack, this.selected, new NodeItem(this.node));
                } else {
                    // hasNode is raised before the test starts, the same order AutoSelectAction
                    // uses for its loading flag.
                    this.hasNode.setValue(Boolean.TRUE);
                    this.viewModel.startLatencyTest();
                }
                z = true;
            }
            return Boolean.valueOf(z);
        }
        // Only events that pass the first check can ever return true.
        return Boolean.FALSE;
    }
}
