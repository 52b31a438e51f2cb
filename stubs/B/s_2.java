// Stand-in for CameraX's CameraUnavailableException (obfuscated): the camera cannot be used.
package B;

public class s_2 extends Exception {
    public s_2(Throwable cause) {
        super(cause);
    }
}
