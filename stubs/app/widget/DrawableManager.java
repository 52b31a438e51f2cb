// Stands in for AppCompat's ResourceManagerInternal (made-up name).
package app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableManager {
    public Drawable getDrawable(Context context, int id) {
        // Unlike AppCompat, this applies no tint to the drawable.
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
