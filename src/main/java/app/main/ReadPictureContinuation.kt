/*
 * Turns a picture URI into import text. The continuation class only forwards to importFromPicture,
 * which decodes the QR code on the IO dispatcher and either feeds the text to onInputChanged or
 * shows a message.
 */
package app.main

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A shared or picked picture: the text of its QR code goes to the import input. */
class ReadPictureContinuation(
    private val viewModel: MainViewModel,
    private val resolver: ContentResolver,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.importFromPicture(resolver, uri)
}

suspend fun MainViewModel.importFromPicture(resolver: ContentResolver, uri: Uri) {
    val text: String? = try {
        withContext(Dispatchers.IO, QrPictureDecoder(resolver, uri, null) as suspend CoroutineScope.() -> String?)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.w("MainViewModel", "reading the picture failed: ${e.javaClass.simpleName}")
        null
    }
    // A null here covers both a thrown failure and a null decode result, so both show the same
    // message.
    if (text == null) {
        showMessage(UiText(2131755415))
    } else {
        onInputChanged(text)
    }
}
