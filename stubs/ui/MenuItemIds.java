// Stands in for Compose's text-toolbar menu item ids (made-up name): options 1-4 are copy, paste, cut, select all.
package ui;

public final class MenuItemIds {
    private MenuItemIds() {
    }

    public static int idFor(int option) {
        return option - 1;
    }
}
