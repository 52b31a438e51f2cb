// Stands in for Compose's mutable int holder (made-up name).
package holders;

public final class Holder {
    public int value;

    public Holder(int value) {
        this.value = value;
    }
}
