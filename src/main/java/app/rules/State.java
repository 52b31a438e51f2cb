package app.rules;

/**
 * Marker type with no members. RunningState is one implementation.
 */
public interface State {
}
