/*
 * Immutable record of grid x and y, a code that is null-checked at construction, and a Point that
 * is not checked.
 */
package app.rules;

public final class Candidate {

    public final int gridX;
    public final int gridY;
    public final String code;

    public final Point point;

    public Candidate(int i, int i2, String str, Point point) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "code");
        this.gridX = i;
        this.gridY = i2;
        this.code = str;
        this.point = point;
    }

}
