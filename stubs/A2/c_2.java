// Stand-in for Glance, mapping A: Glance Alignment.Companion (d Center).
package A2;

public final class c_2 {
    public static final i a = new i(0, 0), d = new i(1, 1);
}
