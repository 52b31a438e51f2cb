// Stand-in for Compose (runtime), mapping A: MutableState.
package v0;

public interface U_2 extends L0_2, MutableState {
}
