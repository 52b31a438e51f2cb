// Stand-in for Glance, mapping A: GlanceModifier.Companion, the empty modifier (a).
package t2;

public final class k_2 implements m_2 {
    public static final k_2 a = new k_2();

    @Override
    public <R> R foldIn(R initial, kotlin.jvm.functions.Function2<? super R, ? super androidx.glance.GlanceModifier.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public boolean any(kotlin.jvm.functions.Function1<? super androidx.glance.GlanceModifier.Element, Boolean> predicate) {
        return false;
    }

    @Override
    public boolean all(kotlin.jvm.functions.Function1<? super androidx.glance.GlanceModifier.Element, Boolean> predicate) {
        return true;
    }

    @Override
    public androidx.glance.GlanceModifier then(androidx.glance.GlanceModifier other) {
        return other;
    }
}
