// Stand-in for Glance, mapping A: the widget button's action parameter pair (key "shown_on", the shown value;
// app/model/ShownOnFlag is the same pair in the first commit).
package u2;

public class d_2 extends androidx.glance.action.ActionParameters.Pair {
    public d_2(Object value) {
        super(new androidx.glance.action.ActionParameters.Key("shown_on"), value);
    }
}
