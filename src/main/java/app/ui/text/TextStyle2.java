/*
 * An immutable style made of a colour, an optional font size and an optional font weight, compared
 * and hashed by those three. fontStyle, textDecoration, textAlign and fontFamily appear only as
 * fixed nulls in toString.
 */
package app.ui.text;

import B1.m_2;
import E2.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class TextStyle2 {
    public final a_2 color;
    public final m_2 fontSize;
    public final FontWeight fontWeight;

    /**
     * Bit 2 of i drops packedSp and bit 4 drops fontWeight, while color is always kept. Example: i
     * = 6 gives a style with only a colour.
     */
    public TextStyle2(a_2 textColor, m_2 packedSp, FontWeight fontWeight, int i) {
        packedSp = (i & 2) != 0 ? null : packedSp;
        fontWeight = (i & 4) != 0 ? null : fontWeight;
        this.color = textColor;
        this.fontSize = packedSp;
        this.fontWeight = fontWeight;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyle2)) {
            return false;
        }
        TextStyle2 textStyle2 = (TextStyle2) obj;
        // fontSize and fontWeight may be null, and Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.color, textStyle2.color) || !Intrinsics.areEqual(fontSize, textStyle2.fontSize)) {
            return false;
        }
        // fontStyle, textDecoration, textAlign and fontFamily are always null
        if (Intrinsics.areEqual(this.fontWeight, textStyle2.fontWeight)) {
            textStyle2.getClass();
            if (Intrinsics.areEqual((Object) null, (Object) null)) {
                textStyle2.getClass();
                if (Intrinsics.areEqual((Object) null, (Object) null)) {
                    textStyle2.getClass();
                    if (Intrinsics.areEqual((Object) null, (Object) null)) {
                        textStyle2.getClass();
                        if (Intrinsics.areEqual((Object) null, (Object) null)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public int hashCode() {
        // color must be non-null here, or hashCode throws NullPointerException.
        int hash = this.color.hashCode() * 31;
        m_2 packedSp = fontSize;
        // Example: a colour hash of 5, no fontSize and weight 700 give (5·31·31 + 700)·923521 =
        // 5505·923521, with int overflow wrapping.
        int withFontSize = (hash + (packedSp != null ? m_2.d(packedSp.a) : 0)) * 31;
        FontWeight fontWeight = this.fontWeight;
        // 31^4: the four always-null properties contribute nothing
        return (withFontSize + (fontWeight != null ? fontWeight.value : 0)) * 923521;
    }

    public String toString() {
        // The four fixed nulls are printed literally.
        return "TextStyle(color=" + this.color + ", fontSize=" + fontSize + ", fontWeight=" + this.fontWeight + ", fontStyle=null, textDecoration=null, textAlign=null, fontFamily=null)";
    }
}
