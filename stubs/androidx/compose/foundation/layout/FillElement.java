// Stand-in for Compose (foundation): the fillMaxSize / fillMaxWidth element.
package androidx.compose.foundation.layout;

public final class FillElement implements H0.q_2 {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
