// Stand-in for androidx.core's ColorStateListInflaterCompat (obfuscated): a inflates a list from XML (the served one).
package T1;

public final class c_2 {
    private c_2() {}

    public static android.content.res.ColorStateList a(android.content.res.Resources resources, android.content.res.XmlResourceParser parser,
            android.content.res.Resources.Theme theme) throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {
        return androidx.core.content.res.ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
    }
}
