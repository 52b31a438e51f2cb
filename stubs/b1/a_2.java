// Stand-in for Compose (ui input pointer util), mapping A: DataPointAtTime (a time, b value).
package b1;

public final class a_2 {
    public final long a;
    public final float b;

    public a_2(long time, float value) {
        this.a = time;
        this.b = value;
    }
}
