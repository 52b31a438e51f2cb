// Stand-in for Compose (ui graphics drawscope), mapping A: DrawScope under the readable name drawscope.DrawScope.
package drawscope;

public interface DrawScope extends Q0.d_2 {
}
