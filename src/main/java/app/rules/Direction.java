/*
 * Maps each stored key string to a direction and its fixed RouteMode. Auto is the only constant
 * with a null route.
 */
package app.rules;

/**
 * The route-direction setting, stored under its key. Auto leaves the route to the decision made
 * from where the device and the node are; the others fix it.
 */
public enum Direction {
    Auto("auto", null),
    ChinaDirect("china-direct", RouteMode.ChinaDirect),
    AbroadChinaNode("abroad-china-node", RouteMode.ChinaViaNode),
    AllViaNode("all-via-node", RouteMode.AllViaNode);

    public final String key;
    public final RouteMode route;

    Direction(String key, RouteMode route) {
        this.key = key;
        this.route = route;
    }

    /** The direction stored under {@code key}; Auto for an unknown or missing key. */
    public static Direction fromKey(String key) {
        for (Direction d : values()) {
            // The constant's own key calls equals, so a null key matches nothing and fromKey
            // returns Auto. The scan follows declaration order.
            if (d.key.equals(key)) return d;
        }
        return Auto;
    }
}
