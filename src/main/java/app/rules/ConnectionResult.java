/*
 * Shared supertype of OkDelay and FailedReason, so callers can return either result.
 */
package app.rules;

public interface ConnectionResult {
}
