/*
 * Runs one of five settings actions chosen by the index: cases 0 and 1 each try three screen
 * targets in order through IntentLauncher.startFirst and report an error through the view model
 * when none starts, cases 2 and 3 hand a fixed web address to SettingsScreens.openUrl, and any
 * other index opens the system VPN settings. The context supplies the package name and starts
 * activities, and the view model receives failure messages. Every path returns the shared k4.p_2.a
 * value.
 */
package app.settings2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

import app.geo.places.IntentTarget;
import app.geo.places.MiuiPermissionIntents;

import app.main.MainViewModel;
import app.main.ResMessage;
import app.main.ToastHelper;

public final class SettingsIntentAction implements y4.a_2 {
    /**
     * 0 and 1 select the two three-target chains, 2 and 3 the two web pages, any other value the
     * VPN settings screen.
     */
    public final int index;
    public final Context context;
    public final MainViewModel navigator;

    public SettingsIntentAction(int i, Context context, MainViewModel mainViewModel) {
        this.index = i;
        this.context = context;
        this.navigator = mainViewModel;
    }

    @Override
    public final Object invoke() {
        k4.p_2 unit = k4.p_2.a;
        Context context = this.context;
        MainViewModel mainViewModel = this.navigator;
        switch (this.index) {
            case 0:
                Set set = MiuiPermissionIntents.XIAOMI_BRANDS;
                String packageName = context.getPackageName();
                z4.j_2.d(packageName, "getPackageName(...)");
                // First target names an explicit package and activity with no action and no data,
                // so it starts only where that component exists.
                IntentTarget intentTarget = new IntentTarget(null, "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity", null, null, 25);
                IntentTarget intentTargetPermissionEditorIntent = MiuiPermissionIntents.permissionEditorIntent(packageName);
                IntentTarget[] intentTargetArr = new IntentTarget[3];
                intentTargetArr[0] = intentTarget;
                intentTargetArr[1] = intentTargetPermissionEditorIntent;
                // Last fallback is the standard application details screen, addressed by a
                // package: URI built from this app's package name, e.g. package name a.b gives
                // package:a.b.
                intentTargetArr[2] = new IntentTarget("android.settings.APPLICATION_DETAILS_SETTINGS", null, null, "package:".concat(packageName), null, 22);
                // Targets are handed over in array order; a false result means none could be
                // started, and only then is the error message shown.
                if (!IntentLauncher.startFirst(context, l4.o_2.S(intentTargetArr))) {
                    mainViewModel.showError(new ResMessage(2131756055));
                }
                return unit;
            case 1:
                Set set2 = MiuiPermissionIntents.XIAOMI_BRANDS;
                String packageName2 = context.getPackageName();
                z4.j_2.d(packageName2, "getPackageName(...)");
                // Case 1 differs from case 0 only in its first target, the system screen for
                // installs from unknown sources for this package; the editor and details fallbacks
                // are the same.
                IntentTarget intentTarget2 = new IntentTarget("android.settings.MANAGE_UNKNOWN_APP_SOURCES", null, null, "package:".concat(packageName2), null, 22);
                IntentTarget intentTargetPermissionEditorIntent2 = MiuiPermissionIntents.permissionEditorIntent(packageName2);
                IntentTarget[] intentTargetArr2 = new IntentTarget[3];
                intentTargetArr2[0] = intentTarget2;
                intentTargetArr2[1] = intentTargetPermissionEditorIntent2;
                intentTargetArr2[2] = new IntentTarget("android.settings.APPLICATION_DETAILS_SETTINGS", null, null, "package:".concat(packageName2), null, 22);
                if (!IntentLauncher.startFirst(context, l4.o_2.S(intentTargetArr2))) {
                    mainViewModel.showError(new ResMessage(2131756055));
                }
                return unit;
            case 2:
                // Failures to open the page are left to openUrl, which gets the view model so it
                // can report them.
                SettingsScreens.openUrl(context, "https://app.example/help/", mainViewModel);
                return unit;
            case 3:
                SettingsScreens.openUrl(context, "https://app.example/privacy/", mainViewModel);
                return unit;
            default:
                try {
                    // The intent carries no package data; when no activity handles it or starting
                    // it is refused, a toast replaces the exception so invoke still returns
                    // normally.
                    context.startActivity(new Intent("android.settings.VPN_SETTINGS"));
                } catch (ActivityNotFoundException | SecurityException e) {
                    ToastHelper.show(2131755839, mainViewModel);
                }
                return unit;
        }
    }
}
