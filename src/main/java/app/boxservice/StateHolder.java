/*
 * Network event that owns a coroutine scope, created by Coroutines.createScope when the event is
 * constructed.
 */
package app.boxservice;

import app.coroutines.ConnectionSink;
import app.coroutines.Coroutines;

public final class StateHolder extends NetworkEvent {
    public final ConnectionSink scope = Coroutines.createScope();
}
