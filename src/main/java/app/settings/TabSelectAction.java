/*
 * No-argument callback that passes a fixed destination to onSelect, chosen by kind: 0 Traffic, 1
 * Backup, 2 SendTv, 3 Licenses, 4 PerApp, 5 Lan, 6 Logs, 7 Connections.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TabSelectAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    /**
     * Receives the chosen value. Its return value is ignored, and invoke returns Unit in every
     * branch.
     */
    public final Function1 onSelect;

    public TabSelectAction(int kind, Function1 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // Example: kind 5 calls onSelect with Destination.Lan, while kind 8 or a negative kind
        // falls to the default branch.
        switch (kind) {
            case 0:
                onSelect.invoke(Destination.Traffic);
                return Unit.INSTANCE;
            case 1:
                onSelect.invoke(Destination.Backup);
                return Unit.INSTANCE;
            case 2:
                onSelect.invoke(Destination.SendTv);
                return Unit.INSTANCE;
            case 3:
                onSelect.invoke(Destination.Licenses);
                return Unit.INSTANCE;
            case 4:
                onSelect.invoke(Destination.PerApp);
                return Unit.INSTANCE;
            case 5:
                onSelect.invoke(Destination.Lan);
                return Unit.INSTANCE;
            case 6:
                onSelect.invoke(Destination.Logs);
                return Unit.INSTANCE;
            case 7:
                onSelect.invoke(Destination.Connections);
                return Unit.INSTANCE;
            // A kind above 7 passes an empty String, not a Destination, so onSelect gets a different
            // type.
            default:
                onSelect.invoke("");
                return Unit.INSTANCE;
        }
    }
}
