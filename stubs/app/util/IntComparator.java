// Stands in for Kotlin's nullsLast(naturalOrder()) over Int? (made-up name): numbers in order, null after every one.
package app.util;

import java.util.Comparator;

public final class IntComparator implements Comparator<Integer> {
    private final Comparator<Integer> order = kotlin.comparisons.ComparisonsKt.nullsLast(kotlin.comparisons.ComparisonsKt.<Integer>naturalOrder());

    @Override
    public int compare(Integer first, Integer second) {
        return order.compare(first, second);
    }
}
