// Stand-in for Compose, mapping A: the default path fill type.
package ui.vector;

public final class VectorKt {
    public static final int defaultFillType = U0.G_2.a, DefaultFillType = defaultFillType;
}
