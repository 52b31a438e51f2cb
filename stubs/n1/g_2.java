// Stand-in for Compose (ui semantics), mapping A: Role (0 Button, 1 Checkbox, 2 Switch, ...).
package n1;

public final class g_2 {
    public final int value;

    public g_2(int value) {
        this.value = value;
    }
}
