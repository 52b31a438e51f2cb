/*
 * Gives each period an inclusive day range from a supplied today rather than a clock.
 */
package app.rules

import java.time.LocalDate

/** The traffic page's periods: the day, the month so far and the month before. */
enum class Period {
    Today,
    Month,
    LastMonth;

    /** The first and last day of the period that holds [today]. */
    fun hostOf(today: LocalDate): Pair<LocalDate, LocalDate> = when (this) {
        Today -> today to today
        Month -> today.withDayOfMonth(1) to today.withDayOfMonth(today.lengthOfMonth())
        // minusMonths clamps a 31st to the shorter month's end, and the range then spans that
        // whole month.
        LastMonth -> today.minusMonths(1).let { it.withDayOfMonth(1) to it.withDayOfMonth(it.lengthOfMonth()) }
    }
}
