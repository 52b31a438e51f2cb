// Stand-in for Compose (foundation), mapping A: ClipScrollableContainer's modifiers (b horizontal, c vertical).
package a0;

public final class A_2 {
    public static final H0.q_2 b = H0.Element.of(H0.n_2.a, "clipScrollableContainer", "horizontal");
    public static final H0.q_2 c = H0.Element.of(H0.n_2.a, "clipScrollableContainer", "vertical");

    private A_2() {}
}
