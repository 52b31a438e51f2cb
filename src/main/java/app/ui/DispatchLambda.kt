package app.ui

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import app.theme.appColors
import com.valrilin.android.R
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import subscription.SkipReason
import subscription.Skipped

// Four-argument lambdas sharing one class; [kind] selects the body.
class DispatchLambda(val kind: Int, val captured: Any) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                // p2 is the item index; an index outside captured throws
                // IndexOutOfBoundsException.
                val index = p2 as Int
                val skipped = (captured as ArrayList<Skipped>)[index]
                // Only Unsupported gets its own label; every other skip kind is shown with the
                // error label.
                val reason =
                    if (skipped.kind == SkipReason.Unsupported)
                        stringResource(R.string.rule_set_skipped_unsupported)
                    else
                        stringResource(R.string.rule_set_skipped_error)
                Column(Modifier.padding(vertical = 4.dp)) {
                    Text(
                        skipped.tag,
                        color = appColors().textPrimary,
                        fontSize = 12.sp,
                        fontFamily = FontFamily.Monospace,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        "$reason: ${skipped.detail}",
                        color = appColors().textSecondary,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
                return Unit
            }

            1 -> {
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery?
                (captured as SupportSQLiteQuery).bindTo(FrameworkSQLiteProgram(query!!))
                return SQLiteCursor(driver, editTable, query)
            }

            2 -> {
                val scope = p1 as LazyItemScope
                val composer = p3 as Composer
                var changed = p4 as Int
                // If the bits under 6 are 0, the scope's change state is unknown, so it is
                // computed: 4 when changed, 2 when not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Skips only when the bits under 0x83 equal 0x82 and the composer allows skipping.
                // Example: changed 2 gives 2 and 0x83 = 2, so the body runs.
                if ((changed and 0x83) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val target = captured as Function3<LazyItemScope, Composer, Int, Unit>
                    // Only the bits under 0xe are passed on.
                    target.invoke(scope, composer, changed and 0xe)
                }
                return Unit
            }

            else -> {
                val families = p1 as FontFamily?
                val weights = p2 as FontWeight
                val style = p3 as FontStyle
                val synthesis = p4 as FontSynthesis
                val s = captured as AndroidParagraphIntrinsics
                val strategy = s.fontFamilyResolver as FontFamilyResolverImpl
                val result = strategy.resolve(families, weights, style, synthesis)
                // Non-immutable results are linked ahead of resolvedTypefaces so later changes can
                // be tracked; their initial value is returned.
                if (result !is TypefaceResult.Immutable) {
                    val wrapper = TypefaceDirtyTrackerLinkedList(result, s.resolvedTypefaces)
                    s.resolvedTypefaces = wrapper
                    val obj = wrapper.initial
                    return obj as Typeface
                }
                val obj = result.value
                return obj as Typeface
            }
        }
    }
}
