// Stand-in for Compose, mapping A: FontFamily under a readable name.
package font;

public interface FontFamily {
}
