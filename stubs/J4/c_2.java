// Stand-in for kotlin.sequences.FilteringSequence's iterator (mapping A name J4.c_2).
package J4;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class c_2 implements Iterator {
    private final d_2 sequence;
    private final Iterator iterator;
    private int nextState = -1;
    private Object nextItem;

    public c_2(d_2 sequence) {
        this.sequence = sequence;
        this.iterator = sequence.sequence.iterator();
    }

    private void calcNext() {
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((Boolean) sequence.predicate.invoke(item)) == sequence.sendWhen) {
                nextItem = item;
                nextState = 1;
                return;
            }
        }
        nextState = 0;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
