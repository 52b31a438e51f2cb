// Stand-in for Compose, mapping A: Density under a readable name.
package unit;

public interface Density {
    /**
     * Only toDp is declared here, while Compose's Density also carries density and fontScale.
     */
    float toDp(int px);
}
