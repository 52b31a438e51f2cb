// Stand-in for Compose (foundation shape), mapping A: RoundedCornerShapeKt (a CircleShape; b RoundedCornerShape(dp)).
package j0;

public final class e_2 {
    /**
     * These corners are 50 dp. Compose's CircleShape uses 50 percent, so large shapes are not
     * circles here.
     */
    public static final d_2 a = new d_2(new b_2(50), new b_2(50), new b_2(50), new b_2(50));

    /** a circle: corners of half the size */
    public static d_2 a() {
        return a;
    }

    public static d_2 b(float size) {
        b_2 c = new b_2(size);
        return new d_2(c, c, c, c);
    }
}
