// Stand-in for Compose, mapping A: the base size of the app's scale (dp).
package ui;

public final class UiConstants {
    public static final float baseSize = 16f;
}
