/*
 * An immutable triple read by ProxyUrlUtils.buildTransportSettings, which copies the value found
 * under sourceKey to targetKey and rebuilds OBJECT values key by key.
 */
package app.proxy;

/**
 * One option of an xhttp transport: its name in an Xray "extra" object (sourceKey), its name in
 * the core's transport (targetKey), and whether it holds a plain value or an object.
 */
public final class KeyMapping {
    public final String sourceKey;
    public final String targetKey;
    public final ValueKind kind;

    public KeyMapping(String sourceKey, String targetKey, ValueKind kind) {
        this.sourceKey = sourceKey;
        this.targetKey = targetKey;
        this.kind = kind;
    }
}
