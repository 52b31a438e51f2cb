// Stand-in for Compose (ui layout), mapping A: LayoutCoordinates (o: a local position in the root, unchanged here).
package e1;

public interface p_2 {
    default long o(long position) {
        return position;
    }

    /** localToWindow: unchanged here (nothing is placed). */
    default long e(long position) {
        return position;
    }
}
