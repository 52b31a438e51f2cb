/*
 * Immutable snapshot of app preferences with field-wise equals, hashCode and toString; all three
 * walk the fields in constructor order. Booleans, ints and routeDirection compare with == and the
 * other references with Intrinsics.areEqual, so one snapshot equals another only when all
 * seventeen fields match. autoUpdateLast is the only field the hash lets be null; hashCode
 * dereferences every other reference field.
 */
package app.main;

import java.util.Set;

public final class Prefs {
    public final boolean autoConnect;
    public final boolean speedInNotification;
    public final String logLevel;
    public final boolean perAppEnabled;
    public final int perAppMode;
    /**
     * perAppList is compared with the Set's own equals, so for sets that follow the Set contract
     * the element order does not matter.
     */
    public final Set perAppList;
    public final int autoUpdateHours;
    /**
     * autoUpdateLast may be null; equals treats two nulls as equal and hashCode uses 0 for it.
     */
    public final subscription.SyncRound autoUpdateLast;
    public final boolean lanEnabled;
    /**
     * lanPort is used as it is in the hash, e.g. port 1080 adds 1080 before the next multiply.
     */
    public final int lanPort;
    public final String lanUsername;
    public final String lanPassword;
    public final boolean fakeIp;
    public final boolean ipLocation;
    /**
     * Declared before themeMode but passed last to the constructor and handled last in equals,
     * hashCode and toString.
     */
    public final app.rules.Direction routeDirection;
    public final String themeMode;
    public final boolean autoCheckUpdate;

