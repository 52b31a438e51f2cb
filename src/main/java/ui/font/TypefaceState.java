/*
 * A State that holds an already loaded typeface; loaded is always true, and getValue returns the
 * typeface passed to the constructor.
 */
package ui.font;

import android.graphics.Typeface;

import v0.State;

public final class TypefaceState implements State {
    public final Object value;
    public final boolean loaded;

    public TypefaceState(Typeface typeface) {
        this.value = typeface;
        this.loaded = true;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
