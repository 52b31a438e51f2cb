/*
 * Replays a SpeedTestScreens.ToggleRow call with the stored enabled, checked, text and
 * onCheckedChange values, using i's first argument as the composer.
 */
package app.proxy2;

public final class ToggleContent implements B4.e_2 {
  public final boolean enabled;
  public final boolean checked;
  public final String text;
  public final B4.c_2 onCheckedChange;
  public final int mask;

  public ToggleContent(boolean enabled, boolean checked, String text, B4.c_2 onCheckedChange, int mask) {
    this.enabled = enabled;
    this.checked = checked;
    this.text = text;
    this.onCheckedChange = onCheckedChange;
    this.mask = mask;
  }

  @Override
  public final Object i(Object composer, Object value) {
    v0.o_2 $composer = (v0.o_2) composer;
    ((Integer) value).intValue();
    // The low bit of mask is set first, so a stored mask of 0 reaches v0.d_2.b0 as 1.
    int changed1 = v0.d_2.b0(mask | 1);
    SpeedTestScreens.ToggleRow(enabled, checked, text, onCheckedChange, $composer, changed1);
    return kotlin.Unit.INSTANCE;
  }
}
