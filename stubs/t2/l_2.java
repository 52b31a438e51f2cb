// Stand-in for Glance, mapping A: GlanceModifier.Element.
package t2;

public interface l_2 extends m_2, androidx.glance.GlanceModifier.Element {
    @Override
    default <R> R foldIn(R initial, kotlin.jvm.functions.Function2<? super R, ? super androidx.glance.GlanceModifier.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default boolean any(kotlin.jvm.functions.Function1<? super androidx.glance.GlanceModifier.Element, Boolean> predicate) {
        return predicate.invoke(this);
    }

    @Override
    default boolean all(kotlin.jvm.functions.Function1<? super androidx.glance.GlanceModifier.Element, Boolean> predicate) {
        return predicate.invoke(this);
    }
}
