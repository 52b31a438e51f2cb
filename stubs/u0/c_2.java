// Stand-in for Compose (material3), mapping A: the dark colour tokens (a..I), and the light scheme's 36 colours.
package u0;

public final class c_2 {
    private static long c(long argb) { return O0.O_2.d(argb); }

    public static final long a = c(0xff1d1b20L), b = c(0xffe6e0e9L), c = c(0xff141218L), d = c(0xffe6e0e9L), e = c(0xff4f378bL),
            f = c(0xff8c1d18L), g = c(0xffe6e0e9L), h = c(0xff601410L), i = c(0xff938f99L), j = c(0xff381e72L), k = c(0xffe8def8L),
            l = c(0xff332d41L), m = c(0xffffd8e4L), n = c(0xff6750a4L), o = c(0xffcac4d0L), p = c(0xff1d192bL), q = c(0xff31111dL),
            r = c(0xff938f99L), s = c(0xff49454fL), t = c(0xffd0bcffL), u = c(0xff4a4458L), v = c(0xff000000L), w = c(0xffccc2dcL),
            x = c(0xff633b48L), y = c(0xff141218L), z = c(0xff3b383eL), A = c(0xff211f26L), B = c(0xff2b2930L), C = c(0xff36343bL),
            D = c(0xff1d1b20L), E = c(0xff0f0d13L), F = c(0xff141218L), G = c(0xffefb8c8L), H = c(0xffcac4d0L), I = c(0xff49454fL);

    public static long[] light() {
        long[] v = new long[36];
        long[] base = {0xff6750a4L, 0xffffffffL, 0xffeaddffL, 0xff21005dL, 0xffd0bcffL, 0xff625b71L, 0xffffffffL, 0xffe8def8L,
                0xff1d192bL, 0xff7d5260L, 0xffffffffL, 0xffffd8e4L, 0xff31111dL, 0xfffef7ffL, 0xff1d1b20L, 0xfffef7ffL, 0xff1d1b20L,
                0xffe7e0ecL, 0xff49454fL, 0xff6750a4L, 0xff322f35L, 0xfff5eff7L, 0xffb3261eL, 0xffffffffL, 0xfff9dedcL, 0xff410e0bL,
                0xff79747eL, 0xffcac4d0L, 0xff000000L, 0xfffef7ffL, 0xffece6f0L, 0xfff7f2faL, 0xfff3edf7L, 0xffe6e0e9L, 0xffece6f0L,
                0xffded8e1L};
        for (int i = 0; i < 36; i++) v[i] = c(base[i]);
        return v;
    }
}
