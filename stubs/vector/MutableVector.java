// Stand-in for Compose, mapping A: MutableVector under a readable name.
package vector;

public class MutableVector extends x0.d_2 {
    public MutableVector(Object[] content) {
        super(content);
    }

    public void add(Object element) { b(element); }
    public boolean isNotEmpty() { return m(); }
    public boolean isEmpty() { return !m(); }
    public Object removeAt(int index) { return o(index); }
}
