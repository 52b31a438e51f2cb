// Stand-in for Glance, mapping A: Glance Alignment.
package A2;

public final class i {
    public final int horizontal, vertical;

    public i(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
