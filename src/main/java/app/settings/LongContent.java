/*
 * Restarts one of two composables that take a long value, chosen by kind. Kind 0 calls
 * SettingsScreens.SizeText, and any other kind calls SpeedTestScreens.TransferTotal with the
 * composer and updated flags. The constructor order is flags, kind, value.
 */
package app.settings;

import app.settings2.SettingsScreens;

import B4.Function2;
import app.proxy2.SpeedTestScreens;
import kotlin.Unit;

public final class LongContent implements Function2 {
    public final int kind;
    public final long value;
    public final int changed;

    public LongContent(int i5, int i6, long j) {
        this.changed = i5;
        this.kind = i6;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                int updatedFlags = v0.d_2.b0(this.changed | 1);
                long j = this.value;
                SettingsScreens.SizeText(j);
                return Unit.INSTANCE;
            default:
                // The stored flags are ORed with 1 and passed through b0 before the call; flags 6
                // become 7 first.
                int updatedFlags2 = v0.d_2.b0(this.changed | 1);
                long j2 = this.value;
                SpeedTestScreens.TransferTotal(j2, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
