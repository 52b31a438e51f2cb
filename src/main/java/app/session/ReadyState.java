/*
 * An immutable value made of a url, a code, a changed flag and a name. equals, hashCode and
 * toString are all computed from these four fields.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashUtil;

public final class ReadyState implements ChainNone {
    public final boolean changed;
    public final String code;
    public final String name;
    public final String url;

    public ReadyState(String str, String str2, String str3, boolean z) {
        // Only url is checked here. code may be null, and equals and hashCode allow for that.
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
        this.code = str2;
        this.changed = z;
        this.name = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        ReadyState readyState = (ReadyState) obj;
        if (!Intrinsics.areEqual(this.url, readyState.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, readyState.code)) {
            return false;
        }
        if (this.changed != readyState.changed) {
            return false;
        }
        return Intrinsics.areEqual(this.name, readyState.name);
    }

    @Override
    public final int hashCode() {
        // Computes ((url·31 + code)·31 + changed)·31 + name. A null code counts as 0, and changed
        // counts as 1231 when true and 1237 when false, following the field order of equals.
        int hashCode = this.url.hashCode() * 31;
        String str = this.code;
        return this.name.hashCode() + ((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + (this.changed ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ready(url=");
        sb.append(this.url);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", changed=");
        sb.append(this.changed);
        sb.append(", name=");
        // HashUtil.appendAndClose receives the name and ')' to finish the text started above.
        return HashUtil.appendAndClose(sb, this.name, ')');
    }
}
