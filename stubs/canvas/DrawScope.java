// Stand-in for Compose, mapping A: DrawScope under a readable name (toPx turns dp into px through the density).
package canvas;

public interface DrawScope extends Q0.d_2 {
    default float toPx(float dp) { return G(dp); }

    default float toPx(int dp) { return G((float) dp); }
}
