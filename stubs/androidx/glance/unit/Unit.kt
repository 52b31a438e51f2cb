// Stand-in for Glance (unit): ColorProvider and Dimension.
package androidx.glance.unit

interface ColorProvider {
    fun getColor(context: android.content.Context): androidx.compose.ui.graphics.Color
}

sealed class Dimension {
    class Dp(val dp: androidx.compose.ui.unit.Dp) : Dimension()
    object Wrap : Dimension()
    object Fill : Dimension()
    object Expand : Dimension()
    class Resource(val res: Int) : Dimension()
}

/** A colour provider implemented from Java (Color is a value class there). */
abstract class PackedColorProvider : ColorProvider {
    abstract fun color(context: android.content.Context): Long
    override fun getColor(context: android.content.Context) = androidx.compose.ui.graphics.Color(color(context).toULong())
}
