// Stand-in for androidx.core's ViewCompat (obfuscated): a the reflected View.mListenerInfo field (null when absent).
package c2;

public final class G_2 {
    public static final java.lang.reflect.Field a = find();

    private G_2() {}

    private static java.lang.reflect.Field find() {
        try {
            java.lang.reflect.Field field = android.view.View.class.getDeclaredField("mListenerInfo");
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }
}
