// Stand-in for Compose, mapping A: Composer.Empty, what a remembered slot holds before anything was kept there.
package v0;

public final class l_2 {
    public static final O_2 a = new O_2();
}
