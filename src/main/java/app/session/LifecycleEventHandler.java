/*
 * Lifecycle observer whose behaviour is picked by index. Index 0 reads a Function0 out of a
 * MutableState and runs it on ON_STOP. Index 1 sets a Tracker's started flag to true on ON_START
 * and to false on ON_STOP. Any other index forwards every event to a Function1.
 */
package app.session;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import app.tracking.Tracker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final int index;
    public final Object target;

    public LifecycleEventHandler(Object obj, int i2) {
        this.index = i2;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.index) {
            case 0:
                if (event == Lifecycle.Event.ON_STOP) {
                    ((Function0) ((MutableState) this.target).getValue()).invoke();
                    return;
                }
                return;
            case 1:
                Tracker tracker = (Tracker) this.target;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                if (event == Lifecycle.Event.ON_START) {
                    tracker.started = true;
                    return;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    tracker.started = false;
                    return;
                } else {
                    return;
                }
            default:
                ((Function1) this.target).invoke(event);
                return;
        }
    }
}
