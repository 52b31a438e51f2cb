// Stand-in for Compose (animation), mapping A: Easing (c LinearEasing).
package Z;

public final class A_2 {
    public static final kotlin.jvm.functions.Function1 c = x -> x;
}
