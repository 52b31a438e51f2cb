// Stand-in for Compose (ui layout) for Kotlin callers: Layout (nothing is measured), ContentScale.
@file:JvmName("UiLayoutKt")

package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface MeasurePolicy

class ContentScale private constructor(val name: String) {
    companion object {
        val Fit = ContentScale("Fit")
        val Crop = ContentScale("Crop")
        val Inside = ContentScale("Inside")
        val FillBounds = ContentScale("FillBounds")
        val FillWidth = ContentScale("FillWidth")
        val None = ContentScale("None")
    }
}

@Composable
fun Layout(modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) {
}

/**
 * Runs content but ignores modifier and measurePolicy, which Compose uses to measure and place it.
 */
@Composable
fun Layout(content: @Composable () -> Unit, modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) = content()
