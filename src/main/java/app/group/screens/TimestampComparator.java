/*
 * Orders Record objects by their timestamp fields, delegating the comparison to a.a_2.u.
 */
package app.group.screens;

import java.util.Comparator;

import app.data.Record;

public final class TimestampComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        return a.a_2.u(((Record) o).timestamp, ((Record) o2).timestamp);
    }
}
