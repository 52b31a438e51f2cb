/*
 * Maps index and size to a position: size 1 gives Single; otherwise index 0 gives Top, size-1
 * Bottom, any other Middle.
 */
package app.main;

public final class ItemPositionFactory {
    public static ItemPosition positionOf(int index, int size) {
        if (size == 1) {
            return ItemPosition.Single;
        }
        return index == 0 ? ItemPosition.Top : index == size - 1 ? ItemPosition.Bottom : ItemPosition.Middle;
    }
}
