// Stand-in for Compose, mapping A: MeasurePolicy under a readable name.
package layout;

public interface ColumnLayoutResult {
}
