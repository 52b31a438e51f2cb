// Stand-in for Compose (foundation layout), mapping A: an Arrangement that is horizontal and vertical (name tells which).
package e0;

public class d_2 implements i, layout.HorizontalArrangement, layouts.HorizontalArrangement, ui.layout.ArrangementSpec, layout.RowLayoutSpec {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }
}
