// Stand-in for Glance, mapping A: a colour provider for day and night (day, night packed colours).
package z2;

public class a_2 extends androidx.glance.unit.PackedColorProvider implements E2.a_2 {
    public final long day, night;

    public a_2(long day, long night) {
        this.day = day;
        this.night = night;
    }

    public long color(android.content.Context context) {
        return (context.getResources().getConfiguration().uiMode & 0x30) == 32 ? night : day;
    }
}
