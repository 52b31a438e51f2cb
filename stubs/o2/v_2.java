// Stands in for emoji2's EmojiMetadata (obfuscated): c holds the cached has-glyph bits, c() its metadata item.
package o2;

public class v_2 {
    public int c;
    public c2.v_2 item;

    public c2.v_2 c() {
        return item;
    }
}
