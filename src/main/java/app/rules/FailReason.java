/*
 * Seven failure kinds; ProbeResult stores one of them, or null, in reason.
 */
package app.rules;

public enum FailReason {
    Unreachable,
    Handshake,
    Timeout,
    Failed,
    Rejected,
    Chain,
    Missing;
}
