// Stand-in for kotlin.collections.AbstractMap (mapping A name o4.f_2).
package o4;

public abstract class f_2 extends java.util.AbstractMap {
}
