/*
 * Wraps an integer font weight that must lie in 1..1000, with equality, hashing and ordering based
 * on that number alone, plus shared constants for the 400, 500, 600 and 700 steps.
 */
package ui.font;

import kotlin.jvm.internal.Intrinsics;
import Y0.StringUtil;

public final class FontWeight implements Comparable {
    public static final FontWeight Bold;
    public static final FontWeight DefaultSemiBold;
    public static final FontWeight Medium;
    public static final FontWeight Normal;
    public static final FontWeight SemiBold;
    public final int weight;

    static {
        // Nine weights from 100 to 900 in steps of 100 are built once at class load, and the named
        // constants point at four of these instances.
        FontWeight fontWeight = new FontWeight(100);
        FontWeight fontWeight2 = new FontWeight(200);
        FontWeight fontWeight3 = new FontWeight(300);
        FontWeight fontWeight4 = new FontWeight(400);
        FontWeight fontWeight5 = new FontWeight(500);
        SemiBold = new FontWeight(600);
        FontWeight fontWeight7 = new FontWeight(700);
        FontWeight fontWeight8 = new FontWeight(800);
        FontWeight fontWeight9 = new FontWeight(900);
        Normal = fontWeight4;
        Medium = fontWeight5;
        // DefaultSemiBold is the same 600 instance as SemiBold, so comparing the two with ==
        // holds.
        DefaultSemiBold = SemiBold;
        Bold = fontWeight7;
        kotlin.collections.CollectionsKt.listOf(new FontWeight[]{fontWeight, fontWeight2, fontWeight3, Normal, Medium, DefaultSemiBold, Bold, fontWeight8, fontWeight9});
    }

    public FontWeight(int i) {
        this.weight = i;
        // 1000 passes because it is below 1001, while 0 or 1001 throws IllegalArgumentException
        // after the field has already been assigned.
        if (1 <= i && i < 1001) {
            return;
        }
        throw new IllegalArgumentException(("Font weight can be in range [1, 1000]. Current value: " + i).toString());
    }

    @Override
    public final int compareTo(Object obj) {
        // Ordering uses the weight alone, so 400 sorts before 700, and any argument that is not a
        // FontWeight fails the cast.
        return Intrinsics.compare(this.weight, ((FontWeight) obj).weight);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeight)) {
            return false;
        }
        return this.weight == ((FontWeight) obj).weight;
    }

    public final int hashCode() {
        // The weight itself is the hash, which stays consistent with equals comparing only the
        // weight.
        return this.weight;
    }

    public final String toString() {
        return StringUtil.appendAndClose(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}
