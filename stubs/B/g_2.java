// Stand-in for CameraX's ImmutableImageInfo (obfuscated): a() the tag bundle, b() the timestamp.
package B;

import android.graphics.Matrix;

public final class g_2 {
    public final Object tagBundle;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransform;

    public g_2(Object tagBundle, long timestamp, int rotationDegrees, Matrix sensorToBufferTransform) {
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransform = sensorToBufferTransform;
    }

    public final Object a() {
        return tagBundle;
    }

    public final long b() {
        return timestamp;
    }
}
