// Stands in for core's Pools.SynchronizedPool (R8-merged app.config name): a bounded pool, also used as a lock.
package app.config;

public final class SizedPool {
    private final Object[] items;
    private int size;

    public SizedPool(int capacity) {
        items = new Object[capacity];
    }

    public synchronized Object acquire() {
        if (size == 0) {
            return null;
        }
        Object item = items[--size];
        items[size] = null;
        return item;
    }

    public synchronized boolean release(Object item) {
        if (size == items.length) {
            return false;
        }
        items[size++] = item;
        return true;
    }
}
