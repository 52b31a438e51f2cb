// Stand-in for androidx.lifecycle.compose (LocalLifecycleOwner): the lifecycle owner ComposeView provides.
@file:JvmName("LocalLifecycleOwnerKt")

package androidx.lifecycle.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner

@Suppress("UNCHECKED_CAST")
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner>
    get() = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.g as ProvidableCompositionLocal<LifecycleOwner>
