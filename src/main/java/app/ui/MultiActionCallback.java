/*
 * Holds four zero-argument callbacks over three untyped slots, chosen by kind; each branch casts
 * only the slots it uses and returns Unit.
 */
package app.ui;

import app.config.GroupWithMembers;
import app.config.Node;
import app.config.RuleSetRequest;
import app.main.MainViewModel;
import app.main.UiText;
import app.model.ProxyLinks;
import app.rules.GroupNode;
import app.rules.LocationKey;
import com.valrilin.android.R;
import java.util.Set;

public final class MultiActionCallback implements kotlin.jvm.functions.Function0<Object> {
	public final Object first;
	public final Object second;
	public final Object third;
	public final int kind;

	public MultiActionCallback(Object obj, Object obj2, Object obj3, int i7) {
		this.kind = i7;
		this.first = obj;
		this.second = obj2;
		this.third = obj3;
	}

	@Override
	public final Object invoke() {
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		Object obj = this.second;
		Object obj2 = this.first;
		Object obj3 = this.third;
		int i7 = this.kind;
		switch (i7) {
			case 0:
				v0.U_2 visibleState = (v0.U_2) obj3;
				Set optionKeys = OutboundEditorUi.SensitiveKeys;
				// The visibility state is set to false before the chosen option's value is passed
				// to the callback in the first slot.
				visibleState.setValue(Boolean.FALSE);
				((B4.c_2) obj2).j(((ChoiceOption) obj).value);
				return unit;
			case 1:
				Node node = (Node) obj2;
				String strBuildShareLink = ProxyLinks.buildShareLink(node);
				// A null link skips the call on the third slot, but the copied-link message on the
				// second slot is shown either way.
				if (strBuildShareLink != null) {
					p1.f_2 linkText = new p1.f_2(strBuildShareLink, null, 6);
					((h1.h_2) (h1.g0_2) obj3).b(linkText);
				}

				((MainViewModel) obj).showMessage(new UiText(R.string.copied_link));
				return unit;
			case 2:
				// The enabled argument comes from the request itself; only the string from the
				// third slot is supplied from outside it.
				Object obj4 = this.first;
				((MainViewModel) obj4).updateRuleSet((RuleSetRequest) obj, (String) obj3, ((RuleSetRequest) obj).getEnabled());
				return unit;
			default:
				GroupWithMembers groupWithMembers = (GroupWithMembers) obj2;

				// The selection is skipped when the current location already equals a GroupNode
				// with this group's id, so selecting the current group again does nothing.
				LocationKey locationKey = (LocationKey) ((v0.U_2) obj3).getValue();

				if (!kotlin.jvm.internal.Intrinsics.areEqual(locationKey, new GroupNode(groupWithMembers.group.id))) {
					((MainViewModel) obj).selectGroup(groupWithMembers, true);
				}
				return unit;
		}
	}
}
