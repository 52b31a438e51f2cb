// Stand-in for Compose (ui layout), mapping A: ContentScale.
package e1;

public class K_2 {
    public final String name;

    public K_2(String name) {
        // Only a name is kept in this stub, unlike Compose's ContentScale, which computes a scale
        // factor.
        this.name = name;
    }
}
