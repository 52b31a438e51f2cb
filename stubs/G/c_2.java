// Stand-in for CameraX's FutureCallback (obfuscated): h0 the success, a0 the failure.
package G;

public interface c_2 {
    void h0(Object value);

    void a0(Throwable failure);
}
