// Stand-in for kotlin.sequences.EmptySequence under the readable name J4.EmptySequence.
package J4;

import java.util.Collections;
import java.util.Iterator;

public final class EmptySequence implements Sequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    private EmptySequence() {}

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
