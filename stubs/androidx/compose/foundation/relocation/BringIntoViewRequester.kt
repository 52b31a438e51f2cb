// Stand-in for Compose (foundation relocation) for Kotlin callers: nothing is laid out, so nothing scrolls into view.
@file:JvmName("BringIntoViewRequesterKt")

package androidx.compose.foundation.relocation

class BringIntoViewRequester : h0.c_2() {
    suspend fun bringIntoView(rect: Any? = null) {}
}
