/*
 * Two small clickable columns: an icon over its label for the add sheet's grid, and a title over a
 * coloured subtitle for TV lists. Colours arrive as Long values and become Color through toULong,
 * so they must already be in Compose's packed Color form.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/** One action of the add sheet's grid: its icon in its colour over its label; a click runs it. */
fun actionButton(item: IconAction, modifier: Modifier, composer: v0.o_2, changed: Int) {
    Column(modifier.clickable(onClick = { item.onClick.invoke() })) {
        // toULong keeps the bits of colorValue as they are, and Color(ULong) reads them as a
        // packed colour value.
        Icon(item.icon, null, tint = Color(item.colorValue.toULong()))
        Text(stringResource(item.labelRes))
    }
}

/** A TV list row: the title over the subtitle in the given colour; a click runs onClick. */
fun infoRow(icon: Int?, title: String, subtitle: String, textColor: Long, selected: Boolean, onClick: () -> Any?,
            focus: Any?, composer: v0.o_2, changed: Int, defaults: Int) {
    // Only title, subtitle, textColor and onClick shape this row. icon, selected and focus do not
    // change what is drawn.
    Column(Modifier.clickable(onClick = { onClick.invoke() })) {
        Text(title)
        Text(subtitle, color = Color(textColor.toULong()))
    }
}
