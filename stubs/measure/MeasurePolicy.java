// Stand-in for Compose, mapping A: MeasurePolicy under a readable name.
package measure;

public interface MeasurePolicy {
}
