// Stand-in for CameraX's provider future (obfuscated): a() is addListener; the device's provider is ready at once.
package G;

import java.util.concurrent.Executor;

public final class d_2 implements b_2 {
    private final Object value;

    public d_2(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }

    public final void a(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
