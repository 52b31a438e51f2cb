// Stands in for ConstraintLayout's ConstraintWidget (obfuscated): p0 the two dimension behaviours, t the
// match-constraint defaults, W the dimension ratio, E has-baseline; q/k width/height, O/L set them, I the baseline.
package J1;

public class d_2 {
    public int[] p0 = new int[2];
    public int[] t = new int[2];
    public float W;
    public boolean E;
    public int width;
    public int height;
    public int baseline;

    public int q() {
        return width;
    }

    public int k() {
        return height;
    }

    public void O(int value) {
        width = value;
    }

    public void L(int value) {
        height = value;
    }

    public void I(int value) {
        baseline = value;
    }
}
