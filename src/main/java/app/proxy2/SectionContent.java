/*
 * Replays a SpeedTestScreens.Section call with the stored items, color and content, taking the
 * composer from i's first argument and setting mask's low bit before v0.d_2.b0.
 */
package app.proxy2;

import java.util.List;

public final class SectionContent implements B4.e_2 {
  public final List items;
  public final long color;
  public final kotlin.jvm.functions.Function0 content;
  public final int mask;

  public SectionContent(List items, long color, kotlin.jvm.functions.Function0 content, int mask) {
    this.items = items;
    this.color = color;
    this.content = content;
    this.mask = mask;
  }

  @Override
  public final Object i(Object composer, Object value) {
    v0.o_2 $composer = (v0.o_2) composer;
    ((Integer) value).intValue();
    int changed1 = v0.d_2.b0(mask | 1);
    SpeedTestScreens.Section(items, color, content, $composer, changed1);
    return kotlin.Unit.INSTANCE;
  }
}
