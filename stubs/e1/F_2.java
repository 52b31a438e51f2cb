// Stand-in for Compose, mapping A: MeasurePolicy (every readable name of a measure policy is one of its types).
package e1;

public interface F_2 extends app.layout.MeasurePolicy, layout.ColumnMeasurePolicy, layout.RowMeasurePolicy, layout.ColumnLayoutPolicy, layout.ColumnLayoutResult, layout.RowLayoutResult, layout.RowMeasurement, layout.RowMeasureResult, layout.MeasurePolicy, layout.MeasurePolicyRef, measure.MeasurePolicy, ui.layout.ColumnMeasurePolicy, ui.layout.RowMeasurePolicy, layouts.ColumnMeasure, layouts.RowMeasure, layout.ColumnMeasure, layout.RowMeasure {
}
