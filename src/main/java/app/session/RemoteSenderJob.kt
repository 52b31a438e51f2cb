/*
 * Passes each sender value to a CallbackLambda built from the callback and strings; collecting a
 * StateFlow ends only through cancellation.
 */
package app.session

import kotlinx.coroutines.flow.MutableStateFlow

internal class RemoteSenderJob(
    private val sender: MutableStateFlow<Any?>,
    private val callback: (Any?) -> Any?,
    private val first: String,
    private val second: String?,
    private val third: String,
) {
    suspend fun run() {
        sender.collect(CallbackLambda(callback, first, second, third))
    }
}
