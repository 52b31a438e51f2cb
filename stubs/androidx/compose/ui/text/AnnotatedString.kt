// Stand-in for Compose (ui text): AnnotatedString (the text; spans are not kept).
package androidx.compose.ui.text

open class AnnotatedString(val text: String) : CharSequence by text {
    override fun toString() = text

    class Builder {
        private val sb = StringBuilder()
        fun append(text: String) { sb.append(text) }
        fun toAnnotatedString() = AnnotatedString(sb.toString())
    }
}

fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()
