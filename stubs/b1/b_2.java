// Stand-in for Compose (ui input pointer util), mapping A: VelocityTracker1D (d the ring of the last 20 samples, e
// the next slot; a adds a sample).
package b1;

public final class b_2 {
    public final a_2[] d = new a_2[20];
    public int e;

    public void a(float value, long time) {
        e = (e + 1) % d.length;
        d[e] = new a_2(time, value);
    }
}
