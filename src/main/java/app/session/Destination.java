/*
 * Four constants whose ordinals run 0 to 3: Home, Import, Settings, PerApp.
 */
package app.session;

public enum Destination {
    Home,
    Import,
    Settings,
    PerApp;
}
