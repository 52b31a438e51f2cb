// Stand-in for Compose (ui res): the string resources, read from the real android resources.
@file:JvmName("StringResourcesKt")

package androidx.compose.ui.res

import android.content.Context
import androidx.compose.ui.platform.LocalContext

private fun context(): Context = LocalContext.current

fun stringResource(id: Int): String = context().resources.getString(id)

fun stringResource(id: Int, vararg formatArgs: Any): String = context().resources.getString(id, *formatArgs)

fun pluralStringResource(id: Int, count: Int): String = context().resources.getQuantityString(id, count)

fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    context().resources.getQuantityString(id, count, *formatArgs)
