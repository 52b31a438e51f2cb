// Stand-in for kotlin.Unit (mapping A name n4.p_2).
package n4;

public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {}

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
