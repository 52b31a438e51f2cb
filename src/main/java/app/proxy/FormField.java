/*
 * Common contract for form fields: an integer label and a string key.
 */
package app.proxy;

public interface FormField {
    int getLabel();

    String getKey();
}
