// Stand-in for a CameraX surface under a readable name (a surface the camera set releases).
package camera;

public class CameraSurface {
}
