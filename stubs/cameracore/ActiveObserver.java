// Stand-in for CameraX's LiveDataObservable observer adapter under a readable name: active while it delivers, delegate
// the observer it hands new data to.
package cameracore;

import java.util.concurrent.atomic.AtomicBoolean;

public class ActiveObserver implements androidx.lifecycle.Observer {
    /** The observer new values go to. */
    public interface Delegate {
        void onNewData(ObservedData data);
    }

    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Delegate delegate;

    public ActiveObserver(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onChanged(Object value) {
        if (active.get() && value instanceof ObservedResult) delegate.onNewData(((ObservedResult) value).data);
    }
}
