package app.rules;

/**
 * Marker type with no members: the state of an update download (NoUpdateResult, RunningState, ReadyState, FailedResult).
 */
public interface UpdateState {
}
