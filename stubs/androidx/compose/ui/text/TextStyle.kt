// Stand-in for Compose (ui text): TextStyle for Kotlin callers (a record of what was asked).
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val lineHeight: TextUnit = TextUnit.Unspecified,
) {
    /**
     * Takes other whole, while Compose keeps this style's fields that other leaves unspecified.
     */
    fun merge(other: TextStyle?): TextStyle = other ?: this

    companion object {
        val Default = TextStyle()
    }
}
