// Stands in for an R8-merged executor (obfuscated name); the kinds the app uses run each task on the caller's thread.
package K2;

import java.util.concurrent.Executor;

public final class d_2 implements Executor {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
