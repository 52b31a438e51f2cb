// Stand-in for Compose (ui text android), mapping A: the holder of the text layout defaults (a).
package q1;

public final class A_2 {
    public static final y_2 a = new y_2();

    private A_2() {}
}
