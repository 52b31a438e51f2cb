package app.main

import android.content.ContentResolver
import android.net.Uri

suspend fun MainViewModel.importFromFile(resolver: ContentResolver, uri: Uri) {
    // Reads at most 1 MiB of text.
    val text = readText(resolver, uri, 1048576)
    // A failed read (null) and an empty file show different messages.
    if (text == null) {
        showMessage(2131755411)
    } else if (text.isEmpty()) {
        showMessage(2131755410)
    } else {
        importConfigText(text)
    }
}
