// Stands in for ConstraintLayout's BasicMeasure.Measure (obfuscated): a/b the behaviours, c/d the dimensions in,
// e/f/g the measured width, height and baseline, h has-baseline, i the result flag, j the strategy.
package K1;

public class b_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public boolean h;
    public boolean i;
    public int j;
}
