// Stand-in for Glance, mapping A: an action parameter pair (its value).
package u2;

public class d_2 extends androidx.glance.action.ActionParameters.Pair {
    public d_2(Object value) {
        super(new androidx.glance.action.ActionParameters.Key("value"), value);
    }
}
