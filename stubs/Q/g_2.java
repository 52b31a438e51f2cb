// Stand-in for Compose (ui input pointer util), mapping A: VelocityTracker (Q the x axis, R the y axis, P the last
// event time).
package Q;

public final class g_2 {
    public final b1.b_2 Q = new b1.b_2();
    public final b1.b_2 R = new b1.b_2();
    public long P;
}
