/*
 * Three named states with no fields or behaviour beyond their declaration order.
 */
package app.rules;

public enum Health {
    Healthy,
    Broken,
    Unsure;

    Health() {
    }
}
