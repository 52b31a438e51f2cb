// Stand-in for Compose (animation), mapping A: an animation spec value.
package Z;

public class n0_2 {
}
