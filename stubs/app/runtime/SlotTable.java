// Stand-in for Compose, mapping A: the composition locals in force (e0_2) under a readable name.
package app.runtime;

public class SlotTable extends ui.runtime.SlotTable {
    public SlotTable(java.util.Map<Object, Object> values) {
        super(values);
    }
}
