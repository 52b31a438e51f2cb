// Stand-in for Compose (material icons): the icons the app names (ImageVectors with a name).
package androidx.compose.material.icons

object Icons {
    object Filled
    object AutoMirrored {
        object Filled
    }
    val Default = Filled
}
