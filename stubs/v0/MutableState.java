// Stand-in for Compose (runtime), mapping A: MutableState under its readable name (U_2 is the same; so is
// runtime.MutableState).
package v0;

public interface MutableState extends State, androidx.compose.runtime.MutableState, runtime.MutableState {
}
