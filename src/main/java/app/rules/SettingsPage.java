/*
 * Immutable description of a settings screen, with null-safe field equality and hashing. The
 * constructor takes a defaults bitmask, and each set bit replaces one argument with its default.
 */
package app.rules;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

// A settings screen to open: an intent action, or a component, with data and extras.
public final class SettingsPage {
    public final String action;
    public final String pkg;
    public final String cls;
    public final String data;
    public final Map extras;

    public SettingsPage(String action, String str, String str2, String str3, Map extras, int i) {
        // Bit 1 nulls action, 2 nulls pkg, 4 nulls cls, 8 nulls data, and 16 substitutes an empty
        // map for extras. For example, i = 8 keeps action, pkg, cls and extras as given and sets
        // data to null.
        action = (i & 1) != 0 ? null : action;
        str = (i & 2) != 0 ? null : str;
        str2 = (i & 4) != 0 ? null : str2;
        str3 = (i & 8) != 0 ? null : str3;
        extras = (i & 16) != 0 ? MapsKt.emptyMap() : extras;
        // extras is checked after defaulting, so a null map passes only when bit 16 is set.
        Intrinsics.checkNotNullParameter(extras, "extras");
        this.action = action;
        this.pkg = str;
        this.cls = str2;
        this.data = str3;
        this.extras = extras;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SettingsPage)) return false;
        SettingsPage settingsPage = (SettingsPage) o;
        if (!Intrinsics.areEqual(this.action, settingsPage.action)) return false;
        if (!Intrinsics.areEqual(this.pkg, settingsPage.pkg)) return false;
        if (!Intrinsics.areEqual(this.cls, settingsPage.cls)) return false;
        if (!Intrinsics.areEqual(this.data, settingsPage.data)) return false;
        if (!Intrinsics.areEqual(this.extras, settingsPage.extras)) return false;
        return true;
    }

    public final int hashCode() {
        String str = this.action;
        // Null strings hash as 0, and the running value is multiplied by 31 between fields in
        // declaration order, ending with extras.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.pkg;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.cls;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.data;
        return this.extras.hashCode() + ((hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "SettingsPage(action=" + this.action + ", pkg=" + this.pkg + ", cls=" + this.cls + ", data=" + this.data + ", extras=" + this.extras + ")";
    }
}
