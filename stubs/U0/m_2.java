// Stand-in for Compose (ui graphics vector), mapping A: a path node (MoveTo).
package U0;

public class m_2 extends j_2 {
    public m_2(float a0, float a1) {
        super(a0, a1);
    }
}
