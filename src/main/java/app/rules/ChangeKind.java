/*
 * Three change states: none, changed, or the target gone.
 */
package app.rules;

public enum ChangeKind {
    None,
    Changed,
    TargetGone;
}
