/*
 * Fills a dropdown menu's column with one clickable entry per option, choosing the option source
 * by the index field: 0 walks SettingsOptions.intChoices, 1 walks MenuChoice.ENTRIES, and any
 * other value walks SettingsOptions.stringChoices. For each option it builds a label object and a
 * click handler that carries the option, the shared state and the onSelect callback, then passes
 * both to p0.m_2.b. The state and callback given at construction are shared by every entry, so a
 * click on any entry of one menu goes through the same pair.
 */
package app.settings2;

import java.util.Iterator;
import java.util.List;

import app.geo.places.MenuChoice;

import app.settings.SettingsOptions;

public final class SettingsDropdownMenu implements y4.f_2 {
    /**
     * Chooses the branch of h: 0 for integer options, 1 for MenuChoice entries, every other value
     * for string options.
     */
    public final int index;
    /**
     * Handed to each click handler, and also one of the two inputs compared before a stored
     * handler is reused.
     */
    public final y4.c_2 onSelect;
    /**
     * Passed unchanged into each click handler, so all entries of one menu work on the same state
     * object.
     */
    public final s0.U_2 state;

    public SettingsDropdownMenu(int i, s0.U_2 mutableState, y4.c_2 function1) {
        this.index = i;
        this.onSelect = function1;
        this.state = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                {
                    b0.z_2 columnScope = (b0.z_2) obj;
                    s0.o_2 composer = (s0.o_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    z4.j_2.e(columnScope, "$this$DropdownMenu");
                    // The test passes only when the 16 bit is set and the 1 bit is clear:
                    // changed=16 with B() true calls P() and emits no entries, while changed=17 or
                    // 0 always emits them.
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        SettingsOptions.INSTANCE.getClass();
                        // An empty option list leaves the menu with no entries.
                        Iterator iterator = SettingsOptions.intChoices.iterator();
                        while (iterator.hasNext()) {
                            int value = ((Number) iterator.next()).intValue();
                            A0.c_2 label = A0.d_2.c(1219261299, new OptionLabels(value, 2), composer);
                            composer.W(338722430);
                            y4.c_2 select = this.onSelect;
                            // The non-short-circuit | makes both comparisons run for every entry,
                            // so the composer sees the callback and the value each time.
                            boolean inputsChanged = composer.f(select) | composer.d(value);
                            Object remembered = composer.K();
                            // A new handler is built only when an input changed or the stored slot
                            // holds the s0.l_2.a marker; otherwise the handler returned by K() is
                            // reused for this option.
                            if (inputsChanged || remembered == s0.l_2.a) {
                                remembered = new SelectIntOption(value, this.state, select);
                                composer.g0(remembered);
                            }
                            y4.a_2 onClick = (y4.a_2) remembered;
                            // Called once after each W call, so the two stay paired for every
                            // entry in all three branches.
                            composer.p(false);
                            p0.m_2.b(label, onClick, null, null, null, false, null, null, null, composer, 6);
                        }
                    }
                    return k4.p_2.a;
                }
            case 1:
                {
                    b0.z_2 columnScope = (b0.z_2) obj;
                    s0.o_2 composer = (s0.o_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    z4.j_2.e(columnScope, "$this$DropdownMenu");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // Entries follow the order of MenuChoice.ENTRIES; here the choice object
                        // itself is compared with f, where the integer branch compares the value
                        // with d.
                        for (MenuChoice choice : (Iterable<MenuChoice>) MenuChoice.ENTRIES) {
                            A0.c_2 label = A0.d_2.c(65680164, new B3.OptionTexts(choice, 5), composer);
                            composer.W(867083595);
                            y4.c_2 select = this.onSelect;
                            boolean inputsChanged = composer.f(select) | composer.f(choice);
                            Object remembered = composer.K();
                            if (inputsChanged || remembered == s0.l_2.a) {
                                remembered = new A3.MenuActions(select, choice, this.state, 16);
                                composer.g0(remembered);
                            }
                            y4.a_2 onClick = (y4.a_2) remembered;
                            composer.p(false);
                            p0.m_2.b(label, onClick, null, null, null, false, null, null, null, composer, 6);
                        }
                    }
                    return k4.p_2.a;
                }
            default:
                {
                    b0.z_2 columnScope = (b0.z_2) obj;
                    s0.o_2 composer = (s0.o_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    z4.j_2.e(columnScope, "$this$DropdownMenu");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        SettingsOptions.INSTANCE.getClass();
                        // Each string serves both as the label input and as the value compared
                        // before reuse, so two equal strings in the list give two entries with
                        // equal handlers.
                        for (String option : (List<String>) SettingsOptions.stringChoices) {
                            A0.c_2 label = A0.d_2.c(-728639828, new app.main.ComposableTexts(13, option), composer);
                            composer.W(-1758564618);
                            y4.c_2 select = this.onSelect;
                            boolean inputsChanged = composer.f(select) | composer.f(option);
                            Object remembered = composer.K();
                            if (inputsChanged || remembered == s0.l_2.a) {
                                // Same pattern as the other branches, with the option string and
                                // shared state handed to SelectStringAction together with the
                                // callback.
                                remembered = new app.ui.settings.SelectStringAction(1, option, this.state, select);
                                composer.g0(remembered);
                            }
                            y4.a_2 onClick = (y4.a_2) remembered;
                            composer.p(false);
                            p0.m_2.b(label, onClick, null, null, null, false, null, null, null, composer, 6);
                        }
                    }
                    return k4.p_2.a;
                }
        }
    }
}
