/*
 * Returns v0.d_2.P applied to repeatCount as decimal text, so 3 becomes "3", together with
 * v0.O_2.U.
 */
package app.settings;

public final class VersionLabel implements kotlin.jvm.functions.Function0<Object> {
    public final int repeatCount;

    @Override
    public final Object invoke() {
        return v0.d_2.P(String.valueOf(repeatCount), v0.O_2.U);
    }

    public VersionLabel(int repeatCount) {
        this.repeatCount = repeatCount;
    }
}
