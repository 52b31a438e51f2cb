// Stand-in for Compose (ui text), mapping A: TextDecoration (d LineThrough, c Underline, b None).
package A1;

public final class j_2 {
    public static final j_2 b = new j_2(0), c = new j_2(1), d = new j_2(2);

    public final int mask;

    public j_2(int mask) {
        this.mask = mask;
    }
}
