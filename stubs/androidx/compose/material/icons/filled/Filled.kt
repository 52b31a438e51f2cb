// Stand-in for Compose (material icons filled).
@file:JvmName("FilledIconsKt")

package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons

/**
 * Each read builds a new U0.f_2 from a name string, while Compose caches one ImageVector with path
 * data.
 */
val Icons.Filled.Search: U0.f_2 get() = U0.f_2("Filled.Search")
val Icons.Filled.PlayArrow: U0.f_2 get() = U0.f_2("Filled.PlayArrow")
val Icons.Filled.Close: U0.f_2 get() = U0.f_2("Filled.Close")
val Icons.Filled.Check: U0.f_2 get() = U0.f_2("Filled.Check")
