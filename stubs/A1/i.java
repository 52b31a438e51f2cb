// Stand-in for Compose (ui text), mapping A: TextAlign.
package A1;

public final class i {
    public final int value;

    public i(int value) {
        this.value = value;
    }
}
