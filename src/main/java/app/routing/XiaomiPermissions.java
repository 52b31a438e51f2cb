/*
 * Holds the lowercase vendor names xiaomi, redmi and poco, and builds the MIUI permission-editor
 * IntentSpec for a package.
 */
package app.routing;

import java.util.Set;

public abstract class XiaomiPermissions {
    public static final Set vendors = kotlin.collections.SetsKt.setOf(new String[]{"xiaomi", "redmi", "poco"});

    public static IntentSpec permissionIntent(String pkg) {
        // The package travels as the extra_pkgname entry.
        return new IntentSpec("miui.intent.action.APP_PERM_EDITOR", "com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity", null,
                o4.y_2.u0(new kotlin.Pair("extra_pkgname", pkg)), 8);
    }
}
