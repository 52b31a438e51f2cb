/*
 * Supplies two composable content lambdas, chosen by kind. Kind 0 fills a button with a label
 * picked from enabled and the UpdateState in state. Any other kind emits an expandable item whose
 * click handler is remembered against the MutableState in state. invoke takes the receiver scope
 * first, checked non-null, then the composer and the change flags. The constructor takes kind,
 * then state, then enabled.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import B4.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch.StringResources;
import app.session.SettingDefaultSetter;
import app.main.WidgetSection;
import app.rules.ReadyState;
import app.rules.RunningState;
import app.rules.UpdateState;
import kotlin.Unit;
import s0.d3_2;
import v0.MutableState;

public final class ButtonContent implements B4.Invoke3 {
    public final int kind;
    public final boolean enabled;
    /**
     * Cast per kind: an UpdateState for kind 0 and a MutableState otherwise; any other type throws
     * ClassCastException when invoke runs.
     */
    public final Object state;

    public ButtonContent(int i5, Object obj, boolean z) {
        this.kind = i5;
        this.enabled = z;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        v0.o_2 composer = (v0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                e0.n0_2 buttonScope = (e0.n0_2) obj;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Content is skipped only when bit 16 is set, bit 1 is clear and B() returns true.
                // For example, changed 16 gives 16 & 17 = 16, while 17 or 0 falls through and the
                // label is emitted.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    String label;
                    // Disabled takes precedence: the label comes from resource 2131756021 whatever
                    // state holds.
                    if (!this.enabled) {
                        label = n.c_2.j(composer, -1285131508, 2131756021, composer, false);
                    } else {
                        UpdateState updateState = (UpdateState) this.state;
                        if (updateState instanceof RunningState) {
                            // Opens the outer of two nested W groups; the two p(false) calls below
                            // close the inner group first and then this one.
                            composer.W(-1184244478);
                            Integer num = ((RunningState) updateState).percent;
                            composer.W(-1285127045);
                            // A null percent gives a null label here, which the check below
                            // replaces with the plain resource 2131756024. A percent of 42 formats
                            // 2131756023 with 42 as its only argument.
                            label = num == null ? null : StringResources.formattedStringResource(2131756023, new Object[]{num}, composer);
                            composer.p(false);
                            if (label == null) {
                                label = StringResources.stringResource(2131756024, composer);
                            }
                            composer.p(false);
                        } else if (updateState instanceof ReadyState) {
                            label = n.c_2.j(composer, -1285121653, 2131756031, composer, false);
                        } else {
                            label = n.c_2.j(composer, -1285119468, 2131756022, composer, false);
                        }
                    }
                    // Mask 131070 clears only bit 0, the slot of the label, which is the one value
                    // supplied.
                    d3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            default:
                f0.b_2 itemScope = (f0.b_2) obj;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    String title = StringResources.stringResource(2131755670, composer);
                    composer.W(-1826202717);
                    MutableState mutableState = (MutableState) this.state;
                    boolean stateChanged = composer.f(mutableState);
                    Object remembered = composer.K();
                    // The SettingDefaultSetter (kind 13) is rebuilt only when f(mutableState)
                    // reports a change or the slot still holds v0.l_2.a; otherwise the stored
                    // instance is reused as onClick.
                    if (stateChanged || remembered == v0.l_2.a) {
                        remembered = new SettingDefaultSetter(mutableState, 13);
                        composer.g0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    boolean z = this.enabled;
                    WidgetSection.showExpandableItem(title, null, z, onClick, true, null, (ui.runtime.Composer) (Object) composer, 24576, 34);
                }
                return unit;
        }
    }
}
