/*
 * Row content that passes a traffic entry's byte count to SizeText inside a SheetRow scope; both
 * variants run the same body.
 */
package app.settings;

import app.settings2.SettingsScreens;

import app.rules.PartTraffic;

public final class SheetRowContent implements B4.Invoke3 {
    public final int variant;
    public final PartTraffic traffic;

    public SheetRowContent(PartTraffic partTraffic, int i) {
        this.variant = i;
        this.traffic = partTraffic;
    }

    @Override // B4.Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                e0.n0_2 sheetScope = (e0.n0_2) scope;
                // A null row scope throws before anything is emitted.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetScope, "$this$SheetRow");
                // The composer may skip only when changed & 17 equals 16 and it reports skipping:
                // changed of 16 can skip, while 17 or 0 always re-emit the size text.
                if ((((Number) changed).intValue() & 17) == 16 && ((v0.Composer) composer).getSkipping()) {
                    ((v0.Composer) composer).skipToGroupEnd();
                } else {
                    SettingsScreens.SizeText(this.traffic.bytes);
                }
                return kotlin.Unit.INSTANCE;
            default:
                e0.n0_2 rowScope = (e0.n0_2) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$SheetRow");
                if ((((Number) changed).intValue() & 17) == 16 && ((v0.Composer) composer).getSkipping()) {
                    ((v0.Composer) composer).skipToGroupEnd();
                } else {
                    SettingsScreens.SizeText(this.traffic.bytes);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
