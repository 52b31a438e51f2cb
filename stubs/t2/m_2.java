// Stand-in for Glance, mapping A: GlanceModifier (b is then).
package t2;

public interface m_2 extends androidx.glance.GlanceModifier {
    default m_2 b(androidx.glance.GlanceModifier other) {
        androidx.glance.GlanceModifier m = then(other);
        return m instanceof m_2 ? (m_2) m : new androidx.glance.CombinedGlanceModifier(this, other);
    }
}
