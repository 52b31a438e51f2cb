// Stand-in for Compose, mapping A: MeasurePolicy under a readable name.
package app.layout;

public interface MeasurePolicy {
}
