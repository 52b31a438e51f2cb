/*
 * All three are built once when the class loads; cancel reuses LambdaKeysG.LAMBDA_C, and confirm
 * is an inline lambda around the action_add text.
 */
package app.ui.settings;

/**
 * The install-link sheet's fixed contents: the name field's label, and the texts of its cancel
 * and add buttons.
 */
public final class SettingsColors {
    private SettingsColors() {
    }

    public static final D0.c_2 textFieldLabel =
            new D0.c_2(-1402563411, new app.settings.LabelContent(com.valrilin.android.R.string.field_name, 3), false);

    public static final Object cancelButtonContent = app.settings.LambdaKeysG.LAMBDA_C;

    public static final D0.c_2 confirmButtonContent = new D0.c_2(1286530312, (B4.f_2) (rowScope, composer, changed) -> {
        v0.o_2 c = (v0.o_2) composer;
        // If changed masked with 17 equals 16 and c.B() is true, only c.P() runs; otherwise the
        // action_add text goes through s0.d3_2.b with the composer.
        if ((((Number) changed).intValue() & 17) == 16 && c.B()) {
            c.P();
        } else {
            s0.d3_2.b(i3.f_2.f0(com.valrilin.android.R.string.action_add, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, c, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }, false);
}
