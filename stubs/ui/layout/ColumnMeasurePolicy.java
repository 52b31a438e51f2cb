// Stand-in for Compose, mapping A: MeasurePolicy under a readable name.
package ui.layout;

public interface ColumnMeasurePolicy {
}
