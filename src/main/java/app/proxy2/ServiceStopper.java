/*
 * Runs viewModel.ensureService() as a task: a copies the task onto a new completion, and i builds
 * that copy and runs its e with Unit right away, returning Unit.
 */
package app.proxy2;

import app.main.MainViewModel;

public final class ServiceStopper extends u4.i implements B4.e_2 {
  public final MainViewModel viewModel;

  public ServiceStopper(MainViewModel viewModel, s4.c_2 completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final s4.c_2 a(Object value, s4.c_2 completion) {
    return new ServiceStopper(viewModel, completion);
  }

  @Override
  public final Object e(Object result) {
    // A failed result is rethrown here, before ensureService is reached.
    kotlin.ResultKt.throwOnFailure(result);
    viewModel.ensureService();
    return kotlin.Unit.INSTANCE;
  }

  @Override
  public final Object i(Object scope, Object completion) {
    ServiceStopper stopper = (ServiceStopper) a((M4.C_2) scope, (s4.c_2) completion);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    stopper.e(unit);
    return unit;
  }
}
