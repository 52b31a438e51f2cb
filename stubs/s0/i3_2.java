// Stand-in for Compose (material3), mapping A: Typography (fifteen text styles; n is bodyMedium).
package s0;

import p1.K_2;

public class i3_2 {
    public final K_2 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public i3_2(K_2 a, K_2 b, K_2 c, K_2 d, K_2 e, K_2 f, K_2 g, K_2 h, K_2 i, K_2 j, K_2 k, K_2 l, K_2 m, K_2 n, K_2 o) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h;
        this.i = i; this.j = j; this.k = k; this.l = l; this.m = m; this.n = n; this.o = o;
    }
}
