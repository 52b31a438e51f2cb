// Stand-in for CameraX's LiveDataObservable.LiveDataObserverAdapter (obfuscated): a tells whether it still delivers.
package D;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Y_2 {
    public final AtomicBoolean a = new AtomicBoolean(true);
    public final Executor executor;
    public final S.d_2 observer;

    public Y_2(Executor executor, S.d_2 observer) {
        this.executor = executor;
        this.observer = observer;
    }
}
