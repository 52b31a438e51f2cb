package app.main;

import com.valrilin.android.Application;

import java.util.List;

import app.rules.Release;
import app.rules.UpdateChecker;

/**
 * Runs the update check for the given list and, on success, hands the found release to
 * notifyUpdate.
 */
public final class LoadProfiles extends kotlin.coroutines.jvm.internal.SuspendLambda implements B4.Invoke2 {

    public LoadProfiles(List list, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.list = list;
    }

    public final List list;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new LoadProfiles(this.list, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadProfiles) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object result;
        List profiles;
        profiles = this.list;
        kotlin.ResultKt.throwOnFailure($result);
        // The result is either a Release or a Result.Failure. Only a Release triggers
        // notifyUpdate, with true as its last argument.
        result = UpdateChecker.checkForUpdate(profiles, false);
        if (!(result instanceof kotlin.Result.Failure)) {
            Release release = (Release) result;
            Application application = Application.instance;
            app.rules.ProxyChecks.notifyUpdate(context.AppContext.getContext(), release, true);
        }
        // Both outcomes are returned as the boxed result (the release, or the failure it was made
        // from), so a failed check reaches the caller instead of being thrown.
        return new n4.k_2(result);
    }
}
