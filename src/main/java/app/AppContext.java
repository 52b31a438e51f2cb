package app;

import android.content.Context;

import com.valrilin.android.Application;

/** The app's context and the Room builders made from it. */
public final class AppContext {
    private AppContext() {
    }

    public static Context context() {
        return Application.instance;
    }

    public static N2.z databaseBuilder(Context context, Class klass, String name) {
        return new N2.z(context, klass, name);
    }
}
