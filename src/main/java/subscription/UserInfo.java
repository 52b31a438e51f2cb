/*
 * Value class for subscription traffic figures: upload and download as longs displayed through
 * ULongValue, plus an optional total and expire. toHeaderValue writes them as key=value pairs
 * joined by ';'.
 */
package subscription;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.ULongValue;
import util.StringUtil;

public final class UserInfo {
    /**
     * The four keys of the header form, in the same order as toHeaderValue writes them; setOf
     * keeps that insertion order.
     */
    public static final Set<String> KNOWN_KEYS = SetsKt.setOf(new String[]{"upload", "download", "total", "expire"});
    public final long download;

    public final ULongValue expire;
    public final ULongValue total;
    public final long upload;

    public UserInfo(long upload, long download, ULongValue total, ULongValue expire) {
        this.upload = upload;
        this.download = download;
        this.total = total;
        this.expire = expire;
    }

    /**
     * Every key is always written; a missing total or expire leaves an empty value, so with both
     * null the text ends in ';total=;expire='.
     */
    public final String toHeaderValue() {
        StringBuilder sb = new StringBuilder("upload=");
        sb.append(ULongValue.toDisplayString(this.upload));
        sb.append(";download=");
        sb.append(ULongValue.toDisplayString(this.download));
        sb.append(";total=");
        ULongValue uLong = this.total;
        // A present total is appended through the ULongValue object's own toString, not through
        // toDisplayString as upload and download are.
        sb.append(uLong != null ? uLong : "");
        sb.append(";expire=");
        ULongValue uLong2 = this.expire;
        sb.append(uLong2 != null ? uLong2 : "");
        return sb.toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfo)) {
            return false;
        }
        UserInfo userInfo = (UserInfo) obj;
        // Upload and download compare as raw longs, while total and expire compare with equals,
        // and two nulls count as equal.
        return this.upload == userInfo.upload && this.download == userInfo.download && Intrinsics.areEqual(this.total, userInfo.total) && Intrinsics.areEqual(this.expire, userInfo.expire);
    }

    public final int hashCode() {
        // Hashes upload, folds in download through StringUtil.hashStep, then adds total and expire
        // with multipliers of 31, counting null as 0.
        int iS = StringUtil.hashStep(ULongValue.hashOf(this.upload) * 31, 31, this.download);
        ULongValue uLong = this.total;
        int iHash = (iS + (uLong == null ? 0 : ULongValue.hashOf(uLong.data))) * 31;
        ULongValue uLong2 = this.expire;
        return iHash + (uLong2 != null ? ULongValue.hashOf(uLong2.data) : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserInfo(upload=");
        sb.append(ULongValue.toDisplayString(this.upload));
        sb.append(", download=");
        sb.append(ULongValue.toDisplayString(this.download));
        sb.append(", total=");
        // total and expire print through their toString, or as 'null' when absent.
        sb.append(this.total);
        sb.append(", expire=");
        sb.append(this.expire);
        sb.append(")");
        return sb.toString();
    }
}
