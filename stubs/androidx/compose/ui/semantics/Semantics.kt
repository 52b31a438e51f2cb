// Stand-in for Compose (ui semantics) for Kotlin callers.
@file:JvmName("SemanticsKt")

package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

interface SemanticsPropertyReceiver

/**
 * Setting is ignored here, while Compose records the description.
 */
var SemanticsPropertyReceiver.contentDescription: String
    get() = ""
    set(value) {}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(H0.Element(Modifier, "semantics", mergeDescendants, properties))
