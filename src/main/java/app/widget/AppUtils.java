package app.widget;

import java.util.Collections;
import java.util.List;

/** Small shared helpers of the app's screens and parsers. */
public final class AppUtils {
    private AppUtils() {
    }

    /** A read-only list of the one element (Kotlin's listOf(element)). */
    public static <T> List<T> singletonListOf(T element) {
        return Collections.singletonList(element);
    }
}
