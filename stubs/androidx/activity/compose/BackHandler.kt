// Stand-in for androidx.activity.compose (BackHandler) for Kotlin callers: the activity's back callback while in the composition.
@file:JvmName("BackHandlerKt")

package androidx.activity.compose

import androidx.compose.runtime.Composable

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) = a.a_2.a(enabled, onBack, v0.Composer.current(), 0, 0)
