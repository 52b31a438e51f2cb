// Stands in for emoji2's EmojiProcessCallback (obfuscated): e is handleEmoji, d getResult.
package o2;

public interface n_2 {
    boolean e(CharSequence text, int start, int end, v_2 metadata);

    Object d();
}
