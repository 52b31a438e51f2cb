// Stand-in for Compose, mapping A: modifier.ModifierNode, a type the app names (no member of it is used).
package modifier;

public class ModifierNode {
}
