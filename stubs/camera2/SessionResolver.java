// Stand-in for a camera2 session resolver under a readable name: the future it makes completes with the session
// generation it was made for.
package camera2;

public final class SessionResolver implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
    private final CameraSession session;
    private final long generation;

    public SessionResolver(CameraSession session, long generation) {
        this.session = session;
        this.generation = generation;
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        completer.set(generation);
        return "SessionResolver[" + generation + "]";
    }
}
