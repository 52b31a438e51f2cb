// Stand-in for zxing's DecodeHintType: the real constants.
package g4;

public final class DecodeHintType {
    public static final com.google.zxing.DecodeHintType POSSIBLE_FORMATS = com.google.zxing.DecodeHintType.POSSIBLE_FORMATS;
    public static final com.google.zxing.DecodeHintType TRY_HARDER = com.google.zxing.DecodeHintType.TRY_HARDER;
    public static final com.google.zxing.DecodeHintType CHARACTER_SET = com.google.zxing.DecodeHintType.CHARACTER_SET;
}
