// Stand-in for CameraX's CameraAccessExceptionCompat (obfuscated): a camera could not be accessed.
package v;

public class a_2 extends Exception {
    public a_2(Throwable cause) {
        super(cause);
    }
}
