/*
 * Declares describe, a text description supplied by each implementing type.
 */
package app.rules;

public interface Labeled {
    public abstract String describe();
}
