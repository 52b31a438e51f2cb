/*
 * Reads a content URI's text on the IO dispatcher and hands it to onInputChanged. A null result
 * and an empty string each show their own message instead.
 */
package app.main

import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun MainViewModel.importFromFile(resolver: ContentResolver, uri: Uri) {
    // Reads at most 1 MiB of text.
    val text = withContext(Dispatchers.IO, UriTextReader(resolver, uri, 1048576, null) as suspend CoroutineScope.() -> String?)
    if (text == null) {
        showMessage(UiText(2131755411))
    } else if (text.isEmpty()) {
        showMessage(UiText(2131755410))
    } else {
        onInputChanged(text)
    }
}
