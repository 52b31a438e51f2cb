// Stand-in for kotlinx.coroutines.Job (mapping A name M4.h0_2): d is isActive, i is getCancellationException.
package M4;

import java.util.concurrent.CancellationException;

public interface h0_2 extends kotlinx.coroutines.Job {
    default boolean d() {
        return isActive();
    }

    default CancellationException i() {
        return getCancellationException();
    }
}
