// Stand-in for Glance (appwidget), mapping A: SizeMode.Exact (the content is composed for each size in the widget options).
package v2;

public final class C0_2 implements E0_2 {
    public static final C0_2 a = new C0_2();
}
