// Stand-in for androidx.core's Consumer of a surface output event under a readable name.
package consumer;

public interface ValueConsumer {
    void accept(camera.SurfaceOutputEvent event);
}
