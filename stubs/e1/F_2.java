// Stand-in for Compose (ui layout), mapping A: MeasurePolicy.
package e1;

public interface F_2 {
}
