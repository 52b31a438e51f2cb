// Stand-in for the desugared java.time.Instant (j$.time.Instant), handing on to java.time.Instant.
package j$.time;

public final class Instant {
    public final java.time.Instant value;

    private Instant(java.time.Instant value) {
        this.value = value;
    }

    public static Instant now() {
        return new Instant(java.time.Instant.now());
    }

    public ZonedDateTime atZone(ZoneId zone) {
        return new ZonedDateTime(value.atZone(zone.zone));
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
