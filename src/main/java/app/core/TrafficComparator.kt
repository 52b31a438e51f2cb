package app.core

import app.rules.PartTraffic

/**
 * The traffic page's orders: 5 puts the larger share first, 6 orders shares by id, 7 orders
 * per-day entries by date.
 */
class TrafficComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        5 -> (second as PartTraffic).bytes.compareTo((first as PartTraffic).bytes)
        6 -> compareValues((first as PartTraffic).id, (second as PartTraffic).id)
        else -> ((first as Map.Entry<String, *>).key).compareTo((second as Map.Entry<String, *>).key)
    }
}
