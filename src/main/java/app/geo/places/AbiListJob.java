/*
 * Coroutine body that reads the device's supported ABI list and passes it, with a true flag, to
 * AbiResolver.resolve. The outcome is wrapped in a kotlin Result. create builds a fresh instance
 * for each run, and invoke starts it with Unit, so the whole body runs once per call and never
 * suspends.
 */
package app.geo.places;

import android.os.Build;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AbiListJob extends SuspendLambda implements Function2 {
    public AbiListJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AbiListJob(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String[] strArr = Build.SUPPORTED_ABIS;
        Object resolved = AbiResolver.resolve(ArraysKt.toList(strArr), true);
        return new Result(resolved);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AbiListJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
