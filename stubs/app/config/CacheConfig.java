// Stands in for an R8-merged Compose class (app.config name) handed to the font provider; kind 9 is its font loader.
package app.config;

public final class CacheConfig {
    public final int kind;

    public CacheConfig(int kind) {
        this.kind = kind;
    }
}
