/*
 * Updates one item's key in a collection state. Kind 0 uses a node id in a list, and any other
 * kind uses an app package name in a set. The captured checked flag picks which of the two helper
 * calls produces the new value.
 */
package app.ui;

import app.config.Node;
import app.rules.AppInfo;
import java.util.List;
import java.util.Set;

public final class ToggleItemAction implements kotlin.jvm.functions.Function0<Object> {
	public final Object item;
	public final v0.U_2 state;
	public final boolean checked;
	public final int kind;

	/**
	 * checked is fixed at construction, so a handler kept from an earlier composition acts on the
	 * flag it was built with.
	 */
	public ToggleItemAction(boolean z6, Object obj, v0.U_2 mutableState, int kind) {
		this.kind = kind;
		this.checked = z6;
		this.item = obj;
		this.state = mutableState;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		v0.U_2 mutableState = this.state;
		Object obj = this.item;
		boolean z6 = this.checked;
		switch (kind) {
			case 0:
				Node node = (Node) obj;
				String str = node.id;
				if (z6) {
					// The helper's result is written back with setValue, so observers of the state
					// see a new value instead of an edit made in place.
					mutableState.setValue(o4.m_2.A0((List) mutableState.getValue(), str));
				} else {
					mutableState.setValue(o4.m_2.C0((List) mutableState.getValue(), str));
				}
				return kotlin.Unit.INSTANCE;
			default:
				AppInfo appInfo = (AppInfo) obj;
				String str2 = appInfo.packageName;
				if (z6) {
					mutableState.setValue(o4.C_2.b0((Set) mutableState.getValue(), str2));
				} else {
					mutableState.setValue(o4.C_2.e0((Set) mutableState.getValue(), str2));
				}
				return kotlin.Unit.INSTANCE;
		}
	}
}
