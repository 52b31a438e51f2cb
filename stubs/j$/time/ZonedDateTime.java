// Stand-in for the desugared java.time.ZonedDateTime (j$.time.ZonedDateTime), handing on to java.time.ZonedDateTime.
package j$.time;

public final class ZonedDateTime {
    public final java.time.ZonedDateTime value;

    public ZonedDateTime(java.time.ZonedDateTime value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
