/*
 * A one-argument callback that forwards its input to callback. For index 0 it passes a Boolean
 * through unchanged. For any other index it keeps only the digit characters of a String and passes
 * those on. It returns kotlin.Unit, and any Throwable raised inside, including a
 * ClassCastException from a wrong argument type, leaves through rethrow without being wrapped.
 */
package app.ui;

public final class DigitFilterCallback implements B4.c_2 {
    public final int index;
    public final B4.c_2 callback;

    public DigitFilterCallback(int index, B4.c_2 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object j(Object p02) {
        try {
            switch (this.index) {
                case 0:
                    Boolean bool = (Boolean) p02;
                    // Unboxing a null Boolean throws here, before callback runs.
                    bool.booleanValue();
                    this.callback.j(bool);
                    break;
                default:
                    String text = (String) p02;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
                    // Keep only the digits of the entered text
                    StringBuilder sb = new StringBuilder();
                    int length = text.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = text.charAt(i);
                        // Character.isDigit also accepts digits from other scripts. For plain
                        // input, "a1-2b" becomes "12", and an empty or digit-free text yields an
                        // empty string that is still passed on.
                        if (Character.isDigit(charAt)) {
                            sb.append(charAt);
                        }
                    }
                    String string = sb.toString();
                    this.callback.j(string);
                    break;
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws the given Throwable as is, relying on generic erasure so checked exceptions need no
     * declaration; the RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
