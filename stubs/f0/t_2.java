// Stand-in for Compose (foundation lazy), mapping A: LazyListState (g: its layout info; nothing is laid out, so no visible items).
package f0;

public class t_2 {
    public l_2 g() {
        return new l_2();
    }
}
