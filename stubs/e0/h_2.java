// Stand-in for Compose (foundation layout), mapping A: Arrangement.spacedBy (the space in dp).
package e0;

public class h_2 extends d_2 {
    public final float space;

    public h_2(float space) {
        super("spacedBy");
        this.space = space;
    }
}
