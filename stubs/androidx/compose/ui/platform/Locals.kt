// Stand-in for Compose (ui platform): the composition locals under their Kotlin names.
@file:JvmName("PlatformLocalsKt")
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal

val LocalContext: ProvidableCompositionLocal<Context> get() = AndroidCompositionLocals_androidKt.b as ProvidableCompositionLocal<Context>
val LocalConfiguration: ProvidableCompositionLocal<Configuration> get() = AndroidCompositionLocals_androidKt.a as ProvidableCompositionLocal<Configuration>
val LocalView: ProvidableCompositionLocal<View> get() = AndroidCompositionLocals_androidKt.f as ProvidableCompositionLocal<View>
val LocalDensity: ProvidableCompositionLocal<androidx.compose.ui.unit.Density> get() = h1.j0_2.f as ProvidableCompositionLocal<androidx.compose.ui.unit.Density>
val LocalClipboardManager: ProvidableCompositionLocal<ClipboardManager> get() = h1.j0_2.c as ProvidableCompositionLocal<ClipboardManager>
val LocalUriHandler: ProvidableCompositionLocal<UriHandler> get() = h1.j0_2.d as ProvidableCompositionLocal<UriHandler>

interface ClipboardManager {
    fun setText(annotatedString: androidx.compose.ui.text.AnnotatedString)
    fun getText(): androidx.compose.ui.text.AnnotatedString?
}

interface UriHandler {
    fun openUri(uri: String)
}

interface ViewConfiguration {
    val touchSlop: Float
    val minimumTouchTargetSize: androidx.compose.ui.unit.Dp get() = androidx.compose.ui.unit.Dp(48f)
}

/**
 * With nothing provided, this stub gives a configuration whose touch slop is 8, unlike Compose,
 * whose default throws because no value was provided.
 */
val LocalViewConfiguration: ProvidableCompositionLocal<ViewConfiguration> =
    androidx.compose.runtime.staticCompositionLocalOf {
        object : ViewConfiguration {
            override val touchSlop: Float get() = 8f
        }
    }
