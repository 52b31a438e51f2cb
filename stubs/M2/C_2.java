// Stand-in for RecyclerView's LayoutManager (obfuscated): the size and padding of the list view it lays out, and the
// decorated edges of a child (no item decorations here).
package M2;

import android.view.View;

public class C_2 {
    public final View host;

    public C_2(View host) {
        this.host = host;
    }

    public int getWidth() { return host.getWidth(); }
    public int getHeight() { return host.getHeight(); }
    public int getPaddingLeft() { return host.getPaddingLeft(); }
    public int getPaddingRight() { return host.getPaddingRight(); }
    public int getPaddingTop() { return host.getPaddingTop(); }
    public int getPaddingBottom() { return host.getPaddingBottom(); }
    /**
     * Decorated edges are the child's bare bounds here, unlike RecyclerView's LayoutManager, which
     * widens them by item decoration insets.
     */
    public int getDecoratedLeft(View child) { return child.getLeft(); }
    public int getDecoratedRight(View child) { return child.getRight(); }
    public int getDecoratedTop(View child) { return child.getTop(); }
    public int getDecoratedBottom(View child) { return child.getBottom(); }
}
