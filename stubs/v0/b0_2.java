// Stand-in for Compose (runtime), mapping A: SnapshotMutableState.
package v0;

public interface b0_2 extends U_2 {
}
