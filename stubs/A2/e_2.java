// Stand-in for Glance, mapping A: the property setters of a Glance column node (W modifier, X alignment, Y spacing).
package A2;

public final class e_2 {
    public static final g1.h_2 W = new g1.h_2("modifier"), X = new g1.h_2("alignment"), Y = new g1.h_2("spacing");
}
