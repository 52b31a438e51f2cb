/*
 * Immutable pair of a SHA-256 string and a byte count, compared and hashed on both.
 */
package app.rules;

import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class FileDigest {
    public final long bytes;
    public final String sha256;

    /**
     * Arguments come as sha256 then bytes, the reverse of the field order.
     */
    public FileDigest(String sha256, long bytes) {
        this.bytes = bytes;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FileDigest)) {
            return false;
        } else {
            FileDigest digest = (FileDigest)other;
            if (this.bytes != digest.bytes) {
                return false;
            } else {
                return Intrinsics.areEqual(this.sha256, digest.sha256);
            }
        }
    }

    @Override
    public final int hashCode() {
        long bytes = this.bytes;
        // Equivalent to a 31 chain over bytes then sha256: bytes = 10 gives 310 +
        // sha256.hashCode().
        return this.sha256.hashCode() + (int)(bytes ^ bytes >>> 32) * 31;
    }

    @Override
    public final String toString() {
        // Output begins with Copied(; the rest comes from HashUtil.appendAndClose, whose return
        // value is the result.
        StringBuilder builder = new StringBuilder("Copied(bytes=");
        builder.append(this.bytes);
        builder.append(", sha256=");
        return HashUtil.appendAndClose(builder, this.sha256, ')');
    }
}
