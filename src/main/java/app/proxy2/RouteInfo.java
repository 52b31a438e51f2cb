/*
 * Holds one placement result. All five fields are final and set only in the constructor, so an
 * instance never changes after it is built; topLeft and size each carry their pair of values in a
 * single long.
 */
package app.proxy2;

/**
 * Where the globe's label box goes (ArcBadgeDrawer, drawn by RouteOverlayDrawer): the label and
 * its flag text laid out, the box's top-left corner and size (packed), and whether the leader line
 * to the end point is drawn (the box found a free slot).
 */
public final class RouteInfo {
    public final p1.G_2 label;
    public final p1.G_2 flagLabel;
    public final long topLeft;
    public final long size;
    public final boolean showLeader;

    public RouteInfo(p1.G_2 label, p1.G_2 flagLabel, long topLeft, long size, boolean showLeader) {
        this.label = label;
        this.flagLabel = flagLabel;
        this.topLeft = topLeft;
        this.size = size;
        this.showLeader = showLeader;
    }
}
