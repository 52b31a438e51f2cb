/*
 * Reacts to flow emissions for MainViewModel, with the kind number choosing the reaction. Kinds 0
 * and 2 re-read the selected target from AppSettings, parse it into a node or group selection and
 * write it to the view model's selection only when it differs; kind 0 then republishes the current
 * mode event, and kind 2 refreshes when the emitted flag is true. Kind 1 reconnects only while the
 * service status is Started, and other kinds republish the current mode event, ignoring the
 * emitted number.
 */
package app.main;

import java.util.List;

import app.routing.GroupSelection;
import app.routing.NodeSelection;
import app.routing.Selection;

import app.service.ServiceStatus;

import app.settings.AppSettings;

import app.state.ModeEvents;

public final class SelectionCollector implements P4.j_2 {
    public final int kind;
    public final MainViewModel viewModel;

    public SelectionCollector(int kind, MainViewModel mainViewModel) {
        this.kind = kind;
        this.viewModel = mainViewModel;
    }

    @Override // P4.j_2
    public final Object c(Object obj, s4.c_2 continuation) {
        Selection selectionByProxyScheme;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                AppSettings.INSTANCE.getClass();
                String selectedProxyScheme = AppSettings.getSelectedTarget2();
                // The setting splits at its first colon: "node:a:b" gives prefix "node" and target
                // "a:b", while a string with no colon leaves the selection null.
                int separator = kotlin.text.StringsKt.indexOf(selectedProxyScheme, ':', 0, false);
                Selection noProxy = null;
                if (separator >= 0) {
                    String prefix = selectedProxyScheme.substring(0, separator);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
                    String target = selectedProxyScheme.substring(separator + 1);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(target, "substring(...)");
                    // An empty target or a prefix other than node or group also yields null, so
                    // "group:" and "tag:x" both clear the selection.
                    if (target.length() != 0) {
                        if (prefix.equals("node")) {
                            noProxy = new NodeSelection(target);
                        } else if (prefix.equals("group")) {
                            noProxy = new GroupSelection(target);
                        }
                    }
                    selectionByProxyScheme = noProxy;
                } else {
                    selectionByProxyScheme = null;
                }
                // j is called only when the parsed value differs from the current one, so an
                // unchanged setting causes no write.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(selectionByProxyScheme, this.viewModel.selection.getValue())) {
                    this.viewModel.selection.j(selectionByProxyScheme);
                }
                // The mode event is pushed only after the selection update, through k(null, value)
                // on the view model's modeEvent.
                ModeEvent modeEvent = ModeEvents.current();
                P4.c0_2 modeEventFlow = this.viewModel.modeEvent;
                modeEventFlow.k(null, modeEvent);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Any status other than Started leaves the connection alone.
                if (this.viewModel.serviceStatus.getValue() == ServiceStatus.Started) {
                    this.viewModel.reconnect();
                    break;
                }
                break;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AppSettings.INSTANCE.getClass();
                String selectedProxyScheme2 = AppSettings.getSelectedTarget2();
                int separator2 = kotlin.text.StringsKt.indexOf(selectedProxyScheme2, ':', 0, false);
                Selection noProxy2 = null;
                if (separator2 >= 0) {
                    String prefix2 = selectedProxyScheme2.substring(0, separator2);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefix2, "substring(...)");
                    String target2 = selectedProxyScheme2.substring(separator2 + 1);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(target2, "substring(...)");
                    if (target2.length() != 0) {
                        if (prefix2.equals("node")) {
                            noProxy2 = new NodeSelection(target2);
                        } else if (prefix2.equals("group")) {
                            noProxy2 = new GroupSelection(target2);
                        }
                    }
                    selectionByProxyScheme = noProxy2;
                } else {
                    selectionByProxyScheme = null;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(selectionByProxyScheme, this.viewModel.selection.getValue())) {
                    this.viewModel.selection.j(selectionByProxyScheme);
                }
                // Only a true flag triggers refresh(null); false still updates the selection
                // above.
                if (booleanValue) {
                    this.viewModel.refresh(null);
                    break;
                }
                break;
            // The emitted integer is only unboxed; its value does not affect the published mode
            // event.
            default:
                ((Number) obj).intValue();
                P4.c0_2 modeEventFlow2 = this.viewModel.modeEvent;
                ModeEvent modeEvent2 = ModeEvents.current();
                modeEventFlow2.k(null, modeEvent2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
