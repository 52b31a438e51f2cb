/*
 * Runs one four-argument call through one of four behaviours chosen by mode, casting target and
 * each argument to the types that mode expects. Modes 0 and 2 emit composable content and skip it
 * when the dirty flags and composer.B() allow. Mode 1 builds a SQLite cursor. Every other mode
 * resolves a typeface and may replace the tracker stored on target.
 */
package app.rules

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import s0.d3_2
import support.SupportEntry
import support.SupportStatus

/**
 * target must match mode: an ArrayList of SupportEntry for 0, an R2.f_2 for 1, a three-argument
 * function for 2 and an x1.c_2 otherwise; any other pairing throws ClassCastException.
 */
class DispatchLambda(
    val target: Any,
    val mode: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (mode) {
            0 -> {
                // List row: entry name, then its support label and detail
                val itemScope = p1 as f0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as v0.o_2
                val changed = (p4 as Number).toInt()
                // The low bits for itemScope are kept from changed when already set, otherwise set
                // to 4 when composer.f reports a change or 2 when not; bits 0x30 do the same for
                // index with 32 or 16.
                var dirty = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // The row is skipped only when the masked flags equal 146 and composer.B() is
                // true; for example changed 128 with neither argument changed gives 128|2|16 =
                // 146.
                if ((dirty and 0x93) == 146 && composer.B()) {
                    composer.P()
                } else {
                    // index is used directly, so an index outside the list throws
                    // IndexOutOfBoundsException.
                    val entry = (target as ArrayList<*>)[index] as SupportEntry
                    composer.W(1561088275)
                    // Picks between two ids depending on whether the entry's status is
                    // Unsupported; the text this yields is placed before the detail.
                    val label = a.a_2.Y(
                        if (entry.status == SupportStatus.Unsupported) 2131755421 else 2131755420,
                        composer
                    )
                    val modifier = androidx.compose.foundation.layout.a_2.k(H0.n_2.a, 0.0f, 4.0f, 1)
                    val measurePolicy = e0.v_2.a(e0.k_2.c, H0.b_2.b0, composer, 0)
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = H0.a_2.d(modifier, composer)
                    val nodeFactory = g1.j_2.b
                    composer.a0()
                    // When composer.O is set a new node is made through nodeFactory, otherwise j0
                    // is called on the existing one.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    v0.d_2.X(g1.j_2.f, measurePolicy, composer)
                    v0.d_2.X(g1.j_2.e, localMap, composer)
                    val setHash = g1.j_2.g
                    // The compound key hash is written again only for a new node or when the
                    // stored K value differs from it.
                    if (composer.O || composer.K() != compoundKeyHash) {
                        A1.l_2.X(compoundKeyHash, composer, compoundKeyHash, setHash)
                    }
                    v0.d_2.X(g1.j_2.d, materialized, composer)
                    val fontFamily = u1.p_2.c
                    val nameSize = E.e_2.K(12)
                    val nameColor = F3.c_2.c(composer).i
                    d3_2.b(
                        entry.name, null, nameColor, nameSize, null, null, fontFamily, 0L, null, null, 0L, 2, false, 1, 0,
                        null, null, composer, 3072, 3120, 120754
                    )
                    // For example a label of "Partial" and a detail of "no IPv6" give "Partial: no
                    // IPv6".
                    val detail = label + ": " + entry.detail
                    val detailSize = E.e_2.K(12)
                    d3_2.b(
                        detail, null, F3.c_2.c(composer).j, detailSize, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                        null, null, composer, 3072, 3120, 120818
                    )
                    // The two p calls close what a0 and W opened, in reverse order, and must stay
                    // paired with them.
                    composer.p(true)
                    composer.p(false)
                }
                return Unit
            }

            1 -> {
                // Cursor factory that binds the query's arguments before creating the cursor
                val driver = p2 as SQLiteCursorDriver
                val editTable = p3 as String
                val query = p4 as SQLiteQuery?
                val program = S2.h_2(query!!)
                (target as R2.f_2).c(program)
                return SQLiteCursor(driver, editTable, query)
            }

            2 -> {
                val itemScope = p1 as f0.b_2
                val composer = p3 as v0.o_2
                var dirty = (p4 as Number).toInt()
                // Only the itemScope bits are filled in here; the skip test then needs the masked
                // flags to equal 130, for example changed 128 with no change reported gives 128|2
                // = 130.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.f(itemScope)) 4 else 2)
                }
                if ((dirty and 0x83) == 130 && composer.B()) {
                    composer.P()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (target as (Any?, Any?, Any?) -> Any?).invoke(itemScope, composer, dirty and 0xe)
                }
                return Unit
            }

            else -> {
                // Resolves a typeface, tracking it when the result is not yet final
                val fontFamily = p1 as u1.p_2
                val fontWeight = p2 as u1.m_2
                val fontStyle = (p3 as u1.k_2).a
                val fontSynthesis = (p4 as u1.l_2).a
                val intrinsics = target as x1.c_2
                val result = (intrinsics.T as u1.f_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                // Any result other than u1.r_2 is wrapped in a new i3.v_2 that holds the previous
                // tracker from intrinsics.Y, so each such call chains onto the last one; a u1.r_2
                // result returns its P directly.
                return if (result !is u1.r_2) {
                    val tracker = i3.v_2(result, intrinsics.Y)
                    intrinsics.Y = tracker
                    tracker.d as Typeface
                } else {
                    result.P as Typeface
                }
            }
        }
    }
}
