package app.proxy2;

/**
 * Where the globe's label box goes (ArcBadgeDrawer): the label and its supporting text laid out,
 * the box's top-left corner and size (packed), and whether a free slot was found for it.
 */
public final class LabelPlacement {
    public final p1.G_2 layout;
    public final p1.G_2 supportingLayout;
    public final long topLeft;
    public final long size;
    public final boolean found;

    public LabelPlacement(p1.G_2 layout, p1.G_2 supportingLayout, long topLeft, long size, boolean found) {
        this.layout = layout;
        this.supportingLayout = supportingLayout;
        this.topLeft = topLeft;
        this.size = size;
        this.found = found;
    }
}
