package app.settings;

import functions.Function0;
import functions.Function1;
import kotlin.Unit;

/**
 * Click callback that passes onSelect the fixed screen for its kind.
 */
public final class TabSelectAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;

    public TabSelectAction(int kind, Function1 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                onSelect.invoke(Fetcher.Traffic);
                return Unit.INSTANCE;
            case 1:
                onSelect.invoke(Fetcher.Backup);
                return Unit.INSTANCE;
            case 2:
                onSelect.invoke(Fetcher.SendTv);
                return Unit.INSTANCE;
            case 3:
                onSelect.invoke(Fetcher.Licenses);
                return Unit.INSTANCE;
            case 4:
                onSelect.invoke(Fetcher.PerApp);
                return Unit.INSTANCE;
            case 5:
                onSelect.invoke(Fetcher.Lan);
                return Unit.INSTANCE;
            case 6:
                onSelect.invoke(Fetcher.Logs);
                return Unit.INSTANCE;
            case 7:
                onSelect.invoke(Fetcher.Connections);
                return Unit.INSTANCE;
            // A kind above 7 passes an empty String, not a Fetcher, so onSelect gets a different
            // type.
            default:
                onSelect.invoke("");
                return Unit.INSTANCE;
        }
    }
}
