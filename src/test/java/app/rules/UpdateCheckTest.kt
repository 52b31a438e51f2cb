package app.rules

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import app.main.UpdateError
import app.main.UpdateNone
import app.settings2.SettingsScreens
import app.settings2.compose
import app.settings2.remembered
import com.valrilin.android.ui.MainActivity
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.MessageDigest
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app-update check, its notification and the download. The manifest host is a placeholder, so
 * its two addresses (UpdateChecker.MANIFEST_URLS) point at a local HTTPS server.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    /**
     * Writes go straight into the list the checker reads, so they change every later lookup in
     * this process until stop() undoes them.
     */
    private val urls = UpdateChecker.MANIFEST_URLS as MutableList<String>
    /**
     * A copy taken when the test instance is built, before any test writes, so each index can be
     * restored.
     */
    private val saved = ArrayList(urls)
    /**
     * The query string of each /latest.json request, in arrival order.
     */
    private val queries = mutableListOf<String>()
    private var manifest = ""
    private var apk = ByteArray(0)
    private lateinit var server: HttpsServer
    private lateinit var base: String

    // A self-signed certificate for 127.0.0.1, trusted by this process only.
    private fun tls(): SSLContext {
        // The file is deleted right after creation, so keytool creates a new keystore instead of
        // trying to load an empty file as an existing one.
        val store = File.createTempFile("tls", ".p12").apply { delete() }
        // waitFor only blocks until keytool exits and its exit code is not checked, so a failed
        // generation shows up when the store is loaded.
        ProcessBuilder(
            File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "t", "-keyalg", "RSA",
            "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
            "-keystore", store.path, "-storepass", "secret", "-keypass", "secret",
        ).start().waitFor()
        // The same store supplies both the key material and the only trusted certificate.
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "secret".toCharArray()) } }
        // With the trust managers built from that store, only the generated certificate is
        // accepted on connections using this context.
        return SSLContext.getInstance("TLS").apply {
            init(
                KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, "secret".toCharArray()) }.keyManagers,
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keys) }.trustManagers, null,
            )
        }
    }

    @Before
    fun serve() {
        val tls = tls()
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
        // Port 0 lets the system choose a free port, and base is built from the port actually
        // bound.
        server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { httpsConfigurator = HttpsConfigurator(tls) }
        base = "https://127.0.0.1:${server.address.port}"
        // A length of -1 sends the 503 with no body.
        server.createContext("/down") { ex -> ex.sendResponseHeaders(503, -1); ex.close() }
        server.createContext("/latest.json") { ex ->
            queries += ex.requestURI.query
            // A length of 0 sends a chunked body of unknown length, which ends when the stream is
            // closed by use.
            ex.sendResponseHeaders(200, 0)
            ex.responseBody.use { it.write(manifest.toByteArray()) }
        }
        // The exact length is declared so the client receives exactly the APK's bytes.
        server.createContext("/app.apk") { ex -> ex.sendResponseHeaders(200, apk.size.toLong()); ex.responseBody.use { it.write(apk) } }
        server.start()
    }

    @After
    fun stop() {
        // Only the indexes present in the saved copy are written back, which undoes every
        // assignment the tests make.
        saved.forEachIndexed { i, url -> urls[i] = url }
        server.stop(0)
    }

    /**
     * Builds a manifest with a single APK entry under the given ABI key, pointing at this server's
     * /app.apk. The default version code of 999 counts as newer in these tests, and 1 does not.
     */
    private fun release(sha256: String, size: Int, abi: String = "universal", code: Int = 999) =
        """{"version":"9.9.9","version_code":$code,"apks":{"$abi":{"url":"$base/app.apk","sha256":"$sha256","size":$size}}}"""

    // As AppUpdates.Worker calls it (checkForUpdate(abis, awaitingConnection = false)).
    @Test
    fun readsTheManifestForTheDeviceAbiAndFallsBackToTheSecondAddress() {
        // The checksum and size here are never used, because this test downloads nothing.
        manifest = release("a".repeat(64), 64, "arm64-v8a")
        // The first address fails (503), the second answers.
        urls[0] = "$base/down"
        urls[1] = "$base/latest.json"
        // The ABIs are passed in the device's order of preference, and the manifest offers only
        // the first.
        val release = UpdateChecker.checkForUpdate(listOf("arm64-v8a", "armeabi-v7a"), false) as Release
        assertEquals("9.9.9", release.version)
        assertEquals("$base/app.apk", release.apkUrl)
        assertEquals(64L, release.size)
        assertTrue(release.isUpdateAvailable)
        // Only the first ABI is reported, with the app's version.
        assertEquals(1, queries.size)
        // The query is passed as the failure message, so a mismatch shows what was sent.
        assertTrue(queries[0], queries[0].startsWith("v=0.2.9") && queries[0].endsWith("arch=arm64-v8a"))

        // Both addresses failing ends in a failure result, not an exception.
        urls[1] = "$base/down"
        assertNotNull(n4.k_2.a(UpdateChecker.checkForUpdate(listOf("arm64-v8a"), false)))
    }

    // The 24 h "app-update-check" work that the app schedules at start tells of the release; the
    // settings page's download then checks size and SHA-256 and ends Ready, or Failed on a
    // mismatch; CacheCleaner keeps only a checked package.
    @Test
    fun theScheduledCheckNotifiesAndTheDownloadIsChecked() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // A package of this app with a higher version code, made by the aapt the build uses.
        val dir = File.createTempFile("update", "").apply { delete(); mkdirs() }
        val out = File(dir, "update.apk")
        val manifestFile = File(dir, "AndroidManifest.xml").apply {
            writeText("""<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="com.valrilin.android" android:versionCode="999"/>""")
        }
        // Needs aapt on the PATH and the framework resources at that path; the exit code is
        // asserted so a missing tool fails here rather than later.
        ProcessBuilder("aapt", "package", "-f", "-M", manifestFile.path, "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", out.path)
            .start().waitFor().let { assertEquals(0, it) }
        apk = out.readBytes()
        // Lowercase hex with two digits per byte gives 64 characters, the same form release()
        // writes.
        val sha256 = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
        manifest = release(sha256, apk.size)
        urls[0] = "$base/latest.json"
        // Granted before the work runs so that its notification can be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The work is run directly rather than through the scheduler, so the notification is
        // already there when doWork returns.
        scheduledWorker("app-update-check").doWork()
        assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(200))

        val release = Release("9.9.9", 999, "$base/app.apk", sha256, apk.size.toLong(), null)
        UpdateDownloader.startDownload(app, release)
        // Waits for either end state, so a failed download shows up as a failed cast below instead
        // of a ten-second timeout.
        val ready = withTimeout(10_000) { UpdateDownloader.stateFlowView.first { it is ReadyState || it is FailedResult } }
        // Comparing as lists compares the file's contents byte for byte with what was served.
        assertEquals(apk.toList(), (ready as ReadyState).file.readBytes().toList())
        // The start's clean-up keeps a checked download and wipes one beside a stray file.
        CacheCleaner(app).clean()
        assertTrue(ready.file.exists())
        // An empty .part file placed beside the package is what makes the next clean remove the
        // checked download.
        File(ready.file.parentFile, "x.part").writeText("")
        CacheCleaner(app).clean()
        assertTrue(!ready.file.exists())

        // Same URL and size, but a digest that cannot match the served bytes, so only the checksum
        // step can fail.
        UpdateDownloader.startDownload(app, Release("9.9.9", 999, "$base/app.apk", "0".repeat(64), apk.size.toLong(), null))
        val failed = withTimeout(10_000) { UpdateDownloader.stateFlowView.first { it is FailedResult } } as FailedResult
        assertEquals(FailureReason.Checksum, failed.reason)
        // After the failure no file is left in cacheDir/updates; listFiles is not null because the
        // directory still exists.
        assertTrue(File(app.cacheDir, "updates").listFiles()!!.isEmpty())
    }

    // The settings page's "check for updates": a failed check ends in the error state, and the
    // next press checks again.
    @Test
    fun aFailedManualCheckLeavesTheAppAbleToCheckAgain() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val vm = controller.get().viewModel
        val page = remembered(controller.get().compose { SettingsScreens.SettingsScreen(vm) {} })
        // The check action is the single zero-argument lambda whose class name starts with that
        // prefix, so moving the lambda elsewhere breaks this lookup.
        val check = page.filterIsInstance<Function0<*>>().single { it.javaClass.name.startsWith("app.settings.SettingsContent") }
        urls[0] = "$base/down"
        urls[1] = "$base/down"
        check.invoke()
        // idleUntil keeps going until the view model's update flow reaches the error state.
        idleUntil { vm.updateFlow.value == UpdateError }

        // Not newer than this version: no update, and nothing is noted as notified.
        manifest = release("a".repeat(64), 64, code = 1)
        // Only the second address is pointed at the manifest; the first still answers 503, so the
        // second check also goes through the fallback.
        urls[1] = "$base/latest.json"
        check.invoke()
        idleUntil { vm.updateFlow.value == UpdateNone }
        // No @After tears this activity down, so the test destroys it itself.
        controller.pause().stop().destroy()
    }
}
