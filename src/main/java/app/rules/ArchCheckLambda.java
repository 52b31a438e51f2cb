/*
 * Coroutine body that calls UpdateChecker.checkForUpdate with the device's supported ABIs and
 * true, and wraps the answer in a kotlin Result. invoke builds a fresh instance through create,
 * then runs it at once with Unit as the resume value.
 */
package app.rules;

import android.os.Build;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ArchCheckLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public ArchCheckLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ArchCheckLambda(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before any check is made.
        kotlin.ResultKt.throwOnFailure(result);
        return new Result(UpdateChecker.checkForUpdate(ArraysKt.toList(Build.SUPPORTED_ABIS), true));
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        return ((ArchCheckLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
