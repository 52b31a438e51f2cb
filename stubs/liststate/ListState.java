// Stand-in for Compose, mapping A: LazyListState under a readable name.
package liststate;

public class ListState extends f0.t_2 {
}
