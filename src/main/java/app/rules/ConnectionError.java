/*
 * Six categories of connection failure, the type held by Diagnosis.problem.
 */
package app.rules;

public enum ConnectionError {
    Certificate,
    Reality,
    Unreachable,
    Rejected,
    Dns,
    LocalDns
}
