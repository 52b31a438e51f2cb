// Stand-in for the desugared java.time.ZoneId (j$.time.ZoneId), handing on to java.time.ZoneId.
package j$.time;

public final class ZoneId {
    public final java.time.ZoneId zone;

    private ZoneId(java.time.ZoneId zone) {
        this.zone = zone;
    }

    public static ZoneId systemDefault() {
        return new ZoneId(java.time.ZoneId.systemDefault());
    }

    @Override
    public String toString() {
        return zone.toString();
    }
}
