// Stand-in for Compose (foundation lazy), mapping A: LazyListScope under a readable name.
package f0;

public interface LazyListScope extends lazylist.LazyListScope {
}
