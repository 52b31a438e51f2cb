// Stand-in for Compose (ui input pointer), mapping A: HistoricalChange (a its uptime, c its position).
package a1;

public final class d_2 {
    public final long a;
    public final long c;

    public d_2(long uptimeMillis, long position) {
        this.a = uptimeMillis;
        this.c = position;
    }
}
