/*
 * Holds the arguments of a SpeedTestScreens.SpeedMetric call and replays it from i, using i's
 * first argument as the composer. onValueChange, a String, and suffix, a nullable Long, are
 * forwarded exactly as stored.
 */
package app.proxy2;

public final class TextFieldContent implements B4.e_2 {
  public final String value;
  public final long colors;
  public final String onValueChange;
  public final Long suffix;
  public final H0.q_2 modifier;
  public final int mask;
  public final int absentMask;

  public TextFieldContent(String value, long colors, String onValueChange, Long suffix, H0.q_2 modifier, int mask, int absentMask) {
    this.value = value;
    this.colors = colors;
    this.onValueChange = onValueChange;
    this.suffix = suffix;
    this.modifier = modifier;
    this.mask = mask;
    this.absentMask = absentMask;
  }

  @Override
  public final Object i(Object composer, Object changed) {
    v0.o_2 $composer = (v0.o_2) composer;
    ((Integer) changed).getClass();
    // mask gets its low bit set before v0.d_2.b0, so a stored 0 arrives as 1, while absentMask is
    // passed on unchanged as the last argument.
    int changed1 = v0.d_2.b0(mask | 1);
    String value = this.value;
    H0.q_2 modifier = this.modifier;
    int absentMask = this.absentMask;
    SpeedTestScreens.SpeedMetric(value, colors, onValueChange, suffix, modifier, $composer, changed1, absentMask);
    return kotlin.Unit.INSTANCE;
  }
}
