/*
 * Mutable holder of three ints: anchor, offset and pending.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollState {
    public int anchor;
    public int offset;
    public int pending;

    public ScrollState() {
    }

    public ScrollState(int anchor, int offset, int pending) {
        this.anchor = anchor;
        this.offset = offset;
        this.pending = pending;
    }

    /**
     * Clears only pending; the view and flag are ignored, and anchor and offset keep their values.
     */
    public void reset(RecyclerView recyclerView, boolean flag) {
        this.pending = 0;
    }
}
