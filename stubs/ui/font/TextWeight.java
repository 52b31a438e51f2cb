// Stand-in for Compose, mapping A: FontWeight under a readable name (a the weight).
package ui.font;

public class TextWeight extends fonts.TextWeight {
    public static final u1.m_2 Thin = new u1.m_2(100);
    public static final u1.m_2 ExtraLight = new u1.m_2(200);
    public static final u1.m_2 Light = new u1.m_2(300);
    public static final u1.m_2 Normal = new u1.m_2(400);
    public static final u1.m_2 Medium = new u1.m_2(500);
    public static final u1.m_2 SemiBold = new u1.m_2(600);
    public static final u1.m_2 Bold = new u1.m_2(700);
    public static final u1.m_2 ExtraBold = new u1.m_2(800);
    public static final u1.m_2 Black = new u1.m_2(900);
    /**
     * From here down the names are not in Compose's FontWeight companion; each is its own object
     * with the weight shown.
     */
    public static final u1.m_2 DefaultSemiBold = new u1.m_2(600);
    public static final u1.m_2 TITLE = new u1.m_2(600);
    public static final u1.m_2 BOLD = new u1.m_2(700);
    public static final u1.m_2 bold = new u1.m_2(700);
    public static final u1.m_2 semiBold = new u1.m_2(600);
    public static final u1.m_2 heading = new u1.m_2(600);
    public static final u1.m_2 medium = new u1.m_2(500);
    public static final u1.m_2 normal = new u1.m_2(400);

    public TextWeight(int weight) {
        super(weight);
    }
}
