/*
 * Hands out the application singleton to code that holds no Context of its own.
 */
package appcontext;

import com.valrilin.android.Application;

/**
 * The application as the context of work that belongs to no screen or service.
 */
public abstract class AppContext {
    public static Application get() {
        return Application.instance;
    }
}
