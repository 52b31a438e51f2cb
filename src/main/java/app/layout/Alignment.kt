/*
 * Holds a horizontal and a vertical alignment as two ints, with TopStart at (0, 0) and BottomEnd
 * at (1, 1). Equality compares the values wrapped in Horizontal and Vertical, while the hash
 * combines the raw ints as 31 * horizontal + vertical.
 */
package app.layout

class Alignment(val horizontal: Int, val vertical: Int) {

    companion object {
        val TopStart: Alignment = Alignment(0, 0)
        val BottomEnd: Alignment = Alignment(1, 1)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Alignment) return false

        if (Horizontal(horizontal) != Horizontal(other.horizontal)) return false
        if (Vertical(vertical) != Vertical(other.vertical)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = horizontal
        result = 31 * result + vertical
        return result
    }

    override fun toString(): String {
        return "Alignment(horizontal=${Horizontal(horizontal)}, vertical=${Vertical(vertical)})"
    }
}
