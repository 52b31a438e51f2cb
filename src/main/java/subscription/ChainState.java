package subscription;

/**
 * How a dialer chain of one imported record resolved: ChainNone (usable as is) or a LeftError.
 */
public interface ChainState {
}
