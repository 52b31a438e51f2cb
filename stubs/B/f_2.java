// Stand-in for CameraX's CameraState.StateError (obfuscated): the error code and its cause.
package B;

public final class f_2 {
    public final int code;
    public final Throwable cause;

    public f_2(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
