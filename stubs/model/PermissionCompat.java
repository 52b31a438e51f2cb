// Stand-in for androidx.core's ContextCompat.checkSelfPermission under a made-up name.
package model;

public final class PermissionCompat {
    private PermissionCompat() {}

    public static int checkSelfPermissionCompat(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
