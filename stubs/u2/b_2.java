// Stand-in for Glance, mapping A: ActionModifier (the action).
package u2;

public final class b_2 implements t2.l_2 {
    public final Object action;

    public b_2(Object action) {
        this.action = action;
    }
}
