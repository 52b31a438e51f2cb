/*
 * Turns a key event into a node choice for the panel. Keys matched to the numbers 1 to 9 choose
 * the entry at that position in the captured list. Key 0 picks the fixed node, or, when there is
 * none, marks selection pending and starts a test of all nodes. One further key starts that test
 * without choosing anything. The result is true for any recognised key and false otherwise, and
 * also false when the event fails the first check.
 */
package app.session;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import B4.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.config.Node;
import app.support.AppHelpers;
import app.main.MainViewModel;
import app.ui.compose.UiUtils;
import java.util.List;

public final class KeyEventHandler implements B4.c_2, Function1 {
    @Override
    public final Object j(Object p0) {
        return invoke(p0);
    }

    public final v0.U_2 expandedState;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final v0.U_2 selectedState;
    public final Node node;
    /**
     * Entries reached by keys 1 to 9 in list order. Only the first nine can ever be chosen.
     */
    public final List items;
    public final MainViewModel viewModel;

    public KeyEventHandler(List list, MainViewModel mainViewModel, Node node, Function1 function1, Function0 function0, v0.U_2 mutableState, v0.U_2 mutableState2) {
        this.items = list;
        this.viewModel = mainViewModel;
        this.node = node;
        this.onSelect = function1;
        this.onRetry = function0;
        this.expandedState = mutableState;
        this.selectedState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num;
        KeyEvent keyEvent = ((Y0.c_2) obj).a;
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        boolean z = false;
        // Events that fail this check against 2 return false at once, before any key is decoded,
        // so they neither select nor test.
        if (!AppHelpers.areOffsetsEqual(Y0.d_2.W(keyEvent), 2)) {
            return Boolean.FALSE;
        }
        // keyOf is applied once here. Each branch below matches the result against a pair of
        // constants, so two different keys can give the same number.
        long key = UiUtils.keyOf(keyEvent.getKeyCode());
        // Digit keys: 0 picks the automatic choice, 1..9 pick list entries
        if (Y0.b_2.a(key, Y0.b_2.h) || Y0.b_2.a(key, Y0.b_2.x)) {
            num = 0;
        } else if (Y0.b_2.a(key, Y0.b_2.i) || Y0.b_2.a(key, Y0.b_2.y)) {
            num = 1;
        } else if (Y0.b_2.a(key, Y0.b_2.j) || Y0.b_2.a(key, Y0.b_2.z)) {
            num = 2;
        } else if (Y0.b_2.a(key, Y0.b_2.k) || Y0.b_2.a(key, Y0.b_2.A)) {
            num = 3;
        } else if (Y0.b_2.a(key, Y0.b_2.l) || Y0.b_2.a(key, Y0.b_2.B)) {
            num = 4;
        } else if (Y0.b_2.a(key, Y0.b_2.m) || Y0.b_2.a(key, Y0.b_2.C)) {
            num = 5;
        } else if (Y0.b_2.a(key, Y0.b_2.n) || Y0.b_2.a(key, Y0.b_2.D)) {
            num = 6;
        } else if (Y0.b_2.a(key, Y0.b_2.o) || Y0.b_2.a(key, Y0.b_2.E)) {
            num = 7;
        } else if (Y0.b_2.a(key, Y0.b_2.p) || Y0.b_2.a(key, Y0.b_2.F)) {
            num = 8;
        } else if (Y0.b_2.a(key, Y0.b_2.q) || Y0.b_2.a(key, Y0.b_2.G)) {
            num = 9;
        } else {
            // Any other key leaves num null and falls through to the last check below.
            num = null;
        }
        Function1 function1 = this.onSelect;
        Function0 function0 = this.onRetry;
        MainViewModel mainViewModel = this.viewModel;
        v0.U_2 mutableState = this.expandedState;
        // 0 is handled before the general case because 0 - 1 would look up index -1.
        if (num != null && num.intValue() == 0) {
            Node node = this.node;
            if (node != null) {
                UiUtils.choose(mainViewModel, (B4.c_2) (Object) function1, (kotlin.jvm.functions.Function0) (Object) function0, mutableState, new NodeItem(node));
            } else {
                // With no node the selected state becomes true before testAllNodes runs, and z is
                // still set, so the key counts as handled.
                this.selectedState.setValue(Boolean.TRUE);
                mainViewModel.testAllNodes();
            }
            z = true;
        } else if (num != null) {
            // Number n looks up index n - 1, so key 3 reads the third entry. A null result skips
            // the choice, but z is still set, so the key is reported as handled.
            HttpResponse httpResponse = (HttpResponse) o4.m_2.u0(num.intValue() - 1, this.items);
            if (httpResponse != null) {
                UiUtils.choose(mainViewModel, (B4.c_2) (Object) function1, (kotlin.jvm.functions.Function0) (Object) function0, mutableState, httpResponse);
            }
            z = true;
        } else if (Y0.b_2.a(UiUtils.keyOf(keyEvent.getKeyCode()), Y0.b_2.u)) {
            mainViewModel.testAllNodes();
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
