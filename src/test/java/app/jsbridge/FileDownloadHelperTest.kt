/*
 * Drives FileDownloadHelper under Robolectric against a MockWebServer. With the permission
 * granted, the body is saved in the external download folder and an ACTION_VIEW intent opens it
 * through the FileProvider. Each failure shows its own toast, and a denied permission sends no
 * request. It also checks how extractFileName names the file.
 */
package app.jsbridge

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.norvovia.R
import java.io.File
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FileDownloadHelperTest {

    private val server = MockWebServer()
    private val app = shadowOf(RuntimeEnvironment.getApplication())
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Before
    fun forgetFileProviderRoots() {
        // FileProvider keeps its roots in a static cache; Robolectric gives each test new folders.
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * Polls for up to ten seconds and idles the main looper between checks, so work posted to the
     * main thread gets to run. It returns quietly on timeout, which is why each caller asserts
     * again afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun downloadSavesTheFileAndOpensItThroughTheFileProvider() {
        app.grantPermissions(WRITE_EXTERNAL_STORAGE)
        server.enqueue(MockResponse().setBody("pdf-bytes"))

        FileDownloadHelper.downloadAndOpen(activity, server.url("/docs/report.pdf").toString())
        // Starting the viewer is the last step of a successful download. peek leaves the intent in
        // place for nextStartedActivity below.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        // The name comes from the URL's last segment. The folder is the app's external Downloads
        // directory.
        val saved = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "report.pdf")
        assertEquals("pdf-bytes", saved.readText())
        assertTrue(ShadowToast.showedToast("开始下载..."))
        assertTrue(ShadowToast.showedToast("保存成功：${Uri.fromFile(saved)}"))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The intent carries a content uri instead: the fileprovider authority, the download root,
        // then the file name. The read grant checked below lets the opening app read it.
        assertEquals("content://com.norvovia.fileprovider/download/report.pdf", intent.data.toString())
        // The type follows the .pdf extension.
        assertEquals("application/pdf", intent.type)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun eachFailureIsToldToTheUser() {
        app.grantPermissions(WRITE_EXTERNAL_STORAGE)
        // An empty link is refused before any work starts, so its toast can be asserted at once.
        FileDownloadHelper.downloadAndOpen(activity, "")
        assertTrue(ShadowToast.showedToast("文件链接不能为空"))

        server.enqueue(MockResponse().setResponseCode(404))
        FileDownloadHelper.downloadAndOpen(activity, server.url("/missing.pdf").toString())
        // A 404 reply ends the download, and its toast carries "HTTP 404".
        waitFor { ShadowToast.showedToast("下载失败：HTTP 404") }
        assertTrue(ShadowToast.showedToast("下载失败：HTTP 404"))

        app.checkActivities(true) // no app resolves ACTION_VIEW: startActivity throws ActivityNotFoundException
        server.enqueue(MockResponse().setBody("pdf-bytes"))
        FileDownloadHelper.downloadAndOpen(activity, server.url("/report.pdf").toString())
        // Here the download succeeds and only opening fails. The toast ends with the intent's
        // action.
        waitFor { ShadowToast.showedToast("无法打开文件：android.intent.action.VIEW") }
        assertTrue(ShadowToast.showedToast("无法打开文件：android.intent.action.VIEW"))
    }

    @Test
    fun deniedPermissionDownloadsNothing() {
        app.denyPermissions(WRITE_EXTERNAL_STORAGE)
        FileDownloadHelper.downloadAndOpen(activity, server.url("/report.pdf").toString())

        // Robolectric records the permission request instead of showing a dialog, so the test
        // answers it itself with the recorded request code.
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        shadowOf(Looper.getMainLooper()).idle()

        // The permission's reason string is still shown, but the download never starts.
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.writePermission_permission_request)))
        assertFalse(ShadowToast.showedToast("开始下载..."))
        // No request reached the server.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun fileNameIsTheUrlsLastSegmentOrATimedName() {
        // The query string is dropped from the name.
        assertEquals("report.pdf", FileDownloadHelper.extractFileName("https://example.com/docs/report.pdf?v=2"))
        // A last segment without an extension, such as latest, gets file_ followed by digits.
        assertTrue(FileDownloadHelper.extractFileName("https://example.com/docs/latest").matches(Regex("file_\\d+")))
    }
}
