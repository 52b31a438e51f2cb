/*
 * Renders one of five composable bodies, chosen by branch, and casts the three untyped fields to
 * whatever types that branch needs. Every branch first tests the low two bits of the flags
 * argument together with composer.B(), and calls composer.P() instead of drawing when both hold.
 * Otherwise it brackets each remembered callback between composer.W with a fixed key and
 * composer.p(false). A new action object is built and handed to composer.g0 only when one of the
 * or-ed f/h checks on its inputs reports true, or when composer.K() returns the v0.l_2.a sentinel.
 * The callbacks then go to s0.P0_2.i, SettingsScreens.SettingItem or v0.d_2.f.
 */
package app.ui;

import android.content.Context;

import app.config.Subscription;
import app.main.Icons;
import app.main.MainViewModel;
import app.settings2.SettingsScreens;
import app.settings.SettingsNavigationAction;
import app.settings.TabSelectAction;
import app.ui.settings.SubmitInputAction;
import kotlin.jvm.functions.Function0;
import B4.Function1;
import B4.Function2;
import kotlin.text.StringsKt;
import statusui.ShownStatus;
import statusui.StatusWidget;
import statusui.WidgetStateLoader;
import v0.Composer;
import v0.MutableState;
import v0.State;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

public final class RuleListContent implements B4.Invoke2 {

    /**
     * Untyped. Branch 0 casts it to Function2, branch 1 to Context, branch 2 to MutableState,
     * branch 3 to MainViewModel and the default to StatusWidget.
     */
    public final Object context;
    /**
     * Branch 0 casts it to String, branch 1 to MainViewModel, branch 2 to List, branch 3 to
     * Subscription and the default to Context.
     */
    public final Object extra;
    /**
     * Branch 0 casts it to Map, branches 1 and 2 to Function1, branch 3 to MutableState and the
     * default to ShownStatus, which is used as the initial shown value.
     */
    public final Object rules;

    // Selects which composable body this lambda renders.
    public final int branch;

