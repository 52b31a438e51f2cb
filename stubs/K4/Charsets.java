// Stand-in for kotlin.text.Charsets under the readable name K4.Charsets (K4.a_2's names too).
package K4;

import java.nio.charset.Charset;

public final class Charsets extends a_2 {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {}
}
