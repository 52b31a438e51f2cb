/*
 * Runs one of several four-argument bodies chosen by kind, with captured supplying that body's
 * data. Kind 0 draws one skipped rule-set row from a captured list, kind 2 wraps a captured item
 * body with skip handling, and any other kind returns Unit.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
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
                val index = p2 as Int
                val skipped = (captured as ArrayList<Skipped>)[index]
                // Unsupported entries get their own message, and every other skip reason shares
                // the error message.
                val reason =
                    if (skipped.kind == SkipReason.Unsupported)
                        stringResource(R.string.rule_set_skipped_unsupported)
                    else
                        stringResource(R.string.rule_set_skipped_error)
                Column(Modifier.padding(vertical = 4.dp)) {
                    // The label is kept to one monospace line and ellipsized, so a long label
                    // cannot wrap and make the row taller.
                    Text(
                        skipped.label,
                        color = androidx.compose.ui.graphics.Color(app.ticker.SwitchKt.getColorScheme(androidx.compose.runtime.currentComposer as v0.o_2).onSurface.toULong()),
                        fontSize = 12.sp,
                        fontFamily = FontFamily.Monospace,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The second line joins the reason and the detail as "reason: detail" and may
                    // wrap once before it is ellipsized.
                    Text(
                        "$reason: ${skipped.detail}",
                        color = androidx.compose.ui.graphics.Color(app.ticker.SwitchKt.getColorScheme(androidx.compose.runtime.currentComposer as v0.o_2).onSurfaceVariant.toULong()),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
                return Unit
            }

            2 -> {
                val scope = p1 as LazyItemScope
                val composer = p3 as Composer
                var changed = p4 as Int
                // When neither bit of mask 6 is set in changed, the value is filled in from the
                // composer: 4 if scope changed and 2 if it did not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // The body is skipped only when bits 0x80 and 0x2 are set, bit 0x1 is clear and
                // the composer is skipping. For example, changed 0x80 with an unchanged scope
                // becomes 0x82, and 0x82 and 0x83 is 130.
                if ((changed and 0x83) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val target = captured as Function3<LazyItemScope, Composer, Int, Unit>
                    // Only the bits under 0xe are passed on, so 0x82 arrives as 2.
                    target.invoke(scope, composer, changed and 0xe)
                }
                return Unit
            }

            // Kinds 1 (a Room cursor factory) and 3 (a Compose typeface resolver) were library
            // bodies R8 merged in; the served libraries run their own.
            else -> return Unit
        }
    }
}
