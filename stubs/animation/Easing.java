// Stand-in for Compose, mapping A: Easing under a readable name.
package animation;

public final class Easing {
    public static final kotlin.jvm.functions.Function1 linear = Z.A_2.c, Linear = linear;
}
