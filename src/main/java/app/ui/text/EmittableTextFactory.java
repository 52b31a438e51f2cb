/*
 * A Kotlin function reference to EmittableText's no-argument constructor, and each invoke returns
 * a new EmittableText.
 */
package app.ui.text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmittableTextFactory extends FunctionReferenceImpl implements Function0 {
    /**
     * Arity 0 and the "<init>()V" signature describe the referenced constructor.
     */
    public static final EmittableTextFactory INSTANCE = new EmittableTextFactory(0, EmittableText.class, "<init>", "<init>()V", 0);

    public EmittableTextFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return new EmittableText();
    }
}
