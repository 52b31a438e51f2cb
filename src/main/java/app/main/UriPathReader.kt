package app.main

import android.content.ContentResolver
import android.net.Uri
import app.ui.UserMessages
import com.valrilin.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the text behind a picked [uri] on [Dispatchers.IO] and passes it to
 * [MainViewModel.addSubscriptionText]; shows a message instead when nothing
 * was read or the text is empty.
 */
internal class UriPathReader(
    private val viewModel: MainViewModel,
    private val resolver: ContentResolver,
    private val uri: Uri,
) {
    suspend fun run() {
        val text = withContext(Dispatchers.IO) {
            // Reading is capped at 1048576 (1024 * 1024); a null result gets the too-large message
            // and an empty text gets the empty-file message.
            FileTextReader.readCapped(resolver, uri, 1048576)
        }
        when {
            text == null -> UserMessages.show(R.string.subscriptions_file_too_large, viewModel)
            text.isEmpty() -> UserMessages.show(R.string.subscriptions_file_empty, viewModel)
            else -> viewModel.addSubscriptionText(text)
        }
    }
}
