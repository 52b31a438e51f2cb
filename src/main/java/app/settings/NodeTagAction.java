/*
 * A no-argument callback that, when invoked, asks the view model to make its stored tag the choice
 * of the selector named PROXY.
 */
package app.settings;

import app.main.MainViewModel;
import kotlin.Unit;

/**
 * The diagnosis card's button for the node a log line names (kind 0, the only one built): that
 * outbound becomes the PROXY selector's choice.
 */
public final class NodeTagAction implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Both fields are fixed at construction, so a click applies the tag read when the card was
     * built, not the one shown at click time.
     */
    public final MainViewModel viewModel;
    public final String tag;

    public NodeTagAction(MainViewModel viewModel, String tag, int kind) {
        this.viewModel = viewModel;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        viewModel.applyProxy("PROXY", tag, null);
        return Unit.INSTANCE;
    }
}
