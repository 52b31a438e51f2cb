// Stand-in for Glance (appwidget), mapping A: SizeMode.Single (the content is composed for the given size only).
package v2;

public final class D0_2 implements E0_2 {
    public static final D0_2 a = new D0_2();
}
