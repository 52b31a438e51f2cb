/*
 * Supplies a dropdown menu's content lambda. h takes the menu scope, a composer and a changed
 * mask, and rejects a null scope. For each option it emits one entry through s0.m_2.b with a label
 * lambda and a click handler. The handler is read back with composer.K(). A new one is built and
 * given to composer.g0 only when a check on onSelect or the option returns true or the read value
 * is v0.l_2.a. Each branch wraps this work in its own W call with its own constant, and closes it
 * with p(false).
 */
package app.settings;

import java.util.Iterator;
import java.util.List;

import app.settings2.AppSettings;
import app.routing.ui.MenuItemClickAction;
import app.rules.Direction;
import app.ui.ComposableLabel;
import app.ui.ViewActions;

/**
 * Builds one dropdown item per entry, in iteration order: kind 0 from AppSettings.autoUpdateHourOptions, 1
 * from the Direction values, any other value from AppSettings.logLevels.
 */
public final class DropdownMenuContent implements B4.f_2 {
    /**
     * Chooses both the option source and the handler class. Any value besides 0 and 1 selects the
     * log-level branch.
     */
    public final int kind;
    public final B4.c_2 onSelect;
    /**
     * Every click handler built here receives this unchanged. In branch 0, DropdownItemAction sets
     * it to false before calling onSelect.
     */
    public final v0.U_2 state;

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                e0.y_2 dropdownMenuScope = (e0.y_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dropdownMenuScope, "$this$DropdownMenu");
                // changed & 17 keeps bits 0 and 4 and equals 16 only when bit 4 is set and bit 0
                // is clear, as with 16 or 48. Only then, and only if B() is also true, is P()
                // called and no entries emitted. A changed of 17 gives 17, so the list is always
                // built.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    Iterator it = AppSettings.autoUpdateHourOptions.iterator();
                    while (it.hasNext()) {
                        // Options are unboxed through Number, so any Number subtype works. A null
                        // element throws NullPointerException.
                        int option = ((Number) it.next()).intValue();
                        D0.c_2 label = D0.d_2.d(1219261299, new LabelContent(option, 2), composer);
                        composer.W(338722430);
                        // The non-short-circuit | makes both composer calls run on every pass,
                        // even when the first one already returned true.
                        boolean invalid = composer.f(onSelect) | composer.d(option);
                        Object remembered = composer.K();
                        // Otherwise the object returned by K() is used as the handler as is, so no
                        // new DropdownItemAction is created.
                        if (invalid || remembered == v0.l_2.a) {
                            remembered = new DropdownItemAction(option, onSelect, state);
                            composer.g0(remembered);
                        }
                        composer.p(false);
                        // Only the label and the handler change between entries. The nulls, false
                        // and the trailing 6 are the same for every call.
                        s0.m_2.b(label, (kotlin.jvm.functions.Function0) remembered, null, null, null, false, null, null, null, composer, 6);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                e0.y_2 dropdownMenuScope = (e0.y_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dropdownMenuScope, "$this$DropdownMenu");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // values() returns the constants in declaration order, so the entries appear
                    // in that order.
                    Iterator it = java.util.Arrays.asList(Direction.values()).iterator();
                    while (it.hasNext()) {
                        Direction direction = (Direction) it.next();
                        D0.c_2 label = D0.d_2.d(65680164, new ScreenContent(direction, 2), composer);
                        composer.W(867083595);
                        // The handler depends on the Direction itself, so the check is made on the
                        // enum object rather than a number.
                        boolean invalid = composer.f(onSelect) | composer.f(direction);
                        Object remembered = composer.K();
                        if (invalid || remembered == v0.l_2.a) {
                            remembered = new ViewActions(onSelect, direction, state, 7);
                            composer.g0(remembered);
                        }
                        composer.p(false);
                        s0.m_2.b(label, (kotlin.jvm.functions.Function0) remembered, null, null, null, false, null, null, null, composer, 6);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                e0.y_2 dropdownMenuScope = (e0.y_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dropdownMenuScope, "$this$DropdownMenu");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    Iterator it = AppSettings.logLevels.iterator();
                    while (it.hasNext()) {
                        String option = (String) it.next();
                        // The label wraps the raw option string with ComposableLabel, so the text
                        // shown is the list element itself.
                        D0.c_2 label = D0.d_2.d(-728639828, new ComposableLabel(11, option), composer);
                        composer.W(-1758564618);
                        boolean invalid = composer.f(onSelect) | composer.f(option);
                        Object remembered = composer.K();
                        if (invalid || remembered == v0.l_2.a) {
                            // MenuItemClickAction receives 1, onSelect, the option and state. Here
                            // the selected value is a String, unlike the Integer passed in branch
                            // 0.
                            remembered = new MenuItemClickAction(1, onSelect, option, state);
                            composer.g0(remembered);
                        }
                        composer.p(false);
                        s0.m_2.b(label, (kotlin.jvm.functions.Function0) remembered, null, null, null, false, null, null, null, composer, 6);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public DropdownMenuContent(int kind, B4.c_2 onSelect, v0.U_2 state) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.state = state;
    }
}
