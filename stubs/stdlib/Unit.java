// Stand-in for kotlin.Unit under the readable name stdlib.Unit.
package stdlib;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
