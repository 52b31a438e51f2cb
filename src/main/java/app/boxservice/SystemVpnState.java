/*
 * Immutable pair of alwaysOn and lockdown flags, with value equality, a hash and a text form built
 * from both.
 */
package app.boxservice;

import app.outline.ComposerSetter;

public final class SystemVpnState {
    public final boolean alwaysOn;
    public final boolean lockdown;

    public SystemVpnState(boolean alwaysOn, boolean lockdown) {
        this.alwaysOn = alwaysOn;
        this.lockdown = lockdown;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemVpnState)) {
            return false;
        }
        SystemVpnState systemVpnState = (SystemVpnState) other;
        return this.alwaysOn == systemVpnState.alwaysOn && this.lockdown == systemVpnState.lockdown;
    }

    @Override
    public final int hashCode() {
        // True hashes as 1231 and false as 1237, as in Boolean.hashCode; for example, alwaysOn
        // true and lockdown false gives 1231*31+1237 = 39398.
        return ((this.alwaysOn ? 1231 : 1237) * 31) + (this.lockdown ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The text form is labelled SystemVpn, not SystemVpnState.
        StringBuilder sb = new StringBuilder("SystemVpn(alwaysOn=");
        sb.append(this.alwaysOn);
        sb.append(", lockdown=");
        return ComposerSetter.appendField(sb, this.lockdown, ')');
    }
}
