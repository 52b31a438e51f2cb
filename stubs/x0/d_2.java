// Stand-in for Compose (runtime), mapping A: MutableVector (P the array, R the size; b adds, c inserts all of
// another vector, o removes at an index, m tells whether it holds anything).
package x0;

import java.util.Arrays;

public class d_2 {
    public Object[] P;
    public int R;
    /** R under its readable name */
    public int size;

    public d_2(Object[] content) {
        // R starts at 0 whatever content holds, unlike MutableVector, whose constructor also takes
        // the size.
        this.P = content;
    }

    private void ensure(int capacity) {
        if (P.length < capacity) P = Arrays.copyOf(P, Math.max(capacity, P.length * 2));
    }

    public void b(Object element) {
        ensure(R + 1);
        P[R++] = element;
        size = R;
    }

    public void c(int index, java.util.List other) {
        d_2 vector = new d_2(other.toArray());
        vector.R = other.size();
        c(index, vector);
    }

    public void c(int index, d_2 other) {
        if (other.R == 0) return;
        ensure(R + other.R);
        System.arraycopy(P, index, P, index + other.R, R - index);
        System.arraycopy(other.P, 0, P, index, other.R);
        R += other.R;
        size = R;
    }

    public Object o(int index) {
        Object removed = P[index];
        System.arraycopy(P, index + 1, P, index, R - index - 1);
        P[--R] = null;
        size = R;
        return removed;
    }

    public boolean m() {
        return R != 0;
    }
}
