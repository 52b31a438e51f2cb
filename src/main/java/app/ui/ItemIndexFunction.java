/*
 * Holds a list and a kind code. When invoked with an item index, it reads that item and returns
 * null. The seventeen numbered cases and the default branch all do the same two steps, so kind
 * never changes the result.
 */
package app.ui;

import java.util.List;

/**
 * The arity 1 passed to the Lambda base matches the single argument of j().
 */
public final class ItemIndexFunction extends kotlin.jvm.internal.Lambda<Object>
        implements B4.c_2 {

    /**
     * Any int is accepted. Values outside 0 to 16 go to the default branch, which behaves the
     * same.
     */
    public final int kind;
    public final List items;

    public ItemIndexFunction(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    /**
     * index must be a Number, or the cast throws ClassCastException. A non-integral Number is
     * truncated by intValue(), so 2.9 reads item 2.
     */
    @Override
    public final Object j(Object index) {
        switch (kind) {
            case 0: {
                int i = ((Number) index).intValue();
                // For a List that follows the standard contract, an index outside 0 to size-1
                // throws IndexOutOfBoundsException here, before null can be returned.
                Object item = items.get(i);
                return null;
            }
            case 1: {
                int i = ((Number) index).intValue();
                Object item = items.get(i);
                return null;
            }
            case 2: {
                int i = ((Number) index).intValue();
                Object item = items.get(i);
                return null;
            }
            case 3: {
                int i = ((Number) index).intValue();
                Object item = items.get(i);
                return null;
            }
            case 4: {
                int i = ((Number) index).intValue();
                Object item = items.get(i);
                return null;
            }
            case 5: {
                int i = ((Number) index).intValue();
                Object item = items.get(i);
                return null;
            }
            case 6: {
                int i = ((Number) index).intValue();
                Object item = items.get(i);
                return null;
            }
            case 7: {
                int i = ((Number) index).intValue();
                Object item = items.get(i);
                return null;
            }
            case 8: {
                int i = ((Number) index).intValue();
                Object item = items.get(i);
                return null;
            }
            case 9: {
                int i = ((Number) index).intValue();
                Object item = items.get(i);
                return null;
            }
            case 10: {
                int i = ((Number) index).intValue();
                Object item = items.get(i);
                return null;
            }
            case 11: {
                int i = ((Number) index).intValue();
                Object item = items.get(i);
                return null;
            }
            case 12: {
                int i = ((Number) index).intValue();
                Object item = items.get(i);
                return null;
            }
            case 13: {
                int i = ((Number) index).intValue();
                Object item = items.get(i);
                return null;
            }
            case 14: {
                int i = ((Number) index).intValue();
                Object item = items.get(i);
                return null;
            }
            case 15: {
                int i = ((Number) index).intValue();
                Object item = items.get(i);
                return null;
            }
            case 16: {
                int i = ((Number) index).intValue();
                Object item = items.get(i);
                return null;
            }
            // Same steps and the same null result as the numbered cases.
            default: {
                int i = ((Number) index).intValue();
                Object item = items.get(i);
                return null;
            }
        }
    }
}
