/*
 * Captures one call's arguments so that LabeledTextRow can be run again with the same text,
 * modifier, style and value whenever this two-argument function is invoked with a composer.
 */
package app.ui.text;

import app.support.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import t2.m_2;
import v0.o_2;

public final class EmittableTextDraw extends Lambda implements Function2 {

    public final String text;
    public final m_2 modifier;
    public final TextStyle2 style;
    public final int value;
    public final int changed;
    public final int defaultFlags;

    public EmittableTextDraw(String str, m_2 modifier, TextStyle2 textStyle2, int i, int i2, int i3) {
        super(2);
        this.text = str;
        this.modifier = modifier;
        this.style = textStyle2;
        this.value = i;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        // The second argument is read and ignored. The stored changed flags are passed with bit 1
        // set, and defaultFlags is passed unchanged.
        AppHelpers.LabeledTextRow(this.text, this.modifier, this.style, this.value, composer, this.changed | 1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
