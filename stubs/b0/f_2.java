// Stand-in for Compose (foundation), mapping A: a pointer-input key (a).
package b0;

public final class f_2 {
    public static final Object a = new Object();
}
