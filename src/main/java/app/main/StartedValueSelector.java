/*
 * Three-argument coroutine step that picks a DirectionDecision from a service status. g copies its
 * arguments into a fresh arity-4 instance and runs e at once.
 */
package app.main;

import app.rules.DirectionDecision;
import app.status.ServiceStatus;

public final class StartedValueSelector extends u4.i implements B4.g_2 {

  public DirectionDecision otherValue;
  public ServiceStatus state;
  public DirectionDecision startedValue;

  @Override
  public final Object e(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    ServiceStatus status = this.state;
    DirectionDecision started = this.startedValue;
    DirectionDecision selected = this.otherValue;
    // The started value wins only when both conditions hold. Started with a null started value, or
    // any other status, returns the other value, which may itself be null.
    if (status == ServiceStatus.Started && started != null) {
      selected = started;
    }

    return selected;
  }

  @Override
  public final Object g(Object status, Object started, Object other, Object continuation) {
    StartedValueSelector selector =
        new StartedValueSelector(4, (s4.c_2) continuation);

    selector.state = (ServiceStatus) status;
    selector.startedValue = (DirectionDecision) started;
    selector.otherValue = (DirectionDecision) other;

    return selector.e(kotlin.Unit.INSTANCE);
  }

  public StartedValueSelector(int arity, s4.c_2 continuation) {
    super(arity, continuation);
  }
}
