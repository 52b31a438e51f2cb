// Stand-in for Glance (action): actions, their parameters and the clickable modifier.
@file:JvmName("GlanceActionKt")

package androidx.glance.action

import androidx.glance.GlanceModifier

interface Action

class LambdaAction(val key: String, val block: () -> Unit) : Action

class ActionModifier(val action: Action) : GlanceModifier.Element

abstract class ActionParameters {
    open class Key<T : Any>(val name: String) {
        override fun equals(other: Any?) = other is Key<*> && name == other.name
        override fun hashCode() = name.hashCode()
        override fun toString() = name
    }
    open class Pair<T : Any>(val key: Key<T>, val value: T)
    abstract fun asMap(): Map<Key<out Any>, Any>
}

fun actionParametersOf(vararg pairs: ActionParameters.Pair<out Any>): ActionParameters = u2.e_2.f(arrayOf(*pairs))

fun GlanceModifier.clickable(onClick: Action): GlanceModifier = then(ActionModifier(onClick))

/** ActionCallback: what a run-callback action runs (nothing by default). */
interface ActionCallback {
    // Glance declares this without a body, so implementers must override it.
    suspend fun onAction(context: android.content.Context, glanceId: Any?, parameters: ActionParameters) {}
}