    /**
     * Argument order differs from field order: themeMode and autoCheckUpdate come before
     * routeDirection, so positional calls must follow this list, not the declarations.
     */
    public Prefs(boolean autoConnect, boolean speedInNotification, String logLevel, boolean perAppEnabled, int perAppMode, Set perAppList, int autoUpdateHours, subscription.SyncRound autoUpdateLast, boolean lanEnabled, int lanPort, String lanUsername, String lanPassword, boolean fakeIp, boolean ipLocation, String themeMode, boolean autoCheckUpdate, app.rules.Direction routeDirection) {
        this.autoConnect = autoConnect;
        this.speedInNotification = speedInNotification;
        this.logLevel = logLevel;
        this.perAppEnabled = perAppEnabled;
        this.perAppMode = perAppMode;
        this.perAppList = perAppList;
        this.autoUpdateHours = autoUpdateHours;
        this.autoUpdateLast = autoUpdateLast;
        this.lanEnabled = lanEnabled;
        this.lanPort = lanPort;
        this.lanUsername = lanUsername;
        this.lanPassword = lanPassword;
        this.fakeIp = fakeIp;
        this.ipLocation = ipLocation;
        this.themeMode = themeMode;
        this.autoCheckUpdate = autoCheckUpdate;
        this.routeDirection = routeDirection;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null or non-Prefs argument returns false.
        if (!(o instanceof Prefs)) {
            return false;
        }
        Prefs other = (Prefs) o;
        boolean otherAutoConnect = other.autoConnect;
        // Each check returns false at the first differing field, so later fields are not compared.
        if (this.autoConnect != otherAutoConnect) {
            return false;
        }
        boolean otherSpeedInNotification = other.speedInNotification;
        if (this.speedInNotification != otherSpeedInNotification) {
            return false;
        }
        String otherLogLevel = other.logLevel;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.logLevel, otherLogLevel)) {
            return false;
        }
        boolean otherPerAppEnabled = other.perAppEnabled;
        if (this.perAppEnabled != otherPerAppEnabled) {
            return false;
        }
        int otherPerAppMode = other.perAppMode;
        if (this.perAppMode != otherPerAppMode) {
            return false;
        }
        Set otherPerAppList = other.perAppList;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.perAppList, otherPerAppList)) {
            return false;
        }
        int otherAutoUpdateHours = other.autoUpdateHours;
        if (this.autoUpdateHours != otherAutoUpdateHours) {
            return false;
        }
        subscription.SyncRound otherAutoUpdateLast = other.autoUpdateLast;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.autoUpdateLast, otherAutoUpdateLast)) {
            return false;
        }
        boolean otherLanEnabled = other.lanEnabled;
        if (this.lanEnabled != otherLanEnabled) {
            return false;
        }
        int otherLanPort = other.lanPort;
        if (this.lanPort != otherLanPort) {
            return false;
        }
        String otherLanUsername = other.lanUsername;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lanUsername, otherLanUsername)) {
            return false;
        }
        String otherLanPassword = other.lanPassword;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lanPassword, otherLanPassword)) {
            return false;
        }
        boolean otherFakeIp = other.fakeIp;
        if (this.fakeIp != otherFakeIp) {
            return false;
        }
        boolean otherIpLocation = other.ipLocation;
        if (this.ipLocation != otherIpLocation) {
            return false;
        }
        String otherThemeMode = other.themeMode;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.themeMode, otherThemeMode)) {
            return false;
        }
        boolean otherAutoCheckUpdate = other.autoCheckUpdate;
        if (this.autoCheckUpdate != otherAutoCheckUpdate) {
            return false;
        }
        app.rules.Direction otherRouteDirection = other.routeDirection;
        // routeDirection is compared by reference, not with equals.
        if (this.routeDirection != otherRouteDirection) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, the values Boolean.hashCode uses;
        // e.g. autoConnect true and speedInNotification false give 1231 * 31 + 1237 = 39398 after
        // two steps.
        int result = this.autoConnect ? 1231 : 1237;
        // Each step multiplies by 31 before adding the next field; int overflow wraps around
        // without error.
        result = result * 31;
        result += this.speedInNotification ? 1231 : 1237;
        result = result * 31;
        // logLevel, perAppList, lanUsername, lanPassword, themeMode and routeDirection are
        // dereferenced in this method, so hashCode needs them non-null even though equals accepts
        // null.
        result += this.logLevel.hashCode();
        result = result * 31;
        result += this.perAppEnabled ? 1231 : 1237;
        result = result * 31;
        // Ints such as perAppMode and autoUpdateHours are added as they are, e.g. 24 adds 24.
        result += this.perAppMode;
        result = result * 31;
        result += this.perAppList.hashCode();
        result = result * 31;
        result += this.autoUpdateHours;
        result = result * 31;
        subscription.SyncRound autoUpdateLast = this.autoUpdateLast;
        result += autoUpdateLast == null ? 0 : autoUpdateLast.hashCode();
        result = result * 31;
        result += this.lanEnabled ? 1231 : 1237;
        result = result * 31;
        result += this.lanPort;
        result = result * 31;
        result += this.lanUsername.hashCode();
        result = result * 31;
        result += this.lanPassword.hashCode();
        result = result * 31;
        result += this.fakeIp ? 1231 : 1237;
        result = result * 31;
        result += this.ipLocation ? 1231 : 1237;
        result = result * 31;
        result += this.themeMode.hashCode();
        result = result * 31;
        result += this.autoCheckUpdate ? 1231 : 1237;
        result = result * 31;
        // routeDirection.hashCode closes the chain; no multiply follows it.
        result += this.routeDirection.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Output lists every field in constructor order, e.g. Prefs(autoConnect=true,
        // speedInNotification=false, and so on up to routeDirection.
        StringBuilder sb = new StringBuilder("Prefs(autoConnect=");
        // The locals value, value1 and value2 are reused per type and carry nothing from one field
        // to the next.
        boolean value = this.autoConnect;
        sb.append(value);
        sb.append(", speedInNotification=");
        value = this.speedInNotification;
        sb.append(value);
        sb.append(", logLevel=");
        String value1 = this.logLevel;
        sb.append(value1);
        sb.append(", perAppEnabled=");
        value = this.perAppEnabled;
        sb.append(value);
        sb.append(", perAppMode=");
        int value2 = this.perAppMode;
        sb.append(value2);
        sb.append(", perAppList=");
        Set value3 = this.perAppList;
        sb.append(value3);
        sb.append(", autoUpdateHours=");
        value2 = this.autoUpdateHours;
        sb.append(value2);
        sb.append(", autoUpdateLast=");
        // A null autoUpdateLast prints as null.
        subscription.SyncRound value4 = this.autoUpdateLast;
        sb.append(value4);
        sb.append(", lanEnabled=");
        value = this.lanEnabled;
        sb.append(value);
        sb.append(", lanPort=");
        value2 = this.lanPort;
        sb.append(value2);
        sb.append(", lanUsername=");
        value1 = this.lanUsername;
        sb.append(value1);
        sb.append(", lanPassword=");
        value1 = this.lanPassword;
        sb.append(value1);
        sb.append(", fakeIp=");
        value = this.fakeIp;
        sb.append(value);
        sb.append(", ipLocation=");
        value = this.ipLocation;
        sb.append(value);
        sb.append(", themeMode=");
        value1 = this.themeMode;
        sb.append(value1);
        sb.append(", autoCheckUpdate=");
        value = this.autoCheckUpdate;
        sb.append(value);
        sb.append(", routeDirection=");
        app.rules.Direction value5 = this.routeDirection;
        sb.append(value5);
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
