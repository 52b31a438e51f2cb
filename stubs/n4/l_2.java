// Stand-in for kotlin.Lazy (mapping A name n4.l_2).
package n4;

public interface l_2 extends kotlin.Lazy, base.Lazy {
}
