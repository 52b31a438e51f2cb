// Stand-in for Compose (runtime), mapping A: SnapshotStateList (a list whose changes count as state writes).
package F0;

public class v_2 extends androidx.compose.runtime.snapshots.SnapshotStateList<Object> {
}
