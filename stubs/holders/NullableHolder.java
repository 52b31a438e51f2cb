// Stands in for Compose's mutable reference holder (made-up name).
package holders;

public final class NullableHolder {
    public Object value;

    public NullableHolder(Object value) {
        this.value = value;
    }
}
