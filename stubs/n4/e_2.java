// Stand-in for kotlin.Lazy as the lazy { } builder returns it (mapping A name n4.e_2).
package n4;

public interface e_2 extends l_2 {
}
