// Stand-in for CameraX's ListenableFuture (obfuscated): get() waits for the value.
package G;

public interface b_2 {
    Object get();
}
