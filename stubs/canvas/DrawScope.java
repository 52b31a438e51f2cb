// Stand-in for Compose, mapping A: canvas.DrawScope, a type the app names (no member of it is used).
package canvas;

public class DrawScope {
}
