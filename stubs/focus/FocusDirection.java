// Stand-in for Compose (ui focus), mapping A: FocusDirection under a readable name (value: 1 next, 2 previous,
// 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit).
package focus;

public final class FocusDirection {
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }

    public static boolean isSame(int first, int second) {
        return first == second;
    }
}
