// Stand-in for kotlin.Lazy under the readable name base.Lazy.
package base;

public interface Lazy extends kotlin.Lazy {
}
