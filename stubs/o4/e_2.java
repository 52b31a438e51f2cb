// Stand-in for kotlin.collections.AbstractList (mapping A name o4.e_2): a is the size.
package o4;

public abstract class e_2 extends java.util.AbstractList {
    public abstract int a();

    @Override
    public int size() {
        return a();
    }
}
