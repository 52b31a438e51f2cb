// Stand-in for Compose (ui): Modifier and Alignment. A modifier here is only a record of what was
// asked (nothing is laid out or drawn).
package androidx.compose.ui

interface Modifier {
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else H0.Element(this, "then", other)

    fun <R> foldIn(initial: R, operation: (R, Modifier) -> R): R = operation(initial, this)

    /**
     * As the empty Modifier, this keeps the default foldIn and passes itself to the operation
     * once; Compose returns initial without calling the operation.
     */
    companion object : Modifier {
        override fun then(other: Modifier): Modifier = other
    }
}

interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        val TopStart: Alignment get() = H0.b_2.P
        val TopCenter: Alignment get() = H0.b_2.Q
        val TopEnd: Alignment get() = H0.b_2.R
        val CenterStart: Alignment get() = H0.b_2.S
        val Center: Alignment get() = H0.b_2.T
        val CenterEnd: Alignment get() = H0.b_2.U
        val BottomStart: Alignment get() = H0.b_2.V
        val BottomCenter: Alignment get() = H0.b_2.W
        val BottomEnd: Alignment get() = H0.b_2.X
        val Top: Vertical get() = H0.b_2.Y
        val CenterVertically: Vertical get() = H0.b_2.Z
        val Bottom: Vertical get() = H0.b_2.a0
        val Start: Horizontal get() = H0.b_2.b0
        val CenterHorizontally: Horizontal get() = H0.b_2.c0
        val End: Horizontal get() = H0.b_2.d0
    }
}

object AbsoluteAlignment {
    val TopLeft: Alignment get() = H0.b_2.P
    val TopRight: Alignment get() = H0.b_2.R
}

/** composed: the factory runs when the modifier is materialized in a composition. */
fun Modifier.composed(inspectorInfo: Any? = null, factory: @androidx.compose.runtime.Composable Modifier.() -> Modifier): Modifier =
    this.then(H0.Element(Modifier, "composed", factory))
