package app.settings2

import androidx.room.RoomDatabase
import app.AppContext
import app.keyvalue.KeyValueRepository
import app.rules.ServiceFactory
import app.status.StatusUtilsKt
import com.valrilin.android.database.preference.KeyValueDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** settings.db: a value of each type read back, also through a reopened database. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {
    @Test
    fun valuesOfEachTypeAreReadBackAlsoAfterTheStoreIsReopened() {
        AppSettings.setAutoConnect(false)
        AppSettings.setLanSharePort(9000)
        AppSettings.setThemeMode("dark")
        AppSettings.setPerAppProxyList(setOf("org.example.a", "org.example.b"))
        val key = AppSettings.getOrCreateLanShareKey()
        assertTrue(key.matches(Regex("[0-9a-f]{32}")))
        assertEquals(key, AppSettings.getOrCreateLanShareKey())
        assertEquals(listOf(false, 9000, "dark", setOf("org.example.a", "org.example.b")),
            listOf(AppSettings.getAutoConnect(), AppSettings.getLanSharePort(), AppSettings.getThemeMode(), AppSettings.getPerAppProxyList()))

        val path = (AppSettings.store.dao.owner as RoomDatabase).openHelper.writableDatabase.path!!
        val reopened = AppContext.databaseBuilder(RuntimeEnvironment.getApplication(), KeyValueDatabase::class.java, path).apply { j = true }.b() as KeyValueDatabase
        val store = KeyValueRepository(reopened.keyValueDao())
        assertEquals(false, StatusUtilsKt.booleanPreference(store, "auto_connect", ServiceFactory(13)).getValue(AppSettings.properties[14]))
        assertEquals(9000, StatusUtilsKt.intPreference(store, "lan_share_port", ServiceFactory(7)).getValue(AppSettings.properties[25]))
        assertEquals("dark", store.getString("theme_mode"))
        assertEquals(key, store.getString("lan_share_key"))
        reopened.close()
    }
}
