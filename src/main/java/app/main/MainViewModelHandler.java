/*
 * Flow collector for the main view model; kind fixes how each emitted value is handled. Kinds 0
 * and 2 both re-read the selected target setting, turn it into a PlainNode or GroupNode key, or
 * null, and store that in selectedItemState only when it differs. Kind 0 then reloads the saved
 * Prefs into uiState, kind 2 calls handleStartError with null when the value is true, and any kind
 * above 2 only reloads Prefs.
 */
package app.main;

import java.util.List;

import app.rules.GroupNode;
import app.rules.LocationKey;
import app.rules.PlainNode;
import app.rules.ServiceEvent;

/** Collects the flows observed by the main view model; kind selects the handler. */
public final class MainViewModelHandler implements kotlinx.coroutines.flow.FlowCollector {

    public MainViewModelHandler(int kind, MainViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final int kind;
    public final MainViewModel viewModel;

    @Override
    public final Object emit(Object t, kotlin.coroutines.Continuation $completion) {
        // Any kind other than 0, 1 or 2 falls to the default branch, which expects a Number.
        switch (kind) {
            case 0: {
                List list = (List) t;
                MainViewModel viewModel = this.viewModel;
                app.settings2.AppSettings.INSTANCE.getClass();
                String token = app.settings2.AppSettings.getSelectedTarget();
                LocationKey decoded = null;
                // Only the first colon splits the token: "node:a:b" yields PlainNode("a:b"), while
                // a token with no colon leaves decoded null.
                int separator = kotlin.text.StringsKt.indexOf(token, ':', 0, false);
                if (separator >= 0) {
                    String first = token.substring(0, separator);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "substring(...)");
                    String second = token.substring(separator + 1);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(second, "substring(...)");
                    // An empty part after the colon, or a prefix other than node or group, also
                    // leaves decoded null, e.g. "group:" or "x:a".
                    if (second.length() != 0) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(first, "node")) {
                            decoded = new PlainNode(second);
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(first, "group")) {
                            decoded = new GroupNode(second);
                        }
                    }
                }
                // A null decoded still replaces a non-null selection, so an unreadable setting
                // clears it; an equal value skips the write.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(decoded, viewModel.selectedItemState.getValue())) {
                    viewModel.selectedItemState.setValue(decoded);
                }
                // Prefs is reloaded on each emission of this kind; the list is cast but its
                // contents are not read.
                Prefs prefs = app.camera2.PrefsRepository.load();
                viewModel.uiState.setValue(prefs);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ServiceEvent event = (ServiceEvent) t;
                MainViewModel viewModel = this.viewModel;
                // Re-runs the latency test only while the VPN status is Started. The event itself is
                // not read.
                if (viewModel.vpnStatusState.getValue() == app.service.ServiceStatus.Started) {
                    viewModel.testLatency();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                boolean running;
                running = ((Boolean) t).booleanValue();
                MainViewModel viewModel = this.viewModel;
                app.settings2.AppSettings.INSTANCE.getClass();
                String token = app.settings2.AppSettings.getSelectedTarget();
                LocationKey decoded = null;
                // Same decoding as kind 0; the two copies have to be kept in step whenever the
                // setting format changes.
                int separator = kotlin.text.StringsKt.indexOf(token, ':', 0, false);
                if (separator >= 0) {
                    String first = token.substring(0, separator);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "substring(...)");
                    String second = token.substring(separator + 1);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(second, "substring(...)");
                    if (second.length() != 0) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(first, "node")) {
                            decoded = new PlainNode(second);
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(first, "group")) {
                            decoded = new GroupNode(second);
                        }
                    }
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(decoded, viewModel.selectedItemState.getValue())) {
                    viewModel.selectedItemState.setValue(decoded);
                }
                // handleStartError is called with null only for true; false makes no call.
                if (running) {
                    viewModel.handleStartError(null);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((Number) t).intValue();
                Prefs loaded = app.camera2.PrefsRepository.load();
                this.viewModel.uiState.setValue(loaded);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
