// Stand-in for kotlin.collections.AbstractList (mapping A name o4.a_2).
package o4;

public abstract class a_2 extends java.util.AbstractList {
}
