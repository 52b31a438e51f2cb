// Stand-in for Compose, mapping A: Text and LocalTextStyle under readable names.
package app.material;

public class TextKt extends androidx.compose.material3.MaterialNames {
    public static final v0.M0_2 LocalTextStyle = s0.d3_2.a;
}
