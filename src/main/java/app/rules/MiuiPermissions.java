/*
 * Holds a set of lowercase brand names and builds the SettingsPage that opens a vendor permission
 * editor for a given package name.
 */
package app.rules;

import java.util.Set;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public abstract class MiuiPermissions {
    public static final Set brands = SetsKt.setOf("xiaomi", "redmi", "poco");

    public static SettingsPage permissionSettings(String str) {
        // Flag 8 leaves data null; the package name goes into the extras under extra_pkgname.
        return new SettingsPage("miui.intent.action.APP_PERM_EDITOR", "com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity", null, MapsKt.mapOf(new Pair("extra_pkgname", str)), 8);
    }
}
