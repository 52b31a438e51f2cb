/*
 * Four fixed failure categories, compared by identity in FailedResult.
 */
package app.rules;

public enum FailureReason { Network, Http, Checksum, NotNewer }
