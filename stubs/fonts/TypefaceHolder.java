// Stand-in for Compose, mapping A: fonts.TypefaceHolder, a type the app names (no member of it is used).
package fonts;

public class TypefaceHolder {
}
