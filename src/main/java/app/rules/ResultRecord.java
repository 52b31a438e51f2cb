/*
 * Stores a country, a point and a node list exactly as passed, with no null checks or equality
 * override.
 */
package app.rules;

import java.util.List;

public final class ResultRecord {
    public final String country;
    public final Point point;
    public final List nodes;

    public ResultRecord(String str, Point point, List list) {
        this.country = str;
        this.point = point;
        this.nodes = list;
    }
}
