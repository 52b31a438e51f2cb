// Stand-in for Compose, mapping A: Text and LocalTextStyle under readable names.
package material;

public class TextElements extends androidx.compose.material3.MaterialNames {
    public static final v0.M0_2 localTextStyle = s0.d3_2.a, LocalTextStyle = s0.d3_2.a;
}
