/*
 * Describes one release with its version name, optional build code, APK URL, SHA-256 digest, size
 * and urgentBelow value. isUpdateAvailable compares the release against the fixed build code 87 or
 * the version name "0.2.9". The other methods give value equality over all six fields.
 */
package app.rules;

public final class Release {
    public final String version;
    public final Integer code;
    public final String apkUrl;
    public final String sha256;
    public final Long size;
    public final String urgentBelow;

    public Release(String version, Integer code, String apkUrl, String sha256, Long size, String urgentBelow) {
        this.version = version;
        this.code = code;
        this.apkUrl = apkUrl;
        this.sha256 = sha256;
        this.size = size;
        this.urgentBelow = urgentBelow;
    }

    /**
     * Returns false whenever apkUrl is null. Otherwise the build code decides when it is present:
     * 88 or above reports an update, and 87 or below does not. Without a code, only a positive
     * result from UpdateChecker.compareVersions(version, "0.2.9") reports an update.
     */
    public final boolean isUpdateAvailable() {
        boolean upToDate;
        if (this.apkUrl != null) {
            Number number = this.code;
            if (number != null) {
                upToDate = number.intValue() <= 87;
            } else {
                // without a build code, fall back to comparing version names
                if (UpdateChecker.compareVersions(this.version, "0.2.9") <= 0) {
                    upToDate = true;
                } else {
                    upToDate = false;
                }
            }
            return !upToDate;
        }
        return false;
    }

    /**
     * Compares each of the six fields with a null-safe equality check, so two releases whose
     * fields are both null in the same places can still be equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Release)) {
            return false;
        }
        Release release = (Release) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.version, release.version)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.code, release.code)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.apkUrl, release.apkUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sha256, release.sha256)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.size, release.size)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.urgentBelow, release.urgentBelow)) {
            return false;
        }
        return true;
    }

    /**
     * version is hashed directly and must be non-null here, while the five nullable fields each
     * add 0 when null; each step multiplies by 31 in field order.
     */
    @Override
    public final int hashCode() {
        int hash = this.version.hashCode() * 31;
        Integer code = this.code;
        hash = (hash + (code == null ? 0 : code.hashCode())) * 31;
        String apkUrl = this.apkUrl;
        hash = (hash + (apkUrl == null ? 0 : apkUrl.hashCode())) * 31;
        String sha256 = this.sha256;
        hash = (hash + (sha256 == null ? 0 : sha256.hashCode())) * 31;
        Long size = this.size;
        hash = (hash + (size == null ? 0 : size.hashCode())) * 31;
        String urgentBelow = this.urgentBelow;
        return hash + (urgentBelow != null ? urgentBelow.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Release(version=");
        sb.append(this.version);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", apkUrl=");
        sb.append(this.apkUrl);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", urgentBelow=");
        return n.c_2.i(sb, this.urgentBelow, ')');
    }
}
