/*
 * Routes each Function2 call to the composable its kind selects, reading only the fields that
 * kind's constructor filled. Kinds 0, 3 and 4 restart a screen-level composable with values cast
 * back out of their slots, with the stored flags ORed with 1 and passed through b0. Kinds 5 and up
 * hand the composer and the call's flags to targetContent, which builds small pieces of content
 * from target alone. The slot names carry no fixed type: the same field holds a String in one kind
 * and a function in another.
 */
package app.settings;


import kotlin.jvm.functions.Function0;
import B4.Function1;
import B4.Function2;
import app.config.Node;
import app.config.Subscription;
import app.main.MainViewModel;
import app.main.UiComponents;
import app.rules.Diagnosis;
import kotlin.Unit;
import app.settings2.SettingsScreens;
import app.main.Icons;
import app.main.MenuItem2;
import app.main.RegionLabels;
import app.rules.Direction;
import app.rules.FailedResult;
import app.rules.Period;
import app.rules.Release;
import app.rules.UpdateState;
import s0.G2_2;
import s0.d3_2;

/**
 * One Function2 serving six call shapes. kind, fixed by the constructor used, picks the target
 * and how the positional fields are cast. A field holding another type throws ClassCastException.
 * Kinds 5 and up come from the (target, kind) constructor.
 */
