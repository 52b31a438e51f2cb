/*
 * Four named validation failure kinds with no fields or behaviour.
 */
package app.rules;

public enum ValidationError {
    INVALID_IP_CIDR,
    UNKNOWN_GEO_CODE,
    INVALID_APP,
    INVALID_DOMAIN;

    ValidationError() {
    }
}
