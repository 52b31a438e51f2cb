// Stand-in for Compose, mapping A: FontFamily under a readable name.
package fonts;

public interface TextFamily {
}
