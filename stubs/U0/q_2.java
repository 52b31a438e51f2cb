// Stand-in for Compose (ui graphics vector), mapping A: a path node (ReflectiveCurveTo).
package U0;

public class q_2 extends j_2 {
    public q_2(float a0, float a1) {
        super(a0, a1);
    }
}
