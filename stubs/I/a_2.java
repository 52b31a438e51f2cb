// Stands in for core's Api23Impl helpers R8 merged into one class (obfuscated): r hasGlyph, e/i a TextView's break
// strategy and hyphenation, g a colour, n/o a system service and its name, s a new ImageWriter, u the app op of a
// permission, m the AppOpsManager of a service, t noteProxyOpNoThrow.
package I;

public final class a_2 {
    public static boolean r(android.graphics.Paint paint, String text) {
        return paint.hasGlyph(text);
    }

    public static int e(android.widget.TextView view) {
        return view.getBreakStrategy();
    }

    public static int i(android.widget.TextView view) {
        return view.getHyphenationFrequency();
    }

    public static int g(android.content.Context context, int id) {
        return context.getColor(id);
    }

    public static Object n(android.content.Context context, Class serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static String o(android.content.Context context, Class serviceClass) {
        return context.getSystemServiceName(serviceClass);
    }

    public static android.media.ImageWriter s(int maxImages, android.view.Surface surface) {
        return android.media.ImageWriter.newInstance(surface, maxImages);
    }

    public static String u(String permission) {
        return android.app.AppOpsManager.permissionToOp(permission);
    }

    public static Object m(android.app.Service service) {
        return service.getSystemService(android.app.AppOpsManager.class);
    }

    public static int t(android.app.AppOpsManager manager, String op, String packageName) {
        return manager.noteProxyOpNoThrow(op, packageName);
    }
}
