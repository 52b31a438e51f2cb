// Stand-in for Glance, mapping A: GlanceModifier under the readable name element.ChainNone (Combined: two chained).
package element;

public interface ChainNone {
    /** Two modifiers chained, outer first. */
    final class Combined implements ChainNone {
        public final Object outer;
        public final ChainNone inner;

        public Combined(Object outer, ChainNone inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
