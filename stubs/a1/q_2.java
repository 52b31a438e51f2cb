// Stand-in for Compose (ui input pointer), mapping A: PointerEventKt (a changedToDown, c changedToUp).
package a1;

public final class q_2 {
    private q_2() {}

    public static boolean a(s_2 change) {
        return !change.consumed && !change.previousPressed && change.pressed;
    }

    public static boolean c(s_2 change) {
        return !change.consumed && change.previousPressed && !change.pressed;
    }
}
