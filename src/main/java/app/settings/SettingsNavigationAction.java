/*
 * Handles a click that opens system or help pages for the app, chosen by kind. Kinds 0 and 1 hand
 * PageLauncher.openPages a list of settings pages and show a message when it returns false. Kinds
 * 2 and 3 open two fixed web addresses through SettingsScreens.openUrl. Any other kind starts the
 * VPN settings intent and shows a toast if that fails.
 */
package app.settings;

import app.settings2.SettingsScreens;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;


import app.main.MainViewModel;
import app.main.UiText;
import app.main.ViewModelPartsKt;
import app.rules.MiuiPermissions;
import app.rules.SettingsPage;

public final class SettingsNavigationAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Context context;
    public final MainViewModel viewModel;

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MainViewModel viewModel = this.viewModel;
        Context context = this.context;
        switch (kind) {
            case 0: {
                // The package name is checked for null because it is built into "package:" data
                // for the pages below. For a package a.b the data becomes "package:a.b".
                String packageName = context.getPackageName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                // Try the MIUI auto-start page first, then the generic fallbacks
                if (!PageLauncher.openPages(context,
                        kotlin.collections.CollectionsKt.listOf(new SettingsPage[]{new SettingsPage(null, "com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity", null, null, 25),
                        MiuiPermissions.permissionSettings(packageName),
                        new SettingsPage("android.settings.APPLICATION_DETAILS_SETTINGS", null, null,
                        "package:".concat(packageName), null, 22)}))) {
                    // Reached only when openPages returns false. Kind 1 shows the same text
                    // resource.
                    viewModel.showMessage(new UiText(2131756056));
                }
                return unit;
            }
            case 1: {
                String packageName = context.getPackageName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                // Kind 1 puts the unknown-sources settings page for this package first, then falls
                // back to the same permission and application-details pages as kind 0.
                if (!PageLauncher.openPages(context,
                        kotlin.collections.CollectionsKt.listOf(new SettingsPage[]{new SettingsPage("android.settings.MANAGE_UNKNOWN_APP_SOURCES", null, null,
                        "package:".concat(packageName), null, 22), MiuiPermissions.permissionSettings(packageName),
                        new SettingsPage("android.settings.APPLICATION_DETAILS_SETTINGS", null, null,
                        "package:".concat(packageName), null, 22)}))) {
                    viewModel.showMessage(new UiText(2131756056));
                }
                return unit;
            }
            case 2:
                // Kinds 2 and 3 differ only in the address they pass, and both give openUrl the
                // view model as well as the context.
                SettingsScreens.openUrl(context, "https://vendor.example/help/", viewModel);
                return unit;
            case 3:
                SettingsScreens.openUrl(context, "https://vendor.example/privacy/", viewModel);
                return unit;
            default:
                try {
                    // This intent carries no package data, unlike the application-details pages
                    // used by kinds 0 and 1.
                    context.startActivity(new Intent("android.settings.VPN_SETTINGS"));
                } catch (ActivityNotFoundException | SecurityException e) {
                    // Both a missing settings activity and a SecurityException end up here. Any
                    // other exception propagates to the caller.
                    ViewModelPartsKt.showToast(2131755839, viewModel);
                }
                return unit;
        }
    }

    /**
     * kind is the first argument here, whereas several sibling classes take it last.
     */
    public SettingsNavigationAction(int kind, Context context, MainViewModel viewModel) {
        this.kind = kind;
        this.context = context;
        this.viewModel = viewModel;
    }
}
