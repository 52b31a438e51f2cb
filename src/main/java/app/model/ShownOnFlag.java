/*
 * Pairs the fixed shown_on key with a Boolean value. Equality and hash depend on the Boolean, and
 * toString prints the pair as (shown_on, value).
 */
package app.model;

import com.valrilin.android.ui.widget.StatusWidgetToggle;

public final class ShownOnFlag {
    public final Boolean shown;

    public ShownOnFlag(Boolean bool) {
        this.shown = bool;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ShownOnFlag) {
            ShownOnFlag shownOnFlag = (ShownOnFlag) obj;
            shownOnFlag.getClass();
            return StatusWidgetToggle.shownOnKey.equals(StatusWidgetToggle.shownOnKey) && this.shown.equals(shownOnFlag.shown);
        }
        return false;
    }

    public final int hashCode() {
        // Offsets the Boolean's hash by a fixed constant; a null shown throws here and in equals.
        return this.shown.hashCode() - 338065459;
    }

    public final String toString() {
        return "(shown_on, " + this.shown + ")";
    }
}
