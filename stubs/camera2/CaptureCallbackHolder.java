// Stand-in for Camera2's capture callback set under a readable name (listeners the result listeners).
package camera2;

public class CaptureCallbackHolder {
    public final java.util.HashSet listeners = new java.util.HashSet();
}
