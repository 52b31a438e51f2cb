/*
 * Holds parsed shadow-tls options as built by PluginUtils.parseShadowTls, with value equality over
 * all four fields.
 */
package app.proxy;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtil;

public final class ShadowTlsConfig {
    public final List alpn;
    public final String host;
    public final String password;
    public final int version;

    public ShadowTlsConfig(String host, String password, int version, List alpn) {
        // Only host is null-checked; the other values are stored as passed.
        Intrinsics.checkNotNullParameter(host, "host");
        this.host = host;
        this.password = password;
        this.version = version;
        this.alpn = alpn;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowTlsConfig)) {
            return false;
        }
        ShadowTlsConfig shadowTlsConfig = (ShadowTlsConfig) obj;
        // Configs are equal only when host, password, version and alpn all match; alpn is compared
        // as a list, so order matters.
        if (!Intrinsics.areEqual(this.host, shadowTlsConfig.host) || !Intrinsics.areEqual(this.password, shadowTlsConfig.password) || this.version != shadowTlsConfig.version || !Intrinsics.areEqual(this.alpn, shadowTlsConfig.alpn)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds host, password, version and alpn together with multiplier 31, using the same
        // fields that equals compares.
        return this.alpn.hashCode() + ((HashUtil.addHash(this.password, this.host.hashCode() * 31, 31) + this.version) * 31);
    }

    public final String toString() {
        return "ShadowTls(host=" + this.host + ", password=" + this.password + ", version=" + this.version + ", alpn=" + this.alpn + ")";
    }
}
