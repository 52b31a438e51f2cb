// Stand-in for kotlin.NoWhenBranchMatchedException under a made-up name.
package coroutine;

public final class IllegalStateMessage extends kotlin.NoWhenBranchMatchedException {
    /** kind is not stored. */
    public IllegalStateMessage(int kind) {
        super();
    }
}
