/*
 * Two-value enum for the platform choice; the declaration order fixes each value's ordinal.
 */
package app.settings;

/** The platform whose client the app info page describes (its segmented choice). */
public enum DeviceType {
    Android,
    IPhone
}
