/*
 * Three routing choices declared as constants with no fields or behaviour.
 */
package app.rules;

public enum RouteMode {
    ChinaDirect,
    ChinaViaNode,
    AllViaNode;

    RouteMode() {
    }
}
