// Stand-in for emoji2's EmojiCompat.InitCallback (obfuscated into appcompat's package).
package o;

public abstract class y0_2 extends androidx.emoji2.text.EmojiCompat.InitCallback {
}
