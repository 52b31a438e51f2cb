// Stand-in for kotlin.collections.AbstractCollection (mapping A name o4.a_2): a is the size.
package o4;

public abstract class a_2 extends java.util.AbstractList {
    public abstract int a();

    @Override
    public int size() {
        return a();
    }
}
