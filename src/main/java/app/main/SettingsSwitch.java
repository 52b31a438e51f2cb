/*
 * Coroutine body that switches the page state to MainTab.Settings when the enabled state currently
 * holds true; a false value leaves the page alone. i binds a copy to the given continuation and
 * runs it immediately.
 */
package app.main;

public final class SettingsSwitch extends u4.i implements B4.e_2 {

  public final v0.U_2 enabled;
  public final v0.U_2 page;

  public SettingsSwitch(v0.U_2 enabled, v0.U_2 page, s4.c_2 continuation) {

    super(2, continuation);

    this.enabled = enabled;
    this.page = page;
  }

  @Override
  public final s4.c_2 a(Object value, s4.c_2 continuation) {
    return new SettingsSwitch(this.enabled, this.page, continuation);
  }

  @Override
  public final Object i(Object value, Object continuation) {
    return ((SettingsSwitch) a((M4.C_2) value, (s4.c_2) continuation))
        .e(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object e(Object result) {
    kotlin.ResultKt.throwOnFailure(result);

    if (((Boolean) this.enabled.getValue()).booleanValue()) {
      MainTab target = MainTab.Settings;
      this.page.setValue(target);
    }

    return kotlin.Unit.INSTANCE;
  }
}
