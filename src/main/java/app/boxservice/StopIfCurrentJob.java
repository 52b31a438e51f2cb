/*
 * Deferred stop for a BoxService, tied to the startId captured when the job was created. When it
 * runs and the service's startId still matches, it resets the shared start time to 0, sets the
 * state to Stopped and calls stopSelf. Otherwise it does nothing.
 */
package app.boxservice;

import app.service.ServiceStatus;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StopIfCurrentJob extends SuspendLambda implements B4.Invoke2 {
    /**
     * create copies this value, so a relaunched job compares against the same id.
     */
    public final int $startId;
    public final BoxService this$0;

    public StopIfCurrentJob(BoxService boxService, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = boxService;
        this.$startId = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopIfCurrentJob(this.this$0, this.$startId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only stop when no newer start command has arrived in the meantime.
        if (this.this$0.startId == this.$startId) {
            // startTimeMillis is static, so this reset is seen through every BoxService instance.
            BoxService.startTimeMillis = 0L;
            this.this$0.stateLiveData.setValue(ServiceStatus.Stopped);
            // The Stopped state is set before stopSelf is requested.
            this.this$0.service.stopSelf();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object $this$launch, Object continuation) {
        return ((StopIfCurrentJob) create($this$launch, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
