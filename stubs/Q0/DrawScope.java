// Stand-in for Compose (ui graphics drawscope), mapping A: DrawScope under its readable name.
package Q0;

public interface DrawScope extends d_2 {
}
