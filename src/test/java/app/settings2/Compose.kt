/*
 * Helpers for the UI tests: one composes content as an activity's content, the other reads back
 * the values the composition keeps, through reflection on the runtime's slot storage.
 */
package app.settings2

import android.app.Activity
import androidx.compose.runtime.Composition
import androidx.compose.ui.platform.ComposeView
import org.robolectric.shadows.ShadowLooper

/** Composes [content] as the activity's content. */
fun Activity.compose(content: () -> Unit): Composition {
    val view = ComposeView(this)
    setContentView(view)
    view.setContent { _: Any?, _: Any? -> content() }
    // Idling lets the first composition finish, so composition is set when the helper returns.
    ShadowLooper.idleMainLooper()
    return view.composition!!
}

/** The values in a composition's slot table (remember, the lambdas a page builds), with its sheets' and dialogs'. */
fun remembered(composition: Composition): List<Any?> {
    val out = ArrayList<Any?>()
    // Reads a declared field by name regardless of its visibility, so these names have to match
    // the runtime's internal fields.
    fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
    fun walk(group: Any) {
        // Walks depth first, collecting a group's slots before those of its child groups.
        for (value in field(group, "slots") as List<*>) {
            out += value
            (value as? F1.A_2)?.V?.composition?.let { walk(field(it, "root")!!) }
        }
        (field(group, "children") as List<*>).forEach { walk(it!!) }
    }
    walk(field(composition, "root")!!)
    return out
}
