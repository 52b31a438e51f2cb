/*
 * Bundles up to three captured objects, an int of flags and a case selector so that one Function2
 * class can replay any of twelve screen-level calls. The constructors differ in which argument
 * lands in third or fourth. invoke takes an s0.o_2 and an Integer, dereferences the Integer
 * without using it, derives flags from the stored int and forwards everything to the call that
 * classId picks. Each case casts its fields to fixed types, so a dispatcher built with a
 * mismatched classId or field order throws ClassCastException on replay.
 */
package app.group.screens;

import android.content.Context;

import java.util.List;

import app.geo.places.CursorUtil;
import app.geo.places.PlaceQuery;
import app.geo.places.RuleNodeType;

import app.group.data.GroupEntry;
import app.group.data.RoutingRule;

import app.group.ui.GroupEditorScreensKt;

import app.main.MainViewModel;

import app.nodes.NodeListKt;
import app.nodes.NodeScreenKt;

import app.panels.ListPanel;

import app.proxy.ConfigField;

import app.render.Params;
import app.render.Renderer;

import app.rules.RuleScreens;

import app.scan.OutboundEditorKt;

import app.settings2.SettingsScreens;

import app.style.TypefaceStyleUtil;

import app.subscription.SubscriptionItem;
import app.subscription.SubscriptionSource;

import app.ui.importer.ImportScreens;

import app.main.ImportSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 10 each pick their own call, and every other value falls
     * into the QueryPanel default.
     */
    public final int classId;
    public final Object first;
    /**
     * Flag bits handed back on replay; invoke sets bit 0 on them before passing them through
     * s0.d_2.b0.
     */
    public final int second;
    public final Object third;
    public final Object fourth;

    /**
     * Here obj2 goes to fourth and obj3 goes to third, the reverse of the five-argument
     * constructor, so callers must pick the constructor that matches the casts of their case.
     */
    public ComposableDispatcher(Object obj, Object obj2, Object obj3, int i, int i2, boolean z) {
        this.classId = i2;
        this.first = obj;
        this.fourth = obj2;
        this.third = obj3;
        this.second = i;
    }

    /**
     * Always builds a case 2 dispatcher, placing the view model, action and callback in third,
     * fourth and first to match the casts that case applies.
     */
    public ComposableDispatcher(MainViewModel store, Function0 action, Function1 function1, int i) {
        this.classId = 2;
        this.third = store;
        this.fourth = action;
        this.first = function1;
        this.second = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        s0.o_2 composer = (s0.o_2) obj;
        // The Integer is only dereferenced in each case, so a null second argument throws
        // NullPointerException, while its value plays no part in the flags.
        Integer changed = (Integer) obj2;
        switch (this.classId) {
            case 0:
                changed.intValue();
                // Flags are rebuilt from the captured value on every call, e.g. a stored 6 becomes
                // 7 before b0; the same step repeats in every branch.
                updateChangedFlags = s0.d_2.b0(this.second | 1);
                CursorUtil.renderGroup((GroupEntry) this.first, (MainViewModel) this.third, (Function0) this.fourth, composer, updateChangedFlags);
                break;
            case 1:
                changed.getClass();
                updateChangedFlags = s0.d_2.b0(this.second | 1);
                ListPanel.show((b0.t_2) this.first, (List) this.third, (J0.p_2) this.fourth, composer, updateChangedFlags);
                break;
            case 2:
                changed.intValue();
                updateChangedFlags = s0.d_2.b0(this.second | 1);
                TypefaceStyleUtil.apply((MainViewModel) this.third, (Function0) this.fourth, (Function1) this.first, composer, updateChangedFlags);
                break;
            case 3:
                changed.intValue();
                updateChangedFlags = s0.d_2.b0(this.second | 1);
                ((Renderer) this.first).render((Context) this.third, (Params) this.fourth, composer, updateChangedFlags);
                break;
            case 4:
                changed.getClass();
                updateChangedFlags = s0.d_2.b0(this.second | 1);
                GroupEditorScreensKt.TitledPage((String) this.first, (Function0) this.fourth, (A0.c_2) this.third, composer, updateChangedFlags);
                break;
            case 5:
                changed.intValue();
                updateChangedFlags = s0.d_2.b0(this.second | 1);
                // The two Function0 values are passed fourth then third, so building this
                // dispatcher with the other constructor would swap which handler fills which
                // parameter.
                ImportScreens.SubscriptionItemRow((SubscriptionItem) this.first, (Function0) this.fourth, (Function0) this.third, composer, updateChangedFlags);
                break;
            case 6:
                changed.intValue();
                updateChangedFlags = s0.d_2.b0(this.second | 1);
                ImportScreens.ImportSelectionPanel((ImportSelection) this.first, (SubscriptionSource) this.fourth, (MainViewModel) this.third, composer, updateChangedFlags);
                break;
            case 7:
                changed.intValue();
                updateChangedFlags = s0.d_2.b0(this.second | 1);
                // The third field goes through uncast, so any value type the editor accepts can be
                // captured there.
                OutboundEditorKt.ConfigFieldEditor((ConfigField) this.first, this.third, (Function1) this.fourth, composer, updateChangedFlags);
                break;
            case 8:
                changed.getClass();
                updateChangedFlags = s0.d_2.b0(this.second | 1);
                NodeListKt.NodeList((List) this.first, (Function2) this.third, (E0.q_2) this.fourth, composer, updateChangedFlags);
                break;
            case 9:
                changed.intValue();
                updateChangedFlags = s0.d_2.b0(this.second | 1);
                NodeScreenKt.TitleWithActions((String) this.first, (Function0) this.fourth, (Function0) this.third, composer, updateChangedFlags);
                break;
            case 10:
                changed.getClass();
                updateChangedFlags = s0.d_2.b0(this.second | 1);
                RuleScreens.RuleEditor((RoutingRule) this.first, (Function1) this.third, (m4.b_2) this.fourth, composer, updateChangedFlags);
                break;
            // Reached by any classId outside 0 to 10, including negative values.
            default:
                changed.intValue();
                updateChangedFlags = s0.d_2.b0(this.second | 1);
                SettingsScreens.QueryPanel((RuleNodeType) this.first, (PlaceQuery) this.third, (Function1) this.fourth, composer, updateChangedFlags);
                break;
        }
        // Every branch returns Unit, so callers get no result from the dispatched call.
        return Unit.INSTANCE;
    }

    public ComposableDispatcher(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.classId = i2;
        this.first = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.second = i;
    }
}