public final class ScreenContent implements B4.Invoke2 {
    public final int kind;
    /**
     * fifth holds the MainViewModel for kinds 0, 1 and 3 and a String for kind 4.
     */
    public final Object fifth;
    /**
     * third holds a Function0 for kinds 0, 1 and 3 and the H0.q_2 modifier for kind 4.
     */
    public final Object third;
    /**
     * Holds the caller's change flags for kinds 0, 3 and 4. The (target, kind) constructor sets it
     * to 0, and targetContent never reads it.
     */
    public final int flags;
    /**
     * first holds the Diagnosis, Subscription, Function2 or Function1 of kinds 0, 1, 3 and 4
     * respectively.
     */
    public final Object first;
    /**
     * second holds a String for kinds 0, 3 and 4 and a Function0 for kind 1.
     */
    public final Object second;
    /**
     * fourth holds a Node for kind 0, a Function0 for kinds 1 and 3, and a String for kind 4.
     */
    public final Object fourth;
    /** The one value of the (target, kind) constructor. */
    public final Object target;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                MainViewModel mainViewModel = (MainViewModel) this.fifth;
                // showFailure takes the slots as first, second, fourth, fifth, then third. The
                // call's own flags are dropped in favour of the stored ones ORed with 1.
                DiagnosticsScreen.showFailure((Diagnosis) this.first, (String) this.second, (Node) this.fourth, mainViewModel, (Function0) this.third, (app.runtime.Composer) (Object) composer, v0.d_2.b0(this.flags | 1));
                return Unit.INSTANCE;
            // Kinds 1 and 2 restarted lost composables (a subscription row, a menu entry row).
            case 3:
                ((Number) obj2).intValue();
                int updatedFlags = v0.d_2.b0(this.flags | 1);
                MainViewModel mainViewModel2 = (MainViewModel) this.fifth;
                String str = (String) this.second;
                Function2 function2 = (Function2) this.first;
                Function0 function0 = (Function0) this.third;
                Function0 function02 = (Function0) this.fourth;
                // ImportPage takes the slots in constructor order: the view model, the String, the
                // Function2, then the two Function0s.
                app.session.TvScreens.ImportPage(mainViewModel2, str, function2, (kotlin.jvm.functions.Function0) function0, (kotlin.jvm.functions.Function0) function02);
                return Unit.INSTANCE;
            case 4:
                ((Number) obj2).intValue();
                int updatedFlags2 = v0.d_2.b0(this.flags | 1);
                // SearchField gets second, first, fourth, fifth and third, in the same String,
                // Function1, String, String, modifier order the kind 4 constructor received them.
                UiComponents.SearchField((String) this.second, (Function1) this.first, (String) this.fourth, (String) this.fifth, (H0.q_2) this.third, (compose.Composer) (Object) composer, updatedFlags2);
                return Unit.INSTANCE;
            default:
                // Subtracting 5 undoes the offset the (target, kind) constructor adds, so kind 7
                // runs case 2 of targetContent.
                return targetContent(this.kind - 5, obj, obj2);
        }
    }

    public ScreenContent(Subscription subscription, MainViewModel mainViewModel, Function0 function0, Function0 function02, Function0 function03, int i5) {
        this.kind = 1;
        this.first = subscription;
        this.fifth = mainViewModel;
        this.third = function0;
        this.second = function02;
        this.fourth = function03;
        this.flags = i5;
        this.target = null;
    }

    /**
     * Arguments are scattered into second, first, fourth, fifth and third, and invoke reads them
     * back in that same order.
     */
    public ScreenContent(String str, Function1 function1, String str2, String str3, H0.q_2 modifier, int i5) {
        this.kind = 4;
        this.second = str;
        this.first = function1;
        this.fourth = str2;
        this.fifth = str3;
        this.third = modifier;
        this.flags = i5;
        this.target = null;
    }

    public ScreenContent(Diagnosis diagnosis, String str, Node node, MainViewModel mainViewModel, Function0 function0, int i5) {
        this.kind = 0;
        this.first = diagnosis;
        this.second = str;
        this.fourth = node;
        this.fifth = mainViewModel;
        this.third = function0;
        this.flags = i5;
        this.target = null;
    }

    /**
     * Kind 3 fills the slots in the order ImportPage takes them back.
     */
    public ScreenContent(MainViewModel mainViewModel, String str, Function2 function2, Function0 function0, Function0 function02, int i5) {
        this.kind = 3;
        this.fifth = mainViewModel;
        this.second = str;
        this.first = function2;
        this.third = function0;
        this.fourth = function02;
        this.flags = i5;
        this.target = null;
    }

    /**
     * Kinds 5 and up: one of the content lambdas whose only capture is target (the settings rows,
     * the update failure text, a period's label, ...). Arguments come as target first, then kind.
     */
    public ScreenContent(Object obj, int i) {
        // Any i is accepted; an i of 0 gives kind 5, the lowest value invoke routes to
        // targetContent.
        this.kind = 5 + i;
        this.target = obj;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
        // flags stays 0 because targetContent takes its flags from the second argument of each
        // call.
        this.flags = 0;
    }

    /**
     * The content lambdas of the (target, kind) constructor (kinds 5 and up, kind - 5 below). Each
     * casts target to the type its kind expects.
     */
    private Object targetContent(int kind, Object obj, Object obj2) {
        Object remember;
        switch (kind) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                // Content is emitted unless the low two bits of the second argument equal 2 and
                // B() returns true; then only P() runs. Every branch repeats this test and returns
                // kotlin.Unit.INSTANCE.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    composer.W(-181558393);
                    c.h_2 launcher = (c.h_2) this.target;
                    boolean changed = composer.h(launcher);
                    remember = composer.K();
                    // The stored ExportLauncher is reused until h(launcher) reports a change or
                    // the slot still holds v0.l_2.a, so a new wrapper is built only for a
                    // different launcher.
                    if (changed || remember == v0.l_2.a) {
                        remember = new ExportLauncher(launcher, 1);
                        composer.g0(remember);
                    }
                    composer.p(false);
                    // The click runs the remembered ExportLauncher, the modifier starts from a
                    // width fraction of 1.0, and LambdaKeysA.LAMBDA_C supplies the content.
                    s0.P0_2.g((kotlin.jvm.functions.Function0) remember, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(H0.n_2.a, 1.0f), 16, 6), false, null, null, null, null, null, null, LambdaKeysA.LAMBDA_C, composer, 805306416, 508);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            // Kind 6 showed a lost parse error type; nothing builds it.
            case 2:
                v0.o_2 composer3 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.B()) {
                    // The title resource comes from RegionLabels.settingTitleRes for the Direction
                    // in target.
                    d3_2.b(i3.f_2.f0(RegionLabels.settingTitleRes((Direction) this.target), composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.P();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                v0.o_2 composer4 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.B()) {
                    // All three rows share one callback and wrap it in a TabSelectAction with its own
                    // index 0, 1 or 2, so the index, not the callback, tells the rows apart.
                    U0.f_2 icon = Icons.speedIcon;
                    B4.c_2 callback = (B4.c_2) this.target;
                    String title = i3.f_2.f0(2131755952, composer4);
                    composer4.W(-1007101913);
                    boolean firstChanged = composer4.f(callback);
                    remember = composer4.K();
                    if (firstChanged || remember == v0.l_2.a) {
                        remember = new TabSelectAction(0, callback);
                        composer4.g0(remember);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remember;
                    composer4.p(false);
                    // The first two rows pass false as the fourth SettingItem argument, and only
                    // the third row passes true.
                    SettingsScreens.SettingItem(icon, 2131755953, title, false, null, action);
                    U0.f_2 icon2 = Icons.archiveIcon;
                    B4.c_2 callback2 = (B4.c_2) this.target;
                    String title2 = i3.f_2.f0(2131755824, composer4);
                    composer4.W(-1007097178);
                    boolean secondChanged = composer4.f(callback2);
                    remember = composer4.K();
                    if (secondChanged || remember == v0.l_2.a) {
                        remember = new TabSelectAction(1, callback2);
                        composer4.g0(remember);
                    }
                    kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) remember;
                    composer4.p(false);
                    SettingsScreens.SettingItem(icon2, 2131755823, title2, false, null, action2);
                    U0.f_2 icon3 = Icons.tvIcon;
                    B4.c_2 callback3 = (B4.c_2) this.target;
                    String title3 = i3.f_2.f0(2131755809, composer4);
                    composer4.W(-1007089978);
                    boolean thirdChanged = composer4.f(callback3);
                    remember = composer4.K();
                    if (thirdChanged || remember == v0.l_2.a) {
                        remember = new TabSelectAction(2, callback3);
                        composer4.g0(remember);
                    }
                    kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) remember;
                    composer4.p(false);
                    SettingsScreens.SettingItem(icon3, 2131755815, title3, true, null, action3);
                } else {
                    composer4.P();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                v0.o_2 composer5 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.B()) {
                    // Only the MainViewModel in target is passed on; the composer is not.
                    SettingsScreens.InstallSettingsPrompt((MainViewModel) this.target);
                } else {
                    composer5.P();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                v0.o_2 composer6 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.B()) {
                    // Formats 2131756037 with the string of 2131755060 and the release version,
                    // the same argument pair CardRow uses with its own resource.
                    d3_2.b(i3.f_2.g0(2131756037, new Object[]{i3.f_2.f0(2131755060, composer6), ((Release) this.target).version}, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.P();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                v0.o_2 composer7 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.B()) {
                    H0.n_2 companion = H0.n_2.a;
                    // Same node setup as the column in CardRow, but with the plain companion as
                    // the modifier instead of a weighted one.
                    e0.x_2 measurePolicy = e0.v_2.a(e0.k_2.c, H0.b_2.b0, composer7, 0);
                    int keyHash = composer7.P;
                    v0.e0_2 localMap = composer7.m();
                    H0.q_2 modifier = H0.a_2.d(companion, composer7);
                    g1.k_2.N.getClass();
                    g1.i factory = g1.j_2.b;
                    composer7.a0();
                    if (composer7.O) {
                        composer7.l(factory);
                    } else {
                        composer7.j0();
                    }
                    v0.d_2.X(g1.j_2.f, measurePolicy, composer7);
                    v0.d_2.X(g1.j_2.e, localMap, composer7);
                    g1.h_2 setKeyHash = g1.j_2.g;
                    if (composer7.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer7.K(), Integer.valueOf(keyHash))) {
                        A1.l_2.X(keyHash, composer7, keyHash, setKeyHash);
                    }
                    v0.d_2.X(g1.j_2.d, modifier, composer7);
                    d3_2.b(i3.f_2.f0(2131756036, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                    composer7.W(414645855);
                    UpdateState updateState = (UpdateState) this.target;
                    // Only a FailedResult adds the status line, drawn in the scheme's error color
                    // at size 12 through z; any other state leaves just the heading.
                    if (updateState instanceof FailedResult) {
                        d3_2.b(SettingsScreens.statusText((FailedResult) updateState), androidx.compose.foundation.layout.a_2.m(companion, 0.0f, 8, 0.0f, 0.0f, 13), app.ticker.SwitchKt.getColorScheme(composer7).error, E.e_2.z(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 3120, 0, 131056);
                    }
                    // p(false) closes the W group even when no status line was drawn, and p(true)
                    // then ends the column.
                    composer7.p(false);
                    composer7.p(true);
                } else {
                    composer7.P();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                v0.o_2 composer8 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.B()) {
                    int ordinal = ((Period) this.target).ordinal();
                    int labelRes;
                    // Periods map by ordinal: 0 to 2131755954, 1 to 2131755947 and 2 to
                    // 2131755946. Any higher ordinal throws NoWhenBranchMatchedException.
                    if (ordinal == 0) {
                        labelRes = 2131755954;
                    } else if (ordinal == 1) {
                        labelRes = 2131755947;
                    } else if (ordinal == 2) {
                        labelRes = 2131755946;
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    d3_2.b(i3.f_2.f0(labelRes, composer8), null, 0L, E.e_2.z(13), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer8, 3072, 3072, 122870);
                } else {
                    composer8.P();
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                v0.o_2 composer9 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.B()) {
                    // The url is the only format argument of 2131755889.
                    d3_2.b(i3.f_2.g0(2131755889, new Object[]{((Subscription) this.target).url}, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.P();
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                v0.o_2 composer10 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.B()) {
                    // target is cast to G2_2 and passed straight to P0_2.h with flags 6.
                    s0.P0_2.h((G2_2) this.target, null, null, composer10, 6);
                } else {
                    composer10.P();
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                v0.o_2 composer11 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.B()) {
                    // The icon is looked up from the MainTab in target through Icons.tabIcon.
                    s0.E0_2.a(app.main.Icons.tabIcon((app.main.MainTab) this.target), null, null, 0L, composer11, 48, 12);
                } else {
                    composer11.P();
                }
                return kotlin.Unit.INSTANCE;
            // Any index not matched above, case 1 included, casts target to MenuItem2 and shows
            // the string whose resource id is its id.
            default:
                v0.o_2 composer12 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.B()) {
                    d3_2.b(i3.f_2.f0(((MenuItem2) this.target).id, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.P();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
