/*
 * Zero-argument callback that writes one fixed value into a captured mutable state, chosen by
 * variant, or flips it in variant 0. Values are booleans, null, the app.settings Destination or
 * the app.session Destination, so each variant must be paired with a state holding the matching
 * type. Every branch returns Unit.
 */
package app.settings;

import app.settings.Destination;

public final class StateSetter implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final v0.MutableState state;

    public StateSetter(v0.MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                v0.MutableState mutableState = this.state;
                // Reads, then writes the negated value, so false becomes true; a null or
                // non-Boolean current value throws here.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 1:
                // Variants 1, 21, 22, 24 and 26 clear the state to null.
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 2:
                // Variants 2 to 5 and 12 to 15 all set Destination.Main.
                this.state.setValue(Destination.Main);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.setValue(Destination.Main);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setValue(Destination.Main);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state.setValue(Destination.Main);
                return kotlin.Unit.INSTANCE;
            case 6:
                // Variants 6, 8 to 11, 25 and 27 set true.
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 7:
                // Variants 7, 16 to 20 and 23 set false.
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 12:
                this.state.setValue(Destination.Main);
                return kotlin.Unit.INSTANCE;
            case 13:
                this.state.setValue(Destination.Main);
                return kotlin.Unit.INSTANCE;
            case 14:
                this.state.setValue(Destination.Main);
                return kotlin.Unit.INSTANCE;
            case 15:
                this.state.setValue(Destination.Main);
                return kotlin.Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 21:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 22:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 24:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 26:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 28:
                // Uses the app.session Destination, not the imported app.settings one set for
                // Main.
                this.state.setValue(app.session.Destination.Import);
                return kotlin.Unit.INSTANCE;
            default:
                // Every variant above 28, and any other unlisted number, sets the app.session
                // Settings destination.
                this.state.setValue(app.session.Destination.Settings);
                return kotlin.Unit.INSTANCE;
        }
    }
}
