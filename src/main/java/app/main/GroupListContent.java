/*
 * Captures every argument of UiComponents.ToggleRow, so the call can be replayed later with only a
 * composer.
 */
package app.main;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GroupListContent implements B4.Invoke2 {
    public final String title;
    public final String description;
    public final ArrayList options;
    public final H0.q_2 modifier;
    public final List extras;
    public final int changedFlags;
    /**
     * Passed as the last argument of ToggleRow without any change.
     */
    public final int defaultFlags;

    public GroupListContent(String title, String description, ArrayList options, H0.q_2 modifier, List extras, int changedFlags, int defaultFlags) {
        this.title = title;
        this.description = description;
        this.options = options;
        this.modifier = modifier;
        this.extras = extras;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // changedFlags is passed with bit 0 set and through v0.d_2.b0. The flags argument of
        // invoke is never read.
        int updateChangedFlags = v0.d_2.b0(this.changedFlags | 1);
        UiComponents.ToggleRow(this.title, this.description, this.options, this.modifier, this.extras, (compose.Composer) (Object) (v0.o_2) composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
