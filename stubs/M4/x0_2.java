// Stand-in for kotlinx.coroutines.Job as it is cancelled (mapping A name M4.x0_2): c is cancel.
package M4;

import java.util.concurrent.CancellationException;

public interface x0_2 extends h0_2 {
    default void c(CancellationException cause) {
        cancel(cause);
    }
}