    /**
     * Arguments are stored without checks. Their types must match the casts of the chosen branch,
     * or invoke throws ClassCastException.
     */
    public RuleListContent(Object context, Object extra, Object rules, int branch) {
        this.branch = branch;
        this.context = context;
        this.extra = extra;
        this.rules = rules;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (branch) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The body is skipped through composer.P() when the low two bits equal 2 and
                    // composer.B() is true. For example, flags 6 (binary 110) gives 2 and may
                    // skip, while flags 7 gives 3 and always draws.
                    if ((((Number) flagsArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        composer.W(-922675596);
                        Function2 callback = (Function2) context;
                        boolean callbackChanged = composer.f(callback);
                        String key = (String) extra;
                        // The non-short-circuit | makes every check call run even after an earlier
                        // one has returned true. With || the later checks would not be called.
                        boolean changed = callbackChanged | composer.f(key);
                        Map map = (Map) rules;
                        boolean anyChanged = changed | composer.h(map);
                        Object remembered = composer.K();
                        // ViewActions with tag 2 is built when a check reported true or the slot
                        // holds the sentinel, and is then passed to g0. Otherwise the stored
                        // instance from K() is reused.
                        if (anyChanged || remembered == v0.l_2.a) {
                            remembered = new ViewActions(callback, key, map, 2);
                            composer.g0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        s0.P0_2.i(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.lambda0, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) flagsArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        U0.f_2 helpIcon = Icons.helpIcon;
                        composer.W(-1007084607);
                        Context context = (Context) this.context;
                        boolean contextChanged = composer.h(context);
                        MainViewModel viewModel = (MainViewModel) extra;
                        boolean changed = contextChanged | composer.h(viewModel);
                        Object helpRemembered = composer.K();
                        // Fetched once and compared against by all three remember steps in this
                        // branch.
                        v0.O_2 emptySlot = v0.l_2.a;
                        if (changed || helpRemembered == emptySlot) {
                            helpRemembered = new SettingsNavigationAction(2, context, viewModel);
                            composer.g0(helpRemembered);
                        }
                        Function0 onHelp = (Function0) helpRemembered;
                        composer.p(false);
                        // The help and shield items use SettingsNavigationAction with tags 2 and
                        // 3, and both callbacks depend on context and viewModel.
                        SettingsScreens.SettingItem(helpIcon, 2131755832, null, false, null, onHelp);
                        U0.f_2 shieldIcon = Icons.shieldIcon;
                        composer.W(-1007081372);
                        // Same inputs as the help callback, checked again under their own W key so
                        // that each callback keeps its own slot.
                        boolean shieldChanged = composer.h(context) | composer.h(viewModel);
                        Object shieldRemembered = composer.K();
                        if (shieldChanged || shieldRemembered == emptySlot) {
                            shieldRemembered = new SettingsNavigationAction(3, context, viewModel);
                            composer.g0(shieldRemembered);
                        }
                        Function0 onShield = (Function0) shieldRemembered;
                        composer.p(false);
                        SettingsScreens.SettingItem(shieldIcon, 2131755845, null, false, null, onShield);
                        U0.f_2 fileIcon = Icons.fileIcon;
                        composer.W(-1007075640);
                        Function1 onSelect = (Function1) rules;
                        boolean selectChanged = composer.f(onSelect);
                        Object fileRemembered = composer.K();
                        if (selectChanged || fileRemembered == emptySlot) {
                            // Only onSelect is checked, so this callback is kept when context or
                            // viewModel changes. TabSelectAction gets tag 3.
                            fileRemembered = new TabSelectAction(3, onSelect);
                            composer.g0(fileRemembered);
                        }
                        Function0 onFile = (Function0) fileRemembered;
                        composer.p(false);
                        // The fourth argument is true for this item and false for the other two.
                        SettingsScreens.SettingItem(fileIcon, 2131755840, null, true, null, onFile);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) flagsArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        composer.W(-480692365);
                        MutableState inputState = (MutableState) context;
                        boolean inputChanged = composer.f(inputState);
                        List list = (List) extra;
                        boolean changed = inputChanged | composer.h(list);
                        Function1 onSubmit = (Function1) rules;
                        boolean anyChanged = changed | composer.f(onSubmit);
                        Object remembered = composer.K();
                        if (anyChanged || remembered == v0.l_2.a) {
                            // SubmitInputAction captures the state object itself rather than its
                            // current text value, along with the list and onSubmit.
                            remembered = new SubmitInputAction(list, onSubmit, inputState);
                            composer.g0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        // The enabled flag is the negation of StringsKt.isBlank on the current input.
                        // It is read here, so the button updates as the text changes.
                        s0.P0_2.i(onClick, null, !StringsKt.isBlank((String) inputState.getValue()), null, null, null, null, null,
                                null, ChainError.addLabel, composer, 805306368, 506);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) flagsArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        composer.W(-1634652964);
                        MainViewModel viewModel = (MainViewModel) context;
                        boolean viewModelChanged = composer.h(viewModel);
                        Subscription subscription = (Subscription) extra;
                        boolean changed = viewModelChanged | composer.f(subscription);
                        Object remembered = composer.K();
                        if (changed || remembered == v0.l_2.a) {
                            // Only viewModel and subscription are checked. The MutableState in
                            // rules is captured by ViewActions tag 13, but a different state
                            // object in rules alone does not rebuild the callback.
                            remembered = new ViewActions(viewModel, subscription, (MutableState) rules, 13);
                            composer.g0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        s0.P0_2.i(onClick, null, false, null, null, null, null, null, null, ChainError.deleteLabel, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) flagsArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // v0.d_2.x is given StatusWidget.updateChannel and the composer. The State
                        // it returns supplies the integer read below.
                        State updates = v0.d_2.x(StatusWidget.updateChannel, composer);
                        composer.W(1825697063);
                        Object stateRemembered = composer.K();
                        v0.O_2 emptySlot = v0.l_2.a;
                        // Only the sentinel check guards this slot, so the ShownStatus from rules
                        // seeds the state once. Later changes to rules do not reset it.
                        if (stateRemembered == emptySlot) {
                            v0.O_2 policy = v0.O_2.U;
                            stateRemembered = v0.d_2.P((ShownStatus) rules, policy);
                            composer.g0(stateRemembered);
                        }
                        MutableState shownState = (MutableState) stateRemembered;
                        composer.p(false);
                        // The Number is narrowed to int and boxed again as an Integer, so a value
                        // of 3 gives the key 3.
                        Integer updateKey = ((Number) updates.getValue()).intValue();
                        composer.W(1825699255);
                        StatusWidget widget = (StatusWidget) context;
                        boolean widgetChanged = composer.f(widget);
                        Object loaderRemembered = composer.K();
                        if (widgetChanged || loaderRemembered == emptySlot) {
                            // WidgetStateLoader receives the widget, shownState and a null third
                            // argument. It is rebuilt only when the widget check reports true, not
                            // when updateKey changes.
                            loaderRemembered = new WidgetStateLoader(widget, shownState, null);
                            composer.g0(loaderRemembered);
                        }
                        kotlin.jvm.functions.Function2 loader = (kotlin.jvm.functions.Function2) loaderRemembered;
                        composer.p(false);
                        // The loader and updateKey go together into v0.d_2.f, so the key taken
                        // from the update channel accompanies the loader on every composition.
                        v0.d_2.f(loader, updateKey, composer);
                        // Content receives whatever shownState holds at this point in the
                        // composition.
                        ShownStatus value = (ShownStatus) shownState.getValue();
                        // A cast through Object compiles for any target type. It succeeds at run
                        // time only if the composer object implements v0.o_2.
                        widget.Content((Context) extra, value, (v0.o_2) (Object) composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
