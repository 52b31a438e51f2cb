// Stand-in for Compose (ui), mapping A: Alignment.Vertical under a readable name.
package H0;

public class VerticalAlignment extends h_2 {
    public VerticalAlignment(float bias) {
        super(bias);
    }
}
