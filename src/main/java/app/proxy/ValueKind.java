/*
 * pick copies a VALUE option as it is and rebuilds an OBJECT option from nestedKeys.
 */
package app.proxy;

/** Whether a transport option holds a plain value or a nested object of options. */
public enum ValueKind {
    VALUE,
    OBJECT
}
