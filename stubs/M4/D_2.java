// Stand-in for kotlinx.coroutines.CoroutineStart (mapping A name M4.D_2).
package M4;

import kotlinx.coroutines.CoroutineStart;

public enum D_2 {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public CoroutineStart kotlin() {
        return CoroutineStart.valueOf(name());
    }
}
