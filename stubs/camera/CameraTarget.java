// Stand-in for a CameraX output target under a readable name (one the camera set releases).
package camera;

public class CameraTarget {
}
