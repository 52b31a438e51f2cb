// Stand-in for kotlin.text.Charsets (mapping A name K4.a_2): a UTF-8, b US-ASCII, c ISO-8859-1.
package K4;

import java.nio.charset.Charset;

public class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
    public static final Charset b = kotlin.text.Charsets.US_ASCII;
    public static final Charset c = kotlin.text.Charsets.ISO_8859_1;

    protected a_2() {}
}
