// Stands in for emoji2's EmojiSpan (obfuscated): the span type looked up in an Editable.
package o2;

/**
 * Unlike emoji2's abstract EmojiSpan, this extends no ReplacementSpan and draws nothing.
 */
public class w_2 {
}
