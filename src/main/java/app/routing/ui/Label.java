/*
 * Holds two string resource ids for one preset; both are final ints, so a Label cannot change once
 * built.
 */
package app.routing.ui;

/**
 * The texts of a built-in rule-set preset on the routing tab: its title and its description
 * (string resources). RoutingScreensKt.presets maps each preset id to one.
 */
public final class Label {
    public final int titleRes;
    public final int descriptionRes;

    public Label(int titleRes, int descriptionRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }
}
