// Stand-in for CameraX's InitializationException (obfuscated): CameraX could not start.
package B;

public class V_2 extends Exception {
    public V_2(Throwable cause) {
        super(cause);
    }
}
