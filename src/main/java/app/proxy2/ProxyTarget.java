/*
 * Immutable pair of a name and a detail string that compares, hashes and prints by both fields.
 * Equality is null-tolerant through the nested helper, and the hash combines name times 31 plus
 * detail. toString starts "Target(name=" and hands the detail and a closing ')' to
 * HashUtil.appendAndClose.
 */
package app.proxy2;

import util.HashUtil;

public final class ProxyTarget {
    public final String detail;
    public final String name;

    public ProxyTarget(String name, String detail) {
        this.name = name;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProxyTarget)) {
            return false;
        }
        ProxyTarget proxyTarget = (ProxyTarget) other;
        return !Intrinsics.areEqual(this.name, proxyTarget.name) ? false : Intrinsics.areEqual(this.detail, proxyTarget.detail);
    }

    @Override
    public final int hashCode() {
        return this.detail.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Target(name=");
        sb.append(this.name);
        sb.append(", detail=");
        return HashUtil.appendAndClose(sb, this.detail, ')');
    }

    private static final class Intrinsics {
        /**
         * Delegates to Kotlin's areEqual, which treats two nulls as equal and otherwise calls
         * equals on the first argument.
         */
        private static boolean areEqual(Object first, Object second) {
            return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
        }
    }
}
