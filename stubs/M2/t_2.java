// Stand-in for RecyclerView's OrientationHelper of a layout manager (obfuscated): kind 0 horizontal, 1 vertical.
package M2;

import android.view.View;

public final class t_2 extends orientation.OrientationHelper {
    private final C_2 layoutManager;
    private final int orientation;

    public t_2(C_2 layoutManager, int orientation) {
        super(layoutManager);
        this.layoutManager = layoutManager;
        this.orientation = orientation;
    }

    private boolean horizontal() {
        return orientation == 0;
    }

    /**
     * Ends and starts ignore the child's layout margins here, unlike RecyclerView's
     * OrientationHelper, which adds them to the decorated edges.
     */
    @Override
    public int getDecoratedEnd(View itemView) {
        return horizontal() ? layoutManager.getDecoratedRight(itemView) : layoutManager.getDecoratedBottom(itemView);
    }

    @Override
    public int getDecoratedStart(View itemView) {
        return horizontal() ? layoutManager.getDecoratedLeft(itemView) : layoutManager.getDecoratedTop(itemView);
    }

    @Override
    public int getEndAfterPadding() {
        return horizontal() ? layoutManager.getWidth() - layoutManager.getPaddingRight() : layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public int getStartAfterPadding() {
        return horizontal() ? layoutManager.getPaddingLeft() : layoutManager.getPaddingTop();
    }

    @Override
    public int getTotalSpace() {
        return getEndAfterPadding() - getStartAfterPadding();
    }
}
