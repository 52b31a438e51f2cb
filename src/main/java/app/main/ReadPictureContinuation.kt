package app.main

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.importFromPicture(resolver: ContentResolver, uri: Uri) {
    val text: String? = try {
        withContext(Dispatchers.IO) { decodePictureText(resolver, uri) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.w("MainViewModel", "reading the picture failed: ${e.javaClass.simpleName}")
        null
    }
    if (text == null) {
        showMessage(2131755415)
    } else {
        importScannedText(text)
    }
}
