/*
 * Coroutine body that makes sure the host's groups watcher holds a connected libbox command
 * client. It reads the watcher's client under the watcher's lock. When none is set, it builds a
 * client with command 2 and a status interval of 5000000000, then tries to connect up to ten times
 * and stores the client only after a connect succeeds. Any throwable is rethrown unchanged through
 * sneakyThrow.
 */
package app.main;

import android.util.Log;

import io.nekohasekai.libbox.CommandClient;
import io.nekohasekai.libbox.CommandClientOptions;
import io.nekohasekai.libbox.Libbox;

import app.dispatch.GroupsWatcher;

public final class GroupStreamConnector extends u4.i implements B4.e_2 {

  public final MainViewModel host;

  public GroupStreamConnector(MainViewModel host, s4.c_2 continuation) {

    super(2, continuation);

    this.host = host;
  }

  @Override
  public final s4.c_2 a(Object value, s4.c_2 continuation) {
    GroupStreamConnector task = new GroupStreamConnector(this.host, continuation);

    return task;
  }

  @Override
  public final Object i(Object value, Object continuation) {
    // Builds a fresh copy bound to the given continuation and runs its body at once; the body's
    // return value is dropped and Unit is returned.
    GroupStreamConnector task = (GroupStreamConnector) a((M4.C_2) value,
        (s4.c_2) continuation);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    task.e(unit);
    return unit;
  }

  @Override
  public final Object e(Object result) {
    try {
      kotlin.ResultKt.throwOnFailure(result);

      GroupsWatcher watcher = this.host.liveGroupsWatcher;
      CommandClient client;

      // The read takes the watcher's monitor, the same lock held when the client is stored below,
      // so a client stored on another thread is seen.
      synchronized (watcher) {
        client = (CommandClient) watcher.client;
      }

      if (client == null) {
        CommandClientOptions options = new CommandClientOptions();
        options.addCommand(2);
        options.setStatusInterval(5000000000L);

        CommandClient newClient = Libbox.newCommandClient(watcher.handler,
            options);

        // Counts failed connects. After the tenth failure the loop logs and stops, leaving
        // watcher.client null, so the next run of this body builds a new client and tries again.
        int attempt = 0;

        while (true) {
          if (attempt >= 10) {
            Log.w("GroupMonitor", "giving up on the group stream");
            break;
          }

          try {
            newClient.connect();
            synchronized (watcher) {
              watcher.client = newClient;
            }

            break;
          } catch (Exception exception) {
            ++attempt;

            Log.i("GroupMonitor", "connect attempt " + attempt + " failed: "
                + exception.getMessage());

            // The thread sleeps after every failure, including the tenth, so ten failures block it
            // for about 5000 ms in total.
            Thread.sleep(500L);
          }
        }
      }

      return kotlin.Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
