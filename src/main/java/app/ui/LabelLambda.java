/*
 * Draws a form field's label through d3_2.b, adding a required marker when the field's required
 * flag is set; kind 0 reads that flag from a TextField and any other kind from a NumberField.
 */
package app.ui;

import app.proxy.FormField;
import app.proxy.NumberField;
import app.proxy.TextField;
import s0.d3_2;

public final class LabelLambda implements B4.e_2 {
    public final int kind;
    public final FormField $settings;
    public final String $label;

    public LabelLambda(FormField formField, String label, int kind) {
        this.kind = kind;
        this.$settings = formField;
        this.$label = label;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    // When the low two bits of the second argument are 2 and composer.B() is true,
                    // P() is called and no text is emitted.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else if (((TextField) this.$settings).required) {
                        // Example: label "Port" on a required field is passed as A1.l_2.Q("Port",
                        // " *"); an optional field passes "Port" as is.
                        d3_2.b(A1.l_2.Q(this.$label, " *"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        d3_2.b(this.$label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Same steps as kind 0 but casts the field to NumberField; a field of another type
            // throws ClassCastException.
            default:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else if (((NumberField) this.$settings).required) {
                        d3_2.b(A1.l_2.Q(this.$label, " *"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        d3_2.b(this.$label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
