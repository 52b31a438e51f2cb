// Stand-in for Room's InvalidationTracker.Observer under a readable name (the tables it watches).
package database;

public abstract class Observer {
    public final String[] tables;

    protected Observer(String[] tables) {
        this.tables = tables;
    }

    public abstract void onInvalidated(java.util.Set<String> tables);
}
