/*
 * Static fields are built once when the class loads, each wrapping fixed label content under a
 * fixed key number, so every showing of the sheet reuses the same objects.
 */
package app.ui.settings;

import app.ui.ChainError;
import com.valrilin.android.R;

/** The static labels of the subscription sheet, built once. */
public abstract class ComposableSingletons {
    public static final D0.ComposableContent nameFieldLabel = new D0.ComposableContent(-1562813461, new ChainError(R.string.field_name, null, 0), false);
    public static final D0.ComposableContent urlFieldLabel = new D0.ComposableContent(1046530126, new ChainError(R.string.ui_url, null, 0), false);
    /**
     * Cancel and save reuse shared ChainError instances instead of building their own.
     */
    public static final D0.ComposableContent cancelButtonContent = new D0.ComposableContent(-1229118823, ChainError.cancelLabel, false);
    public static final D0.ComposableContent saveButtonContent = new D0.ComposableContent(1790617806, ChainError.singletonsLambda0, false);
}
