// Stand-in for kotlin.Function (mapping A name n4.c_2), the base of every function type.
package n4;

public interface c_2 extends kotlin.Function<Object> {
}
