// Stand-in for the desugared java.time.format.DateTimeFormatter (j$.time.format.DateTimeFormatter), handing on to
// java.time.format.DateTimeFormatter.
package j$.time.format;

public final class DateTimeFormatter {
    public final java.time.format.DateTimeFormatter formatter;

    private DateTimeFormatter(java.time.format.DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public static DateTimeFormatter ofPattern(String pattern) {
        return new DateTimeFormatter(java.time.format.DateTimeFormatter.ofPattern(pattern));
    }

    public static DateTimeFormatter ofPattern(String pattern, java.util.Locale locale) {
        return new DateTimeFormatter(java.time.format.DateTimeFormatter.ofPattern(pattern, locale));
    }

    public String format(j$.time.ZonedDateTime time) {
        return formatter.format(time.value);
    }
}
