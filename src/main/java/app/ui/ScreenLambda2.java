/*
 * Redraws a whole app screen for a stored view model, choosing the screen by caseIndex each time
 * the composition calls back. The second argument is only unboxed, so its value plays no part.
 * Indexes 12 to 15 give the screen only the view model. The other drawing indexes also pass the
 * composer and the stored flags, with bit 0 set, after updateChangedFlags.
 */
package app.ui;

import app.main.MainViewModel;
import app.ui.compose.UiUtils;
import app.settings2.SettingsScreens;
import app.routing.ui.RoutingScreensKt;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerKt;
import kotlin.Unit;

public final class ScreenLambda2 implements B4.Invoke2 {
    public final int caseIndex;
    public final MainViewModel state;
    public final int flags;

    /**
     * The parameter order differs from the field order: the view model, then the flags, then the
     * case index.
     */
    public ScreenLambda2(MainViewModel state, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException, and a null second
        // argument throws NullPointerException when unboxed, before any case runs.
        Composer composer = (Composer) obj1;
        ((Integer) obj2).intValue();
        switch (this.caseIndex) {
            case 1:
                // Stored flags of 0 reach updateChangedFlags as 1, and flags of 4 reach it as 5.
                int p1 = ComposerKt.updateChangedFlags(this.flags | 1);
                UiUtils.ImportContent(this.state, composer, p1);
                return Unit.INSTANCE;
            // Some indexes lead to the same screen: 1 and 2, 3 to 5, 12 with 14 and 15, 16 and 17.
            // Callers choose the index, so renumbering changes what they show.
            case 2:
                int p2 = ComposerKt.updateChangedFlags(this.flags | 1);
                UiUtils.ImportContent(this.state, composer, p2);
                return Unit.INSTANCE;
            case 3:
                int p3 = ComposerKt.updateChangedFlags(this.flags | 1);
                OutboundEditorUi.EditorScreen(this.state, composer, p3);
                return Unit.INSTANCE;
            case 4:
                int p4 = ComposerKt.updateChangedFlags(this.flags | 1);
                OutboundEditorUi.EditorScreen(this.state, composer, p4);
                return Unit.INSTANCE;
            case 5:
                int p5 = ComposerKt.updateChangedFlags(this.flags | 1);
                OutboundEditorUi.EditorScreen(this.state, composer, p5);
                return Unit.INSTANCE;
            case 11:
                int p11 = ComposerKt.updateChangedFlags(this.flags | 1);
                // Index 11 alone leads to the routing screen.
                RoutingScreensKt.RoutingContent(this.state, composer, p11);
                return Unit.INSTANCE;
            case 12:
                int p12 = ComposerKt.updateChangedFlags(this.flags | 1);
                SettingsScreens.UpdateScreen(this.state);
                return Unit.INSTANCE;
            case 13:
                int p13 = ComposerKt.updateChangedFlags(this.flags | 1);
                // Index 13 alone shows the install prompt, separate from the update screen used by
                // 12, 14 and 15.
                SettingsScreens.InstallSettingsPrompt(this.state);
                return Unit.INSTANCE;
            case 14:
                int p14 = ComposerKt.updateChangedFlags(this.flags | 1);
                SettingsScreens.UpdateScreen(this.state);
                return Unit.INSTANCE;
            case 15:
                int p15 = ComposerKt.updateChangedFlags(this.flags | 1);
                SettingsScreens.UpdateScreen(this.state);
                return Unit.INSTANCE;
            case 16:
                int p16 = ComposerKt.updateChangedFlags(this.flags | 1);
                // ShareContent gets the composer and the adjusted flags, as the import and editor
                // screens do.
                UiUtils.ShareContent(this.state, composer, p16);
                return Unit.INSTANCE;
            case 17:
                int p17 = ComposerKt.updateChangedFlags(this.flags | 1);
                UiUtils.ShareContent(this.state, composer, p17);
                return Unit.INSTANCE;
            // Kinds 0, 6-10 and 18-21 are restart lambdas of lost composables (the node screens
            // ShowWorkScreen and ShowTestAllNodes among them) that nothing builds.
            default:
                return Unit.INSTANCE;
        }
    }
}
