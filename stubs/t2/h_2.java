// Stand-in for Glance, mapping A: Emittable (a copies, b reads and c sets the modifier).
package t2;

public interface h_2 extends androidx.glance.Emittable {
    h_2 a();

    m_2 b();

    void c(m_2 modifier);

    @Override
    default androidx.glance.GlanceModifier getModifier() {
        return b();
    }

    @Override
    default void setModifier(androidx.glance.GlanceModifier modifier) {
        c(modifier instanceof m_2 ? (m_2) modifier : k_2.a.b(modifier));
    }

    @Override
    default androidx.glance.Emittable copy() {
        return a();
    }
}
