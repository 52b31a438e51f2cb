// Stand-in for Room's in-process observer under a readable name (not told about changes from other processes).
package database;

public abstract class LocalObserver extends Observer {
    protected LocalObserver(String[] tables) {
        super(tables);
    }
}
