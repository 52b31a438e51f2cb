// Stand-in for kotlin.text.CharsKt (isWhitespace) under a made-up name.
package text;

import kotlin.text.CharsKt;

public final class CoroutineDelay {
    private CoroutineDelay() {
    }

    public static boolean isWhitespace(char ch) {
        return CharsKt.isWhitespace(ch);
    }
}
