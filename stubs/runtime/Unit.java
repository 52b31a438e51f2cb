// Stand-in for kotlin.Unit under a made-up name: its INSTANCE is kotlin.Unit's.
package runtime;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
