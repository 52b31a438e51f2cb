// Stand-in for Compose (ui), mapping A: Alignment (a 2D alignment, horizontal and vertical bias).
package H0;

public class i implements androidx.compose.ui.Alignment {
    public final float horizontalBias, verticalBias;

    public i(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
