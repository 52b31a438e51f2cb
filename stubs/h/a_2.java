// Stand-in for appcompat's R.styleable (obfuscated): g the AppCompatTextView attributes. appcompat is not part of
// this build, so its attribute ids are not known here: the array only has their count (index 14 emojiCompatEnabled).
package h;

public final class a_2 {
    public static final int[] g = new int[15];

    private a_2() {}
}
