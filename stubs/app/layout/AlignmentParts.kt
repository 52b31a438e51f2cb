// Stand-in for Glance (layout): Alignment.Horizontal and Alignment.Vertical under the package of app/layout's Alignment.
@file:JvmName("AlignmentParts")

package app.layout

@JvmInline
value class Horizontal(val value: Int) {
    override fun toString() = when (value) {
        0 -> "Start"
        1 -> "CenterHorizontally"
        2 -> "End"
        else -> "Horizontal(value=$value)"
    }
}

@JvmInline
value class Vertical(val value: Int) {
    override fun toString() = when (value) {
        0 -> "Top"
        1 -> "CenterVertically"
        2 -> "Bottom"
        else -> "Vertical(value=$value)"
    }
}
