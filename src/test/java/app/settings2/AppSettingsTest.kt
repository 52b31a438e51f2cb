/*
 * Writes settings of several types through AppSettings, then opens a second database on the same
 * file and reads them back through a new KeyValueRepository. This checks what was stored on disk
 * rather than what is held in memory. The second test seeds legacy values and runs
 * Application.onCreate again to check the migrations done at start-up.
 */
package app.settings2

import androidx.room.RoomDatabase
import app.AppContext
import app.keyvalue.KeyValueRepository
import app.rules.Direction
import app.rules.Presets
import app.rules.ServiceFactory
import com.valrilin.android.Application
import app.status.StatusUtilsKt
import com.valrilin.android.database.preference.KeyValueDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** settings.db: a value of each type read back, also through a reopened database; start-up migrations. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {
    @Test
    fun valuesOfEachTypeAreReadBackAlsoAfterTheStoreIsReopened() {
        AppSettings.setAutoConnect(false)
        AppSettings.setLanSharePort(9000)
        AppSettings.setThemeMode("dark")
        AppSettings.setPerAppProxyList(setOf("org.example.a", "org.example.b"))
        val key = AppSettings.getOrCreateLanShareKey()
        // The key is 32 lowercase hex characters, and the second call returns the same key instead
        // of creating a new one.
        assertTrue(key.matches(Regex("[0-9a-f]{32}")))
        assertEquals(key, AppSettings.getOrCreateLanShareKey())
        assertEquals(listOf(false, 9000, "dark", setOf("org.example.a", "org.example.b")),
            listOf(AppSettings.getAutoConnect(), AppSettings.getLanSharePort(), AppSettings.getThemeMode(), AppSettings.getPerAppProxyList()))

        // The path of the live database file, taken from its open helper, so the second instance
        // opens the same file.
        val path = (AppSettings.store.dao.owner as RoomDatabase).openHelper.writableDatabase.path!!
        val reopened = AppContext.databaseBuilder(RuntimeEnvironment.getApplication(), KeyValueDatabase::class.java, path).apply { j = true }.b() as KeyValueDatabase
        val store = KeyValueRepository(reopened.keyValueDao())
        // Reading through the typed preference helpers shows that the stored values decode as a
        // boolean and an int.
        assertEquals(false, StatusUtilsKt.booleanPreference(store, "auto_connect", ServiceFactory(13)).getValue(AppSettings.properties[14]))
        assertEquals(9000, StatusUtilsKt.intPreference(store, "lan_share_port", ServiceFactory(7)).getValue(AppSettings.properties[25]))
        assertEquals("dark", store.getString("theme_mode"))
        assertEquals(key, store.getString("lan_share_key"))
        // Closed so that the second connection does not outlive the test.
        reopened.close()
    }

    @Test
    fun startMovesTheLegacySelectedNodeAndTheRetiredChinaPreset() {
        // The new key is cleared and only the old one is set, so the migration has a value to
        // move.
        AppSettings.setSelectedTarget("")
        AppSettings.store.putString("selected_node_id", "node-a")
        AppSettings.setRulePresets(Presets.joinIds(listOf("geoip-cn", "back-to-china", "adblock")))
        (RuntimeEnvironment.getApplication() as Application).onCreate()
        assertEquals("node:node-a", AppSettings.getSelectedTarget())
        assertNull(AppSettings.store.getString("selected_node_id"))
        // back-to-china is dropped and the other presets keep their order; the route direction is
        // set to match.
        assertEquals(listOf("geoip-cn", "adblock"), Presets.splitIds(AppSettings.getRulePresets()))
        assertEquals(Direction.AbroadChinaNode.key, AppSettings.getRouteDirection())
    }
}
