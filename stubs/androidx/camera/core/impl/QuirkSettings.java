// Stand-in for CameraX's QuirkSettings: which quirks are forced on or off; a quirk otherwise applies when the
// device has it.
package androidx.camera.core.impl;

import java.util.HashSet;
import java.util.Set;

public class QuirkSettings {
    public final boolean enabledWhenDeviceHasQuirk;
    public final Set<Class<? extends Quirk>> forceEnabled = new HashSet<>();
    public final Set<Class<? extends Quirk>> forceDisabled = new HashSet<>();

    public QuirkSettings(boolean enabledWhenDeviceHasQuirk) {
        this.enabledWhenDeviceHasQuirk = enabledWhenDeviceHasQuirk;
    }

    public boolean shouldEnableQuirk(Class<? extends Quirk> quirkClass, boolean isQuirkForDevice) {
        if (forceEnabled.contains(quirkClass)) return true;
        if (forceDisabled.contains(quirkClass)) return false;
        return enabledWhenDeviceHasQuirk && isQuirkForDevice;
    }
}
