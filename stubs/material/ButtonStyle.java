// Stand-in for Compose, mapping A: material.ButtonStyle, a type the app names (no member of it is used).
package material;

public class ButtonStyle {
}
