/*
 * A singleton ChainState with no fields. The private constructor allows no other instance, so
 * identity comparison with INSTANCE works, and it prints as None.
 */
package subscription;

/**
 * The chain resolved with nothing left to report.
 */
public final class ChainNone implements ChainState {
    public static final ChainNone INSTANCE = new ChainNone();

    private ChainNone() {
    }

    @Override
    public String toString() {
        return "None";
    }
}
