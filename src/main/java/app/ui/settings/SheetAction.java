/*
 * Runs as a Kotlin no-argument function whose mode is fixed by the constructor that built it. Both
 * constructors take the same three values in a different order, and only that order sets
 * copyNodes. Node mode reads the view model's node list when invoked, not when built.
 */
package app.ui.settings;

import app.config.Node;
import app.config.Subscription;
import app.main.MainViewModel;
import app.main.UiText;
import app.ui.ViewActions;
import com.valrilin.android.R;

import java.util.ArrayList;
import java.util.List;

import platform.TextStore;
import text.AnnotatedText;
import text.TextHolder;

/**
 * The copy buttons of the subscription sheet. Built as (clipboard, subscription, view model) it
 * copies the subscription's URL; built as (view model, subscription, clipboard) it copies the
 * share links of the subscription's nodes (ViewActions kind 3).
 */
public final class SheetAction implements kotlin.jvm.functions.Function0<Object> {
    public final boolean copyNodes;
    public final TextStore clipboard;
    public final Subscription subscription;
    public final MainViewModel viewModel;

    public SheetAction(TextStore clipboard, Subscription subscription, MainViewModel viewModel) {
        this.copyNodes = false;
        this.clipboard = clipboard;
        this.subscription = subscription;
        this.viewModel = viewModel;
    }

    public SheetAction(MainViewModel viewModel, Subscription subscription, TextStore clipboard) {
        this.copyNodes = true;
        this.clipboard = clipboard;
        this.subscription = subscription;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        if (this.copyNodes) {
            // Keeps the list's order and only the nodes whose subscriptionId equals this
            // subscription's. For example, A(s1), B(s2), C(s1) for s1 gives [A, C]. An empty
            // result is still handed on.
            List nodes = new ArrayList();
            for (Object node : (List) this.viewModel.nodesFlow.getValue()) {
                if (this.subscription.subscriptionId.equals(((Node) node).subscriptionId)) {
                    nodes.add(node);
                }
            }
            return new ViewActions(this.clipboard, this.viewModel, nodes, 3).invoke();
        }
        ((TextHolder) this.clipboard).setText(new AnnotatedText(this.subscription.url, null, 6));
        this.viewModel.showMessage(new UiText(R.string.copied_link));
        return kotlin.Unit.INSTANCE;
    }
}
