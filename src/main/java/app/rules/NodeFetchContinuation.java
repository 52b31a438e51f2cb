/*
 * Coroutine body that turns a captured node list into rule values through
 * RalsaVoConfigBuilder.collectRuleValues and returns what the repository's dispatcher yields for
 * them. create copies the repository and list references into each fresh instance, and invoke runs
 * the body with Unit without suspending.
 */
package app.rules;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NodeFetchContinuation extends SuspendLambda implements B4.Invoke2 {
    public final RuleRepository repository;
    public final List nodes;

    public NodeFetchContinuation(RuleRepository r, List l, Continuation continuation) {
        super(2, continuation);
        this.repository = r;
        this.nodes = l;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new NodeFetchContinuation(this.repository, this.nodes, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        RuleRepository repository = this.repository;
        Set set = RalsaVoConfigBuilder.whitespaceChars;
        // The dispatcher receives the collected rule values, not the raw nodes.
        List ruleEntries = RalsaVoConfigBuilder.collectRuleValues(this.nodes);
        return repository.dispatcher.invoke(ruleEntries);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NodeFetchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
