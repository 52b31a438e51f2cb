package app.rules;

/**
 * The two shapes a selection can have: a single node or a group.
 */
public abstract class LocationKey {
    /**
     * Gives "node:" or "group:" followed by the id. Any other subclass throws.
     */
    public final String describe() {
        String key;
        if (this instanceof PlainNode) {
            key = "node:" + ((PlainNode) this).id;
        } else {
            if (!(this instanceof GroupNode)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            key = "group:" + ((GroupNode) this).id;
        }
        return key;
    }

    public abstract String getId();

}
