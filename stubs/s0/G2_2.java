// Stand-in for Compose (material3), mapping A: SnackbarHostState (the message shown last; showing one returns at once).
package s0;

public class G2_2 {
    public String currentMessage;

    public Object a(String message, String actionLabel, boolean withDismissAction, Object duration, kotlin.coroutines.Continuation cont) {
        currentMessage = message;
        // A String, not Material3's SnackbarResult.
        return "Dismissed";
    }
}
