// Stand-in for Compose, mapping A: text.ParagraphIntrinsics, a type the app names (no member of it is used).
package text;

public class ParagraphIntrinsics {
}
