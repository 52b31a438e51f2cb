/*
 * Loads the icon of the application with the given package name. i builds a fresh instance through
 * a and runs e on it with Unit; e gets the Drawable from the PackageManager, converts it with
 * ImageUtils.toBitmap and returns it wrapped in O0.g_2, or null when no package of that name is
 * found.
 */
package app.settings;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.rules.ImageUtils;

public final class AppIconLoader extends u4.i implements B4.e_2 {
    public final Context $context;
    public final String $packageName;

    public AppIconLoader(Context context, String str, s4.c_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$packageName = str;
    }

    @Override
    public final s4.c_2 a(Object obj, s4.c_2 continuation) {
        // Each call gets a new instance holding the same context and package name.
        return new AppIconLoader(this.$context, this.$packageName, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((AppIconLoader) a((M4.C_2) obj, (s4.c_2) obj2)).e(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object e(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PackageManager packageManager = this.$context.getPackageManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        String str = this.$packageName;
        try {
            Drawable applicationIcon = packageManager.getApplicationIcon(str);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationIcon, "getApplicationIcon(...)");
            Bitmap bitmap = ImageUtils.toBitmap(applicationIcon);
            return new O0.g_2(bitmap);
        } catch (PackageManager.NameNotFoundException unused) {
            // A missing package yields null rather than an exception, so callers must expect null.
            return null;
        }
    }
}
