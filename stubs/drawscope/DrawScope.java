// Stand-in for Compose, mapping A: drawscope.DrawScope, a type the app names (no member of it is used).
package drawscope;

public class DrawScope {
}
