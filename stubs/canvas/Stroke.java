// Stand-in for Compose, mapping A: canvas.Stroke, a type the app names (no member of it is used).
package canvas;

public class Stroke {
}
