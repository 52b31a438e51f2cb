package app.subscription;

import java.util.Set;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfo {
    /**
     * The four field names that toHeader writes, in the same order.
     */
    public static final Set keys = l4.D_2.j0(new String[]{"upload", "download", "total", "expire"});
    public final long upload;
    public final long download;
    public final k4.n_2 total;
    public final k4.n_2 expire;

    public UserInfo(long upload, long download, k4.n_2 total, k4.n_2 expire) {
        this.upload = upload;
        this.download = download;
        this.total = total;
        this.expire = expire;
    }

    /**
     * Absent total or expire is written as an empty value. With both absent the string ends
     * "total=;expire=", keeping all four keys present.
     */
    public final String toHeader() {
        StringBuilder header = new StringBuilder("upload=").append(k4.n_2.a(this.upload)).append(";download=").append(k4.n_2.a(this.download)).append(";total=");
        Object totalValue = this.total;
        if (totalValue == null) {
            totalValue = "";
        }
        StringBuilder withTotal = header.append(totalValue).append(";expire=");
        Object expireValue = this.expire;
        if (expireValue == null) {
            expireValue = "";
        }
        return withTotal.append(expireValue).toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInfo)) {
            return false;
        }
        UserInfo userInfo = (UserInfo) other;
        return this.upload == userInfo.upload && this.download == userInfo.download && Intrinsics.areEqual(this.total, userInfo.total) && Intrinsics.areEqual(this.expire, userInfo.expire);
    }

    @Override
    public final int hashCode() {
        int combined = HashCombiner.combineLong(Long.hashCode(this.upload) * 31, 31, this.download);
        k4.n_2 totalValue = this.total;
        // A null total or expire adds 0 to the hash, matching the null-safe comparison in equals.
        int hash = (combined + (totalValue == null ? 0 : Long.hashCode(totalValue.O))) * 31;
        k4.n_2 expireValue = this.expire;
        return hash + (expireValue != null ? Long.hashCode(expireValue.O) : 0);
    }

    @Override
    public final String toString() {
        return "UserInfo(upload=" + k4.n_2.a(this.upload) + ", download=" + k4.n_2.a(this.download) + ", total=" + this.total + ", expire=" + this.expire + ")";
    }
}
