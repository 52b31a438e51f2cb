// Stand-in for Compose, mapping A: LazyListScope under a readable name.
package lazylist;

public interface LazyListScope extends f0.e_2 {
}
