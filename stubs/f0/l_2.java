// Stand-in for Compose (foundation lazy), mapping A: LazyListLayoutInfo (j visible items, k viewport start, l viewport end).
package f0;

public class l_2 {
    public Object j = java.util.Collections.emptyList();
    public int k, l;
}
