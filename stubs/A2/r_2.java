// Stand-in for Glance, mapping A: ColumnScope of Glance (a the instance).
package A2;

public class r_2 {
    public static final r_2 a = new r_2();
}
