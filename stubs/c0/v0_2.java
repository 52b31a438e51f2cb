// Stand-in for Compose (foundation gestures), mapping A: ScrollableState.
package c0;

public interface v0_2 {
}
