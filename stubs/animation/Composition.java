// Stand-in for Compose, mapping A: animation.Composition, a type the app names (no member of it is used).
package animation;

public class Composition {
}
