/*
 * Callback that passes a package name and an icon size to AppIcon, using the stored size unless a
 * default bit selects a fixed one.
 */
package app.settings;

import app.settings2.SettingsScreens;

public final class IconRow implements B4.Function2 {
    public final String packageName;
    public final float iconSize;
    public final int changed;
    public final int defaultBits;

    public IconRow(String packageName, float iconSize, int changed, int defaultBits) {
        this.packageName = packageName;
        this.iconSize = iconSize;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override // B4.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        v0.Composer composer = (v0.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = v0.d_2.b0(this.changed | 1);
        // Bit 2 of defaultBits selects the size 34, so defaultBits of 2 gives 34 and 0 gives
        // iconSize.
        SettingsScreens.AppIcon(this.packageName, (this.defaultBits & 2) != 0 ? 34 : this.iconSize);
        return kotlin.Unit.INSTANCE;
    }
}
