// Stand-in for Compose (foundation lazy), mapping A: LazyListItemInfo (j key, n offset, o size).
package f0;

public class m_2 {
    public Object j;
    public int n, o;
}
