/*
 * Checks two app features where they run: the LAN login fields composed inside a real activity,
 * and the device-location lookup with its saved answer. The first test reads the states the
 * composition remembered. The second writes saved answers of two ages and runs them against a
 * local lookup server. Both depend on values stored through AppSettings.
 */
package app

import android.content.Intent
import android.net.ConnectivityManager
import androidx.compose.runtime.MutableState
import app.rules.WhereaboutsResolver
import app.rules.usLocationServer
import app.settings2.AppSettings
import app.settings2.SettingsScreens
import app.settings2.compose
import app.settings2.remembered
import com.valrilin.android.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** First-commit pieces joined where their job runs. */
@RunWith(RobolectricTestRunner::class)
class JoinedPiecesTest {
    // The LAN page's login fields: the port field's text state is made by VersionLabel.
    @Test
    fun lanPortFieldStartsFromTheStoredPort() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val activity = controller.get()
        val port = AppSettings.getLanSharePort()
        // User and password are passed empty, so among the remembered text states only the port's
        // holds text.
        val fields = remembered(activity.compose { SettingsScreens.drawInputFields(activity.viewModel, port, "", "") {} })
        // Exactly one non-empty String state must exist, and it must equal the stored port as
        // text.
        assertEquals(listOf(port.toString()), fields.filterIsInstance<MutableState<*>>().map { it.value }.filterIsInstance<String>().filter { it.isNotEmpty() })
        // The activity is taken through to destroy, so it does not outlive the test.
        controller.pause().stop().destroy()
    }

    // Where the device is: a saved answer (SavedAnswer) is used while fresh on the same network,
    // else the location is looked up again.
    @Test
    fun deviceLocationComesFromAFreshSavedAnswerElseFromALookup() = runBlocking {
        // A local server that answers lookups; the asserts expect US from it, which is how a
        // lookup is told apart from the saved JP.
        val server = usLocationServer()
        AppSettings.ipLocation.setValue(AppSettings.properties[21], true)
        // The saved answer carries this network's handle so that it counts as the same network; 0
        // is used when there is no active network.
        val network = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!.activeNetwork?.networkHandle ?: 0L
        // Writes a saved answer timestamped age milliseconds ago.
        fun saveJapan(age: Long) = AppSettings.ipLocationSaved.setValue(AppSettings.properties[22],
            JSONObject().put("at", System.currentTimeMillis() - age).put("network", network).put("country", "JP").toString())
        try {
            saveJapan(60_000L)
            assertEquals("JP", WhereaboutsResolver.currentUserRequest()!!.await()!!.country)
            // One minute old counts as fresh and two days old does not, so this call looks the
            // location up again.
            saveJapan(2 * 86_400_000L)
            assertEquals("US", WhereaboutsResolver.currentUserRequest()!!.await()!!.country)
        } finally {
            // Stopped in finally so that a failed assert still frees the server.
            server.stop(0)
        }
    }
}
