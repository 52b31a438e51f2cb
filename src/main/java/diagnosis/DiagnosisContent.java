/*
 * Each composition reads the current values of both states, picks the connected node, and passes
 * the result with the retry callback to DiagnosticsScreen.showFailure.
 */
package diagnosis;

import app.config.Node;
import app.main.MainViewModel;
import app.rules.Diagnosis;
import app.rules.RalsaVoConfigBuilder;
import app.settings.DiagnosticsScreen;

import java.util.List;
import java.util.Map;

/**
 * The log page's diagnosis item: the failure card for the diagnosis, naming the outbound that the
 * diagnosed selector uses now (selectedOutbounds: group tag to its selected outbound) and the node
 * behind that outbound (nodes). kind is R8's lambda slot.
 */
public final class DiagnosisContent implements B4.f_2 {
    public final Diagnosis diagnosis;
    public final MainViewModel viewModel;
    public final Object onRetry;
    public final runtime.MutableState selectedOutbounds;
    public final runtime.MutableState nodes;
    public final int kind;

    public DiagnosisContent(Diagnosis diagnosis, MainViewModel viewModel, Object onRetry,
            runtime.MutableState selectedOutbounds, runtime.MutableState nodes, int kind) {
        this.diagnosis = diagnosis;
        this.viewModel = viewModel;
        this.onRetry = onRetry;
        this.selectedOutbounds = selectedOutbounds;
        this.nodes = nodes;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        // When changedArg masked with 17 equals 16 and composer.B() is true, only composer.P()
        // runs and no card is built.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.P();
            return kotlin.Unit.INSTANCE;
        }
        String outbound = diagnosis.outbound;
        Map selected = (Map) selectedOutbounds.getValue();
        // An outbound with a recorded selection maps to it, and any other outbound maps to itself.
        // For example, proxy with {proxy: HK-1} gives HK-1, direct with no entry gives direct, and
        // a null outbound gives null.
        String connected = outbound == null ? null : (String) selected.getOrDefault(outbound, outbound);
        Node node = null;
        // The first node whose tag, built from its name and id, equals connected wins; with a null
        // connected or no match, node stays null.
        for (Object item : (List) nodes.getValue()) {
            Node candidate = (Node) item;
            if (RalsaVoConfigBuilder.nodeTag(candidate.name, candidate.id).equals(connected)) {
                node = candidate;
                break;
            }
        }
        DiagnosticsScreen.showFailure(diagnosis, connected, node, viewModel, (kotlin.jvm.functions.Function0) onRetry,
                (app.runtime.Composer) (Object) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
