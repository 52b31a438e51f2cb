// Stand-in for Compose (material icons automirrored filled).
@file:JvmName("AutoMirroredFilledIconsKt")

package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons

/**
 * Each read builds a new U0.f_2 from a name string, while Compose caches one ImageVector with path
 * data.
 */
val Icons.AutoMirrored.Filled.KeyboardArrowRight: U0.f_2 get() = U0.f_2("AutoMirrored.Filled.KeyboardArrowRight")
val Icons.AutoMirrored.Filled.ArrowBack: U0.f_2 get() = U0.f_2("AutoMirrored.Filled.ArrowBack")
