// Stand-in for Compose (ui geometry): Offset and Size for Kotlin callers (packed like N0.c_2).
@file:JvmName("GeometryKt")

package androidx.compose.ui.geometry

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = N0.c_2.d(packedValue)
    val y: Float get() = N0.c_2.e(packedValue)
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)

    companion object {
        val Zero = Offset(0f, 0f)
    }
}

fun Offset(x: Float, y: Float) = Offset(N0.c_2.pack(x, y))

@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = N0.c_2.d(packedValue)
    val height: Float get() = N0.c_2.e(packedValue)
    // Compose compares the absolute width and height; here a negative side is used as it is.
    val minDimension: Float get() = minOf(width, height)
    val center: Offset get() = Offset(width / 2, height / 2)

    companion object {
        val Zero = Size(0f, 0f)
    }
}

fun Size(width: Float, height: Float) = Size(N0.c_2.pack(width, height))
