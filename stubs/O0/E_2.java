// Stand-in for Compose (ui graphics), mapping A: the default shadow colour (a).
package O0;

public final class E_2 {
    public static final long a = v_2.b;
}
