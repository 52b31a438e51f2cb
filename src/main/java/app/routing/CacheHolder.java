/*
 * Holds two volatile statics: a NodeStore built once at class initialization around a
 * NodeRepository, and a lastUpdate value.
 */
package app.routing;

import sync.NodeRepository;

public abstract class CacheHolder {
    public static volatile long lastUpdate;
    public static volatile NodeStore cache;

    static {
        kotlin.Lazy lazyRepository = NodeRepository.lazyInstance;
        NodeRepository repository = F.i.G();
        cache = new NodeStore(repository);
    }
}
