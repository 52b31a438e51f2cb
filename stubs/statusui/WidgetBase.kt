// Stand-in for Glance: GlanceAppWidget under the name the widget extends (WidgetBase). onUpdate
// provides the content, which runs once in a composition with the context provided.
package statusui

abstract class WidgetBase {
    /** The context of the update being run. */
    var context: android.content.Context? = null
        private set

    abstract suspend fun onUpdate(context: android.content.Context)

    /** The composition of the last content provided (kept until the next one, like a session). */
    var session: androidx.compose.runtime.Composition? = null
        private set

    /**
     * Returns once composed; Glance's provideContent suspends until its session ends.
     */
    fun provideGlanceContent(content: @androidx.compose.runtime.Composable () -> Unit) {
        val ctx = context ?: error("provideGlanceContent outside onUpdate")
        session?.dispose()
        val composition = androidx.compose.runtime.Composition(
            mapOf(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b to ctx), t2.b_2())
        session = composition
        composition.setContent { _: Any?, _: Any? -> content() }
    }

    suspend fun refreshGlanceWidgets(context: android.content.Context) {
        this.context = context
        try {
            onUpdate(context)
        } finally {
            this.context = null
        }
    }
}
