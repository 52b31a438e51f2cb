// Stand-in for Compose (foundation layout), mapping A: Arrangement (a Start, b End, c Top, d Bottom, e Center, f SpaceBetween, g SpaceEvenly, h SpaceAround).
package e0;

public final class k_2 {
    public static final d_2 a = new d_2("Start"), b = new d_2("End"), c = new d_2("Top"), d = new d_2("Bottom");
    public static final d_2 e = new d_2("Center"), f = new d_2("SpaceBetween"), g = new d_2("SpaceEvenly"), h = new d_2("SpaceAround");
}
