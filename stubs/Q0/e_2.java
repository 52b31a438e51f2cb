// Stand-in for Compose (ui graphics drawscope), mapping A: DrawStyle.
package Q0;

public abstract class e_2 {
}
