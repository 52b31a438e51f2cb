// Stand-in for androidx.core's ResourcesCompat.Api23Impl (obfuscated): a the framework's themed colour state list.
package T1;

public final class i {
    private i() {}

    public static android.content.res.ColorStateList a(android.content.res.Resources resources, int id, android.content.res.Resources.Theme theme) {
        return resources.getColorStateList(id, theme);
    }
}
