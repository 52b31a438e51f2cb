// Stand-in for Compose (ui text input), mapping A: OffsetMapping under a readable name (Identity keeps offsets).
package textvalue;

public interface OffsetMapping {
    OffsetMapping Identity = new OffsetMapping() { };

    default int originalToTransformed(int offset) {
        return offset;
    }

    default int transformedToOriginal(int offset) {
        return offset;
    }
}
