/*
 * Three-parameter suspend function that merges two id lists through SyncStore.attachMembers. Each
 * invoke builds a new instance, stores the two lists in its fields and runs the body at once, so
 * separate calls never share those fields. The body rethrows a failed resume result before reading
 * them.
 */
package app.config;

import app.coroutines.SuspendLambdaBase;
import app.ui.compose.UiUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class MergeIdListsLambda extends SuspendLambdaBase implements Function3 {
    public List ids;
    public List otherIds;
    public final SyncStore owner;

    public MergeIdListsLambda(SyncStore owner, Continuation completion) {
        super(3, completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UiUtils.throwOnFailure(result);
        List ids = this.ids;
        List otherIds = this.otherIds;
        kotlin.Lazy sharedState = SyncStore.sharedState;
        // The value from attachMembers is returned unchanged, so invoke hands it straight back to
        // its caller.
        return SyncStore.attachMembers(ids, otherIds);
    }

    @Override
    public final Object invoke(Object ids, Object otherIds, Object completion) {
        List idList = (List) ids;
        List otherList = (List) otherIds;
        Continuation c = (Continuation) completion;
        MergeIdListsLambda lambda = new MergeIdListsLambda(owner, c);
        lambda.ids = idList;
        lambda.otherIds = otherList;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
