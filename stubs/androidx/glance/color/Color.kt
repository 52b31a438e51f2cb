// Stand-in for Glance (color): a colour for day and one for night.
@file:JvmName("GlanceColorKt")

package androidx.glance.color

import androidx.compose.ui.graphics.Color

fun DayNightColorProvider(day: Color, night: Color): z2.a_2 = z2.a_2(day.packed, night.packed)
