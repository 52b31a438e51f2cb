// Stand-in for Compose (ui layout), mapping A: LayoutCoordinatesKt (e: the bounds in the root; nothing is laid out, so empty).
package e1;

public final class W_2 {
    public static N0.d_2 e(Object coordinates) {
        return new N0.d_2(0, 0, 0, 0);
    }
}
