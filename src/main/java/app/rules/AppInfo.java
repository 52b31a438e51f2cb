/*
 * Immutable value holding an app's package name, display label and system flag, with
 * field-by-field equals, hashCode and toString so instances can be compared, used as keys and
 * logged. Only label is checked for null in the constructor.
 */
package app.rules;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo {
    public final String packageName;
    public final String label;
    public final boolean system;

    public AppInfo(String packageName, String label, boolean system) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.packageName = packageName;
        this.label = label;
        this.system = system;
    }

    /**
     * Two apps are equal only when package name, label and system flag all match; areEqual accepts
     * null on either side.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppInfo)) {
            return false;
        } else {
            AppInfo app = (AppInfo)other;
            if (!Intrinsics.areEqual(this.packageName, app.packageName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, app.label)) {
                return false;
            } else {
                return this.system == app.system;
            }
        }
    }

    @Override
    public final int hashCode() {
        int packageHash = this.packageName.hashCode();
        int labelHash = this.label.hashCode();
        int systemHash;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
        // hashes the same way a boxed Boolean would.
        if (this.system) {
            systemHash = 1231;
        } else {
            systemHash = 1237;
        }

        return (packageHash * 31 + labelHash) * 31 + systemHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("App(packageName=");
        builder.append(this.packageName);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", system=");
        builder.append(this.system);
        builder.append(')');
        return builder.toString();
    }
}
