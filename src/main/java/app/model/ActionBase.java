/*
 * Abstract base that implements Action without adding members of its own.
 */
package app.model;

public abstract class ActionBase implements Action {
}
