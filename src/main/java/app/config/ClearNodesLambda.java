/*
 * Suspend body taking two parameters that empties every table of the owning SyncStore's database.
 * invoke builds a fresh instance tied to the given continuation and runs its body at once.
 * invokeSuspend first rethrows any failure carried in the resumed result, then calls
 * clearAllTables.
 */
package app.config;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.SuspendLambdaBase;
import app.ui.compose.UiUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ClearNodesLambda extends SuspendLambdaBase implements Function2 {
    public final SyncStore owner;

    public ClearNodesLambda(SyncStore owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearNodesLambda(owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UiUtils.throwOnFailure(result);
        owner.database.clearAllTables();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is only cast; the new instance never reads it, and whatever
        // invokeSuspend returns is dropped in favour of Unit.
        ClearNodesLambda lambda = (ClearNodesLambda) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
