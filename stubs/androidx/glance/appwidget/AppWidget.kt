// Stand-in for Glance (appwidget): the root and size boxes of a widget tree, corner radius.
@file:JvmName("GlanceAppWidgetKt")

package androidx.glance.appwidget

import androidx.compose.ui.unit.Dp
import androidx.glance.EmittableWithChildren
import androidx.glance.GlanceModifier

class RemoteViewsRoot(maxDepth: Int) : EmittableWithChildren(maxDepth) {
    /**
     * This stub's copies, here and in EmittableSizeBox, share the child objects, while Glance's
     * copy each child.
     */
    override fun copy() = RemoteViewsRoot(maxDepth).also {
        it.modifier = modifier
        it.children.addAll(children)
    }
}

class EmittableSizeBox : EmittableWithChildren(resetsDepthForChildren = true) {
    var size: Long = 0L
    var sizeMode: Any? = null
    override fun copy() = EmittableSizeBox().also {
        it.modifier = modifier
        it.size = size
        it.sizeMode = sizeMode
        it.children.addAll(children)
    }
}

class CornerRadiusModifier(val radius: Float) : GlanceModifier.Element

fun GlanceModifier.cornerRadius(radius: Dp): GlanceModifier = then(CornerRadiusModifier(radius.value))
