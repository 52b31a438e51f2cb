/*
 * Where an item sits in a list; ItemPositionFactory.positionOf chooses it.
 */
package app.main;

public enum ItemPosition {
	Top,
    Middle,
    Bottom,
    Single;

    public static final ItemPositionFactory factory = new ItemPositionFactory();

    private ItemPosition() {
    }
}
