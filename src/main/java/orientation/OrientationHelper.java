/*
 * Base for helpers that answer five position queries about views; each instance carries an extras
 * object, either a fresh LinkedHashMap or the C_2 given to the second constructor.
 */
package orientation;

import M2.C_2;
import M2.t_2;

import android.graphics.Rect;
import android.view.View;

import java.util.LinkedHashMap;

public abstract class OrientationHelper {
    public final Object extras;
    public OrientationHelper() {
        extras = new LinkedHashMap();
    }

    /**
     * Only 0 and 1 are accepted, each passed through unchanged to a new t_2; any other value
     * throws IllegalArgumentException.
     */
    public static OrientationHelper createForOrientation(C_2 params, int navMenu) {
        switch (navMenu) {
        case 0:
            return new t_2(params, 0);
        case 1:
            return new t_2(params, 1);
        default:
            throw new IllegalArgumentException("invalid orientation");
        }
    }

    public OrientationHelper(C_2 m2NodeDao) {
        Rect tmpRect = new Rect();
        extras = m2NodeDao;
    }

    public abstract int getDecoratedEnd(View itemView);
    public abstract int getDecoratedStart(View itemView);
    public abstract int getEndAfterPadding();
    public abstract int getStartAfterPadding();
    public abstract int getTotalSpace();
}
