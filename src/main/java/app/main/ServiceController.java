/*
 * Interface with no members; Available is one class that implements it.
 */
package app.main;

public interface ServiceController {}
