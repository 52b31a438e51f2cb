/*
 * Holds a set of lower-case device brand names and builds the intent target that opens a vendor
 * security center's permission editor for one package. The package name is passed as the
 * extra_pkgname extra.
 */
package app.geo.places;

import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public abstract class MiuiPermissionIntents {

    public static final Set BRANDS = SetsKt.setOf(new String[]{"xiaomi", "redmi", "poco"});

    public static IntentTarget permissionEditor(String packageName) {
        return new IntentTarget("miui.intent.action.APP_PERM_EDITOR", "com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity", null,
                MapsKt.mapOf(new Pair("extra_pkgname", packageName)), 8);
    }
}
