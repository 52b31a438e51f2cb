/*
 * Zero-argument function that calls dispatch on its ServiceTarget and returns Unit. Every
 * $r8$classId value, whether 0, 1, 2 or any other, runs the same call, so the id never changes
 * what happens.
 */
package app.boxservice;

import app.soldaren.client.ServiceTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceEventAction implements Function0 {
    public final int $r8$classId;
    public final ServiceTarget target;

    public ServiceEventAction(ServiceTarget serviceTarget, int i) {
        this.$r8$classId = i;
        this.target = serviceTarget;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.target.dispatch();
                return Unit.INSTANCE;
            case 1:
                this.target.dispatch();
                return Unit.INSTANCE;
            case 2:
                this.target.dispatch();
                return Unit.INSTANCE;
            default:
                this.target.dispatch();
                return Unit.INSTANCE;
        }
    }
}
