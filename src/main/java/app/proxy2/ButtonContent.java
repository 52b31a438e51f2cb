/*
 * Holds the arguments for one SpeedTestScreens.SpeedRow call and replays that call from i, using
 * i's first argument as the composer; the flags are rebuilt on every call, so the object can be
 * invoked repeatedly.
 */
package app.proxy2;

public final class ButtonContent implements B4.e_2 {
  public final String label;
  public final long icon;
  public final String contentDescription;
  public final boolean isSelected;
  public final int mask;
  public final int absentMask;

  public ButtonContent(String label, long icon, String contentDescription, boolean isSelected, int mask, int absentMask) {
    this.label = label;
    this.icon = icon;
    this.contentDescription = contentDescription;
    this.isSelected = isSelected;
    this.mask = mask;
    this.absentMask = absentMask;
  }

  @Override
  public final Object i(Object composer, Object value) {
    v0.o_2 $composer = (v0.o_2) composer;
    ((Integer) value).getClass();
    // The low bit of mask is set before v0.d_2.b0 is applied, so a stored mask of 0 reaches it as
    // 1; absentMask is passed on unchanged.
    int changed1 = v0.d_2.b0(mask | 1);
    boolean isSelected = this.isSelected;
    int absentMask = this.absentMask;
    SpeedTestScreens.SpeedRow(label, icon, contentDescription, isSelected, $composer, changed1, absentMask);
    return kotlin.Unit.INSTANCE;
  }
}
