// Stand-in for Room's InvalidationTracker.ObserverWrapper under a readable name: tells its observer which of its
// tables changed.
package database;

import java.util.LinkedHashSet;
import java.util.Set;

public class ObserverWrapper {
    public final Observer observer;

    public ObserverWrapper(Observer observer) {
        this.observer = observer;
    }

    public void notifyTables(String[] changed) {
        Set<String> hit = new LinkedHashSet<>();
        for (String table : observer.tables) {
            for (String c : changed) if (table.equalsIgnoreCase(c)) hit.add(table);
        }
        if (!hit.isEmpty()) observer.onInvalidated(hit);
    }
}
