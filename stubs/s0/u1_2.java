// Stand-in for Compose (material3), mapping A: NavigationBarItemColors (seven colours a..g).
package s0;

public class u1_2 {
    public final long a, b, c, d, e, f, g;

    public u1_2(long a, long b, long c, long d, long e, long f, long g) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g;
    }
}
