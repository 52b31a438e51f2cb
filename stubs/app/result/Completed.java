// Stands in for kotlin.Unit (made-up name).
package app.result;

public final class Completed {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Completed() {
    }
}
