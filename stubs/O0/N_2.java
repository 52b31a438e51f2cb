// Stand-in for Compose (ui graphics), mapping A: Brush.
package O0;

public abstract class N_2 {
}
