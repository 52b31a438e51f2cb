/*
 * Constant holder with a private constructor, so it is never instantiated.
 */
package app.main;

/**
 * Sizes of the grouped list cards (app.ui ActionFunction kind 10 draws their background): the
 * corner radius, in dp, of a group's first and last card.
 */
public final class ItemCardDefaults {
    public static final float cornerRadius = 16;

    private ItemCardDefaults() {
    }
}
