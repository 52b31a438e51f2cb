/*
 * Decodes a picked picture with the view model's qrReader on Dispatchers.IO and passes the result
 * to handlePicture, showing an invalid-image message when decoding throws or returns null.
 */
package app.main

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import app.ui.UserMessages
import com.valrilin.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class PictureReader(
    private val viewModel: MainViewModel,
    private val resolver: ContentResolver,
    private val uri: Uri,
) {
    suspend fun run() {
        val uris = try {
            withContext(Dispatchers.IO) { viewModel.qrReader.decode(resolver, uri) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than turned into the invalid-image message.
            throw e
        } catch (e: Throwable) {
            Log.w("MainViewModel", "reading the picture failed: ${e.javaClass.simpleName}")
            // A failed decode is handled the same way as a null result.
            null
        }
        if (uris == null) UserMessages.show(R.string.subscriptions_qr_invalid_image, viewModel)
        else viewModel.handlePicture(uris)
    }
}
