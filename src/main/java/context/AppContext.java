/*
 * Returns the application singleton as a plain Context; the class cannot be instantiated.
 */
package context;

import android.content.Context;

import com.valrilin.android.Application;

/** The app's context. */
public final class AppContext {
    private AppContext() {
    }

    public static Context getContext() {
        return Application.instance;
    }
}
