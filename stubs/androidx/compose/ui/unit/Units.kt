// Stand-in for Compose (ui unit): Dp, TextUnit (sp, em), IntSize, IntOffset, Density.
@file:JvmName("UnitsKt")

package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun unaryMinus() = Dp(-value)

    companion object {
        val Unspecified = Dp(Float.NaN)
        val Hairline = Dp(0f)
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

/** A text size: the value and its unit (E.e_2 packs them into a long). */
@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = E.e_2.value(packedValue)
    val isSp: Boolean get() = E.e_2.type(packedValue) == E.e_2.SP
    val isEm: Boolean get() = E.e_2.type(packedValue) == E.e_2.EM

    companion object {
        val Unspecified = TextUnit(0L)
    }
}

val Int.sp: TextUnit get() = TextUnit(E.e_2.N(toFloat(), E.e_2.SP))
val Float.sp: TextUnit get() = TextUnit(E.e_2.N(this, E.e_2.SP))
val Double.sp: TextUnit get() = TextUnit(E.e_2.N(toFloat(), E.e_2.SP))
val Int.em: TextUnit get() = TextUnit(E.e_2.N(toFloat(), E.e_2.EM))
val Float.em: TextUnit get() = TextUnit(E.e_2.N(this, E.e_2.EM))
val Double.em: TextUnit get() = TextUnit(E.e_2.N(toFloat(), E.e_2.EM))

@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()
}

fun IntSize(width: Int, height: Int) = IntSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))

@JvmInline
value class IntOffset(val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()
}

fun IntOffset(x: Int, y: Int) = IntOffset((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))

interface Density {
    val density: Float
    val fontScale: Float
    fun Dp.toPx(): Float = value * density
    // Math.round turns a negative infinite px into Int.MIN_VALUE, while Compose returns
    // Constraints.Infinity for any infinite px.
    fun Dp.roundToPx(): Int = Math.round(value * density)
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
}
