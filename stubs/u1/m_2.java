// Stand-in for Compose (ui text), mapping A: FontWeight (S Medium, T SemiBold, U Bold ...).
package u1;

public final class m_2 extends ui.font.TextWeight {
    public static final m_2 N = new m_2(100), O = new m_2(200), P = new m_2(300), Q = new m_2(400), S = new m_2(500),
            T = new m_2(600), U = new m_2(700), V = new m_2(800), W = new m_2(900);

    public m_2(int weight) {
        super(weight);
    }
}
