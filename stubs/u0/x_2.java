// Stand-in for Compose (material3), mapping A: the type scale tokens (fifteen text styles a..o).
package u0;

import p1.K_2;

public final class x_2 {
    private static K_2 s(int size, int weight) {
        return new K_2(0L, E.e_2.z(size), new u1.m_2(weight), null, 0L, 0, 0L, 0);
    }

    public static final K_2 a = s(57, 400), b = s(45, 400), c = s(36, 400), d = s(32, 400), e = s(28, 400), f = s(24, 400),
            g = s(22, 400), h = s(16, 500), i = s(14, 500), j = s(16, 400), k = s(14, 400), l = s(12, 400), m = s(14, 500),
            n = s(12, 500), o = s(11, 500);
}
