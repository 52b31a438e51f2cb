// Stand-in for Compose, mapping A: LazyListState under a readable name. Nothing is laid out: a scroll
// only records the first visible item and its offset.
package liststate;

public class ListState extends f0.t_2 {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    /** scrollToItem(index) (the suspend call returns at once: there is no layout to wait for). */
    public Object scrollToItem(int index) {
        return scrollToItem(index, 0, null);
    }

    /** scrollToItem(index, scrollOffset, continuation). */
    public Object scrollToItem(int index, int scrollOffset, kotlin.coroutines.Continuation continuation) {
        // No upper clamp here, whereas Compose settles on the last reachable item after layout.
        firstVisibleItemIndex = Math.max(0, index);
        firstVisibleItemScrollOffset = scrollOffset;
        return kotlin.Unit.INSTANCE;
    }
}
