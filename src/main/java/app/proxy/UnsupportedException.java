/*
 * Reports an unsupported feature, keeping the bare feature text apart from the prefixed message.
 */
package app.proxy;

public final class UnsupportedException extends ConfigException {
    public final String feature;

    public UnsupportedException(String what) {
        super("unsupported: ".concat(what));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(what, "what");
        this.feature = what;
    }
}
