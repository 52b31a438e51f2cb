/*
 * Fetches the system ConnectivityManager from the application on every read; the !! throws if none
 * comes back.
 */
package app.util

import android.net.ConnectivityManager
import com.valrilin.android.Application

/** Shared helpers of the app (other members on request to their owners). */
object AppUtils {
    val connectivityManager: ConnectivityManager
        get() = Application.instance.getSystemService(ConnectivityManager::class.java)!!
}
