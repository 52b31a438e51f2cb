// Stand-in for Compose (foundation gestures), mapping A: Orientation.
package c0;

public enum X_2 {
    Vertical, Horizontal
}
