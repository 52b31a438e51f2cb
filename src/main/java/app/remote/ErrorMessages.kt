/*
 * Turns a thrown error into a string resource, chosen by the error's type, plus the error's own
 * message, and builds the final text when a Context is given.
 */
package app.remote

import android.content.Context
import app.rules.ConfigError
import app.rules.NodeError
import app.rules.ParseError
import app.rules.SourceError
import app.rules.TimeoutError
import com.valrilin.android.R

/** The text of a failed config build: what kind of failure, and the detail it carries. */
class ErrorMessage(val res: Int, private val detail: String?) {
    /**
     * A null, empty or blank detail adds nothing; otherwise it follows ": ", e.g. detail "timeout"
     * appends ": timeout".
     */
    fun format(context: Context): String =
        context.getString(res) + if (detail.isNullOrBlank()) "" else ": $detail"
}

/**
 * The first matching type wins; any other throwable gets error_unknown but still keeps its
 * message.
 */
fun errorMessageRes(error: Throwable): ErrorMessage = ErrorMessage(
    when (error) {
        is NodeError -> R.string.error_node
        is SourceError -> R.string.error_source
        is ParseError -> R.string.error_core_parse
        is TimeoutError -> R.string.error_core_timeout
        is ConfigError -> R.string.error_config_invalid
        else -> R.string.error_unknown
    },
    error.message,
)
