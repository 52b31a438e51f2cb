// Stand-in for androidx.core's ViewCompat (obfuscated): e the elevation of a view (the served ViewCompat).
package c2;

public final class y_2 {
    private y_2() {}

    public static float e(android.view.View view) {
        return androidx.core.view.ViewCompat.getElevation(view);
    }
}
