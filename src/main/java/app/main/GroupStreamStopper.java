/*
 * Coroutine body that stops the host's groups watcher. i binds a copy to the caller's continuation
 * and runs e directly, and e rethrows a failed incoming result before calling stop.
 */
package app.main;

public final class GroupStreamStopper extends u4.i implements B4.e_2 {

  public final MainViewModel host;

  public GroupStreamStopper(MainViewModel host, s4.c_2 continuation) {
    super(2, continuation);

    this.host = host;
  }

  @Override
  public final s4.c_2 a(Object value, s4.c_2 continuation) {
    GroupStreamStopper task = new GroupStreamStopper(this.host, continuation);

    return task;
  }

  @Override
  public final Object i(Object value, Object continuation) {
    return ((GroupStreamStopper) a((M4.C_2) value,
        (s4.c_2) continuation)).e(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object e(Object result) {
    kotlin.ResultKt.throwOnFailure(result);

    this.host.liveGroupsWatcher.stop();

    return kotlin.Unit.INSTANCE;
  }
}
