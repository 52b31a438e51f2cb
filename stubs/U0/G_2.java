// Stand-in for Compose (ui graphics vector), mapping A: PathFillType (a NonZero, b EvenOdd).
package U0;

public final class G_2 {
    public static final int a = 0, b = 1;
}
