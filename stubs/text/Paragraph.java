// Stand-in for Compose, mapping A: text.Paragraph, a type the app names (no member of it is used).
package text;

public class Paragraph {
}
