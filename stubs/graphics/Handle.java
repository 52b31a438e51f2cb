// Stand-in for Compose, mapping A: graphics.Handle, a type the app names (no member of it is used).
package graphics;

public class Handle {
}
