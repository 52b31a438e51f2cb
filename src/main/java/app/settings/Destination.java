/*
 * Names nine settings destinations, Main through SendTv, as enum constants with no extra state.
 */
package app.settings;

public enum Destination {
    Main,
    PerApp,
    Logs,
    Connections,
    Backup,
    Lan,
    Traffic,
    Licenses,
    SendTv
}
