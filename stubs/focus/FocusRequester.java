// Stand-in for Compose (ui focus), mapping A: FocusRequester under a readable name (Default and Cancel: the results of
// a custom focus exit or enter).
package focus;

public class FocusRequester {
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
}
