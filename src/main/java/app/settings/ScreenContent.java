package app.settings;

import B4.Function0;
import B4.Function1;
import B4.Function2;
import app.camera.lifecycle.SizeFactory;
import app.config.Node;
import app.config.Subscription;
import app.main.MainViewModel;
import app.main.MenuEntry;
import app.main.UiComponents;
import app.rules.Diagnosis;
import app.support.AppHelpers;
import n4.Unit;

/**
 * One Function2 serving five call shapes. kind, fixed by the constructor used, picks the target
 * and how the positional fields are cast. A field holding another type throws ClassCastException.
 */
public final class ScreenContent implements Function2 {
    public final int kind;
    public final Object fifth;
    public final Object third;
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object fourth;

    /**
     * kind 2: first is the column scope, fifth the icon, and third and fourth are the two
     * callbacks in order.
     */
    public ScreenContent(e0.s_2 columnScope, MenuEntry menuEntry, Function0 function0, Function0 function02, M0.o_2 icon, int i5) {
        this.kind = 2;
        this.first = columnScope;
        this.second = menuEntry;
        this.third = function0;
        this.fourth = function02;
        this.fifth = icon;
        this.flags = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                MainViewModel mainViewModel = (MainViewModel) this.fifth;
                // Every branch sets the low bit of flags before passing it through v0.d_2.b0.
                DiagnosticsScreen.showFailure((Diagnosis) this.first, (String) this.second, (Node) this.fourth, mainViewModel, (Function0) this.third, composer, v0.d_2.b0(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                SizeFactory.SubscriptionRow((Subscription) this.first, (MainViewModel) this.fifth, (Function0) this.third, (Function0) this.second, (Function0) this.fourth, composer, v0.d_2.b0(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Number) obj2).intValue();
                SizeFactory.MenuEntryRow((e0.s_2) this.first, (MenuEntry) this.second, (Function0) this.third, (Function0) this.fourth, (M0.o_2) this.fifth, composer, v0.d_2.b0(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Number) obj2).intValue();
                int updatedFlags = v0.d_2.b0(this.flags | 1);
                MainViewModel mainViewModel2 = (MainViewModel) this.fifth;
                String str = (String) this.second;
                Function2 function2 = (Function2) this.first;
                Function0 function0 = (Function0) this.third;
                Function0 function02 = (Function0) this.fourth;
                AppHelpers.ShowReceivedContent(mainViewModel2, str, function2, function0, function02, composer, updatedFlags);
                return Unit.INSTANCE;
            // Any kind other than 0 to 3 ends here, so only the kind 4 constructor fills these
            // fields as cast.
            default:
                ((Number) obj2).intValue();
                int updatedFlags2 = v0.d_2.b0(this.flags | 1);
                UiComponents.SearchField((String) this.second, (Function1) this.first, (String) this.fourth, (String) this.fifth, (H0.q_2) this.third, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * kind 1: function0 goes to third and function02 to second. The call passes third before
     * second, so argument order matches this constructor.
     */
    public ScreenContent(Subscription subscription, MainViewModel mainViewModel, Function0 function0, Function0 function02, Function0 function03, int i5) {
        this.kind = 1;
        this.first = subscription;
        this.fifth = mainViewModel;
        this.third = function0;
        this.second = function02;
        this.fourth = function03;
        this.flags = i5;
    }

    /**
     * kind 4: modifier is stored in third but passed last in the call.
     */
    public ScreenContent(String str, Function1 function1, String str2, String str3, H0.q_2 modifier, int i5) {
        this.kind = 4;
        this.second = str;
        this.first = function1;
        this.fourth = str2;
        this.fifth = str3;
        this.third = modifier;
        this.flags = i5;
    }

    /**
     * kind 0: node sits in fourth and the callback in third, and they are passed in the reverse
     * order.
     */
    public ScreenContent(Diagnosis diagnosis, String str, Node node, MainViewModel mainViewModel, Function0 function0, int i5) {
        this.kind = 0;
        this.first = diagnosis;
        this.second = str;
        this.fourth = node;
        this.fifth = mainViewModel;
        this.third = function0;
        this.flags = i5;
    }

    /**
     * kind 3: the Function2 is kept in first and passed third.
     */
    public ScreenContent(MainViewModel mainViewModel, String str, Function2 function2, Function0 function0, Function0 function02, int i5) {
        this.kind = 3;
        this.fifth = mainViewModel;
        this.second = str;
        this.first = function2;
        this.third = function0;
        this.fourth = function02;
        this.flags = i5;
    }
}
