// Stand-in for Glance (appwidget), mapping A: LocalAppWidgetOptions (a), the widget's option bundle (empty by default).
package v2;

public final class v_2 {
    public static final v0.M0_2 a = new v0.M0_2(android.os.Bundle::new);

    private v_2() {}
}
