// Stand-in for Room's InvalidationTracker under a readable name: observerMap the observers and their wrappers.
package database;

import java.util.LinkedHashMap;

public class InvalidationTracker {
    /** The observer map (iterated through a MapIterator under its own lock). */
    public static final class ObserverMap implements Iterable {
        public final LinkedHashMap<Observer, ObserverWrapper> map = new LinkedHashMap<>();

        @Override
        public java.util.Iterator iterator() {
            return new collection.MapIterator(map.entrySet().iterator());
        }
    }

    public final ObserverMap observerMap = new ObserverMap();

    public void addObserver(Observer observer) {
        synchronized (observerMap) {
            observerMap.map.put(observer, new ObserverWrapper(observer));
        }
    }
}
