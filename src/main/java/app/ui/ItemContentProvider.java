/*
 * Answers a lazy list's per-index content type with null for every index, whatever the kind.
 */
package app.ui;

import java.util.List;

/**
 * The contentType lambda of a LazyColumn's items(list) (index -> the item's content type): the
 * lists here give no content type, so every index maps to null, as Compose's default
 * contentType = { null }. R8 made one class of these lambdas; the kind only tells which list it
 * was built for (5 the routing presets, 6 the rule sets, 8 the TV node sections, ...).
 */
public final class ItemContentProvider implements B4.c_2 {
    public final int kind;
    public final List items;

    public ItemContentProvider(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object j(Object index) {
        // The result is dropped, but an index outside items still throws IndexOutOfBoundsException
        // before null can be returned.
        this.items.get(((Number) index).intValue());
        return null;
    }
}
