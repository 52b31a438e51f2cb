// Stand-in for CameraX's CameraControl.OperationCanceledException (obfuscated).
package B;

public class n0_2 extends Exception {
    public n0_2(String message) {
        super(message);
    }
}
