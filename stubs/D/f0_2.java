// Stand-in for CameraX's Observable (obfuscated): a adds an observer with its executor, h removes it.
package D;

import java.util.concurrent.Executor;

public interface f0_2 {
    void a(Executor executor, e0_2 observer);

    void h(e0_2 observer);
}
