// Stand-in for Compose (foundation lazy), mapping A: LazyListScope (a adds count items). Items collects what the content adds
// and then composes every item, each in a group of its key.
package f0;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public interface e_2 extends androidx.compose.foundation.lazy.LazyListScope {
    /** items(count, key, contentType, itemContent) with a composable item content (scope, index, composer, changed). */
    void a(int count, Function1 key, Function1 contentType, Function4 itemContent);

    /** item(key, contentType, content) with a composable content (scope, composer, changed). */
    void b(Object key, Object contentType, Function3 content);

    class Items implements LazyListScope {
        private final ArrayList<Object[]> entries = new ArrayList<>();

        @Override
        public void a(int count, Function1 key, Function1 contentType, Function4 itemContent) {
            // Every item is kept up front and compose composes all of them, unlike a Compose lazy
            // list, which composes only the items in view; content types are dropped here, though
            // Compose uses them to reuse compositions between items.
            for (int i = 0; i < count; i++) {
                final int index = i;
                entries.add(new Object[] {key == null ? null : key.invoke(index),
                        (Function2) (scope, composer) -> itemContent.invoke(scope, index, composer, 0)});
            }
        }

        @Override
        public void b(Object key, Object contentType, Function3 content) {
            entries.add(new Object[] {key, (Function2) (scope, composer) -> content.invoke(scope, composer, 0)});
        }

        @Override
        public void item(Object key, Object contentType, Function1 content) {
            if (content instanceof Function3) b(key, contentType, (Function3) content);
            else entries.add(new Object[] {key, (Function2) (scope, composer) -> content.invoke(scope)});
        }

        @Override
        public void items(int count, Function1 key, Function1 contentType, Function2 itemContent) {
            if (itemContent instanceof Function4) {
                a(count, key, contentType, (Function4) itemContent);
                return;
            }
            for (int i = 0; i < count; i++) {
                final int index = i;
                entries.add(new Object[] {key == null ? null : key.invoke(index),
                        (Function2) (scope, composer) -> itemContent.invoke(scope, index)});
            }
        }

        /** Composes every item, each in a group of its key (or its position). */
        public void compose(v0.Composer composer) {
            for (int i = 0; i < entries.size(); i++) {
                Object[] e = entries.get(i);
                // Duplicate keys are not checked in this stub, unlike Compose's lazy lists, which
                // throw when the same key is used twice.
                composer.T(-632812321, e[0] == null ? i : e[0]);
                ((Function2) e[1]).invoke(b_2.INSTANCE, composer);
                composer.p(false);
            }
        }
    }
}
