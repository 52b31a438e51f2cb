// Stand-in for CameraX (obfuscated): posts a session error to the config's listener (kind 2: the surface needs a reset).
package u;

public final class l_2 implements Runnable {
    private final D.t0_2 listener;
    private final int kind;
    private final D.v0_2 config;

    public l_2(D.t0_2 listener, int kind, D.v0_2 config) {
        this.listener = listener;
        this.kind = kind;
        this.config = config;
    }

    @Override
    public void run() {
        // Always passes 0 and ignores kind, unlike CameraX, which reports its error.
        listener.a(config, 0);
    }
}
