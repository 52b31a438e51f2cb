// Stand-in for Glance: GlanceModifier, Emittable and the widget base the app extends. A widget's
// content runs in a composition like Compose content; no RemoteViews are made.
@file:JvmName("GlanceKt")

package androidx.glance

import androidx.glance.unit.ColorProvider

interface GlanceModifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun any(predicate: (Element) -> Boolean): Boolean
    fun all(predicate: (Element) -> Boolean): Boolean
    infix fun then(other: GlanceModifier): GlanceModifier =
        if (other === GlanceModifier || other === t2.k_2.a) this else CombinedGlanceModifier(this, other)

    interface Element : GlanceModifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    companion object : GlanceModifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun any(predicate: (Element) -> Boolean) = false
        override fun all(predicate: (Element) -> Boolean) = true
        override fun then(other: GlanceModifier) = other
    }
}

class CombinedGlanceModifier(private val outer: GlanceModifier, private val inner: GlanceModifier) : t2.m_2 {
    override fun <R> foldIn(initial: R, operation: (R, GlanceModifier.Element) -> R): R = inner.foldIn(outer.foldIn(initial, operation), operation)
    override fun any(predicate: (GlanceModifier.Element) -> Boolean) = outer.any(predicate) || inner.any(predicate)
    override fun all(predicate: (GlanceModifier.Element) -> Boolean) = outer.all(predicate) && inner.all(predicate)
}

interface Emittable {
    var modifier: GlanceModifier
    fun copy(): Emittable
}

abstract class EmittableWithChildren(var maxDepth: Int = Int.MAX_VALUE, val resetsDepthForChildren: Boolean = false) : Emittable {
    val children: MutableList<Emittable> = mutableListOf()
    override var modifier: GlanceModifier = GlanceModifier
}

class BackgroundModifier(val colorProvider: ColorProvider) : GlanceModifier.Element

fun GlanceModifier.background(colorProvider: ColorProvider): GlanceModifier = then(t2.c_2(colorProvider))

fun GlanceModifier.background(color: androidx.compose.ui.graphics.Color): GlanceModifier =
    then(t2.c_2(z2.a_2(color.packed, color.packed)))

