package app.rules

import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app-update check reads the release manifest the way AppUpdates.Worker calls it
 * (UpdateChecker.checkForUpdate(abis, awaitingConnection = false)); the manifest host is a
 * placeholder, so its two addresses (UpdateChecker.MANIFEST_URLS) point at a local HTTPS server.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    // A self-signed certificate for 127.0.0.1, trusted by this process only.
    private fun tls(): SSLContext {
        val store = File.createTempFile("tls", ".p12").apply { delete() }
        ProcessBuilder(
            File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "t", "-keyalg", "RSA",
            "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
            "-keystore", store.path, "-storepass", "secret", "-keypass", "secret",
        ).start().waitFor()
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "secret".toCharArray()) } }
        return SSLContext.getInstance("TLS").apply {
            init(
                KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, "secret".toCharArray()) }.keyManagers,
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keys) }.trustManagers, null,
            )
        }
    }

    @Test
    fun readsTheManifestForTheDeviceAbiAndFallsBackToTheSecondAddress() {
        val tls = tls()
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
        val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { httpsConfigurator = HttpsConfigurator(tls) }
        val base = "https://127.0.0.1:${server.address.port}"
        val queries = mutableListOf<String>()
        val manifest = """{"version":"9.9.9","version_code":999,"apks":{"arm64-v8a":{"url":"$base/app.apk","sha256":"${"a".repeat(64)}","size":64}}}"""
        server.createContext("/down") { ex -> ex.sendResponseHeaders(503, -1); ex.close() }
        server.createContext("/latest.json") { ex ->
            queries += ex.requestURI.query
            ex.sendResponseHeaders(200, 0)
            ex.responseBody.use { it.write(manifest.toByteArray()) }
        }
        server.start()
        val saved = ArrayList(UpdateChecker.MANIFEST_URLS as List<String>)
        try {
            // The first address fails (503), the second answers.
            (UpdateChecker.MANIFEST_URLS as MutableList<String>)[0] = "$base/down"
            (UpdateChecker.MANIFEST_URLS as MutableList<String>)[1] = "$base/latest.json"
            val release = UpdateChecker.checkForUpdate(listOf("arm64-v8a", "armeabi-v7a"), false) as Release
            assertEquals("9.9.9", release.version)
            assertEquals("$base/app.apk", release.apkUrl)
            assertEquals(64L, release.size)
            assertTrue(release.isUpdateAvailable)
            // Only the first ABI is reported, with the app's version.
            assertEquals(1, queries.size)
            assertTrue(queries[0], queries[0].startsWith("v=0.2.9") && queries[0].endsWith("arch=arm64-v8a"))

            // Both addresses failing ends in a failure result, not an exception.
            (UpdateChecker.MANIFEST_URLS as MutableList<String>)[1] = "$base/down"
            assertNotNull(n4.k_2.a(UpdateChecker.checkForUpdate(listOf("arm64-v8a"), false)))
        } finally {
            saved.forEachIndexed { i, url -> (UpdateChecker.MANIFEST_URLS as MutableList<String>)[i] = url }
            server.stop(0)
        }
    }
}
