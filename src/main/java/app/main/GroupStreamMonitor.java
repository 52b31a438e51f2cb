/*
 * Runs as a coroutine body that makes sure the view model's command client holder has a connected
 * client. It reads the stored client under the holder's lock, and only when none is present does
 * it build a new client from the holder's platform handler with fixed options. The client is
 * stored back, again under the lock, only after connect succeeds, so a run that gives up leaves
 * the holder empty and a later run starts over.
 */
package app.main;

import android.util.Log;
import app.command.GroupCommandHandler;
import app.dispatch2.CommandClientHolder;
import io.nekohasekai.libbox.CommandClient;
import io.nekohasekai.libbox.CommandClientOptions;
import io.nekohasekai.libbox.Libbox;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Opens the group status client once if none is stored, trying to connect
// up to ten times with a short pause between attempts.
public final class GroupStreamMonitor extends SuspendLambda implements Function2 {
    public GroupStreamMonitor(MainViewModel abiViewModel, Continuation continuation) {
        super(2, continuation);
        this.monitor = abiViewModel;
    }

    public final MainViewModel monitor;

    public final Continuation create(Object obj, Continuation continuation) {
        return new GroupStreamMonitor(monitor, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((GroupStreamMonitor) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            l4.o_2.j0($result);
            CommandClientHolder holder = monitor.abiController;
            CommandClient existing;
            synchronized (holder) {
                existing = (CommandClient) holder.client;
            }
            if (existing == null) {
                CommandClientOptions options = new CommandClientOptions();
                options.addCommand(2);
                options.setStatusInterval(5000000000L);
                CommandClient client = Libbox.newCommandClient((GroupCommandHandler) holder.platform, options);
                // Trace: each failed connect raises attempts and sleeps 500 ms before the next
                // check, so the tenth failure sets attempts to 10 and sleeps once more, and the
                // next pass logs the warning and exits, about five seconds of sleeping in all.
                int attempts = 0;
                while (true) {
                    if (attempts >= 10) {
                        Log.w("GroupMonitor", "giving up on the group stream");
                        break;
                    }
                    try {
                        client.connect();
                        synchronized (holder) {
                            holder.client = client;
                        }
                        break;
                    } catch (Exception e) {
                        attempts++;
                        Log.i("GroupMonitor", "connect attempt " + attempts + " failed: " + e.getMessage());
                        // Thread.sleep blocks the running thread, and an interruption here escapes
                        // the inner catch and is rethrown by the outer one.
                        Thread.sleep(500L);
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
