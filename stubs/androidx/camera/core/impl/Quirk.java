// Stand-in for CameraX's Quirk (a device quirk the camera code works around).
package androidx.camera.core.impl;

public interface Quirk {
}
