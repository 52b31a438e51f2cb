/*
 * Seven named outcome states with no fields or behaviour beyond their declaration order.
 */
package app.rules;

public enum CodeStatus {
    Sent,
    WrongCode,
    CodeChanged,
    Locked,
    Gone,
    TooBig,
    Failed;

    CodeStatus() {
    }
}
