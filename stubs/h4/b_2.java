// Stand-in for zxing's BitMatrix: width P, height Q, b(x, y) is get(x, y).
package h4;

import com.google.zxing.common.BitMatrix;

public final class b_2 {
    public final BitMatrix matrix;
    public final int P;
    public final int Q;

    public b_2(BitMatrix matrix) {
        this.matrix = matrix;
        this.P = matrix.getWidth();
        this.Q = matrix.getHeight();
    }

    public final boolean b(int x, int y) {
        return matrix.get(x, y);
    }
}
