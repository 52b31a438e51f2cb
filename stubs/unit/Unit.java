// Stand-in for kotlin.Unit under the readable name unit.Unit (INSTANCE the Kotlin Unit itself).
package unit;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {}
}
