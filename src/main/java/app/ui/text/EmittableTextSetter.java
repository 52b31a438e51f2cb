/*
 * Four shared two-argument setters, each writing one field of the EmittableText passed first,
 * using the value passed second.
 */
package app.ui.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import t2.m_2;

public final class EmittableTextSetter extends Lambda implements Function2 {
    public final int kind;
    public static final EmittableTextSetter SET_TEXT = new EmittableTextSetter(2, 0);
    public static final EmittableTextSetter SET_MODIFIER = new EmittableTextSetter(2, 1);
    public static final EmittableTextSetter SET_STYLE = new EmittableTextSetter(2, 2);
    public static final EmittableTextSetter SET_MAX_LINES = new EmittableTextSetter(2, 3);

    public EmittableTextSetter(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind picks the field, and 3 or any other value writes maxLines. The casts throw
        // ClassCastException for mismatched arguments, and any Number is accepted for maxLines.
        switch (this.kind) {
            case 0:
                ((EmittableText) obj).text = (String) obj2;
                return Unit.INSTANCE;
            case 1:
                ((EmittableText) obj).c((m_2) obj2);
                return Unit.INSTANCE;
            case 2:
                ((EmittableText) obj).style = (TextStyle2) obj2;
                return Unit.INSTANCE;
            default:
                ((EmittableText) obj).maxLines = ((Number) obj2).intValue();
                return Unit.INSTANCE;
        }
    }
}
