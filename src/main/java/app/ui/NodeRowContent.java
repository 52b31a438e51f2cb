/*
 * Renders the trailing control of a node row. When switchModeState holds true, it shows a switch
 * whose handler is a remembered ToggleLambda2 for the view model and node. Otherwise it shows an
 * expand toggle button whose handler is a remembered ToggleItemAction over the node and
 * selectionState. A remembered handler is rebuilt only when one of its inputs changes or the
 * stored value is still the v0.l_2.a marker.
 */
package app.ui;

import app.config.Node;
import app.main.MainViewModel;
import app.ticker.SwitchKt;

public final class NodeRowContent implements B4.f_2 {
	public final boolean enabled;
	public final MainViewModel viewModel;
	public final Node node;
	public final boolean selected;
	public final v0.U_2 selectionState;
	public final v0.U_2 switchModeState;

	public NodeRowContent(boolean z6, MainViewModel mainViewModel, Node node, boolean z7, v0.U_2 mutableState, v0.U_2 mutableState2) {
		this.enabled = z6;
		this.viewModel = mainViewModel;
		this.node = node;
		this.selected = z7;
		this.selectionState = mutableState;
		this.switchModeState = mutableState2;
	}

	@Override
	public final Object h(Object obj, Object obj2, Object obj3) {
		e0.n0_2 sheetScope = (e0.n0_2) obj;
		v0.o_2 composer = (v0.o_2) obj2;
		// Bits 1 and 16 of iIntValue decide skipping. For example, 16 & 17 = 16 leaves the choice
		// to composer.B(), while 17 & 17 = 17 or 0 & 17 = 0 always runs the body.
		int iIntValue = ((Number) obj3).intValue();

		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetScope, "$this$NodeRow");

		// Recompose unless nothing changed and the composer allows skipping
		if ((iIntValue & 17) != 16 || !composer.B()) {
			boolean zBooleanValue = ((Boolean) this.switchModeState.getValue()).booleanValue();
			v0.O_2 composerKey = v0.l_2.a;
			MainViewModel mainViewModel = this.viewModel;
			Node node = this.node;
			if (zBooleanValue) {
				composer.W(1567849864);
				composer.W(50580745);
				// A bitwise | instead of || makes both h and f run every time, so neither check is
				// short-circuited.
				boolean zChanged = composer.h(mainViewModel) | composer.f(node);
				Object objRememberedValue = composer.K();
				if (zChanged || objRememberedValue == composerKey) {
					final int i9 = 0;
					objRememberedValue = new ToggleLambda2(mainViewModel, node, i9);
					composer.g0(objRememberedValue);
				}
				B4.c_2 function1 = (B4.c_2) objRememberedValue;
				// Each W opened in this branch is matched by a p(false): one after the remembered
				// block and one after the switch.
				composer.p(false);
				s0.A_2 switchColors = s0.P0_2.j(SwitchKt.getSwitchColors(composer).onAccent, SwitchKt.getSwitchColors(composer).accent, composer, 58);

				s0.C_2.a(this.enabled, function1, null, false, switchColors, null, composer, 0, 44);
				composer.p(false);
			} else {
				composer.W(1568230575);
				composer.W(50589816);
				v0.U_2 mutableState = this.selectionState;
				// The toggle's own handler depends on the state holder, the selected flag and the
				// node; the switch handler above depends only on the view model and the node.
				boolean zChangedInstance = composer.f(mutableState) | composer.g(this.selected) | composer.f(node);
				Object objRememberedValue2 = composer.K();
				if (zChangedInstance || objRememberedValue2 == composerKey) {
					final int i10 = 0;
					// Kind 0 makes the action treat the item as a Node, and the selected flag is
					// captured now rather than read at click time.
					objRememberedValue2 = new ToggleItemAction(this.selected, node, mutableState, i10);
					composer.g0(objRememberedValue2);
				}
				kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) objRememberedValue2;
				composer.p(false);
				SelectionMarks.ExpandToggleButton(0, function02, composer, this.selected);
				composer.p(false);
			}
		} else {
			// The skip branch only calls P, and both paths return Unit.
			composer.P();
		}
		return kotlin.Unit.INSTANCE;
	}
}
