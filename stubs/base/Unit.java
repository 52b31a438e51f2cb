// Stand-in for kotlin.Unit under the readable name base.Unit.
package base;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
