// Stand-in for Compose, mapping A: element.Node, a type the app names (no member of it is used).
package element;

public class Node {
}
