/*
 * Hosts the app's web fragments in a Robolectric activity and calls the objects they register on
 * their WebViews, as a page would. It covers the payment and mini-program jumps, closing the
 * window, video controls that must run on the UI thread, and which WebView each bridge reaches in
 * the plain fragment and in the TBS fragment.
 */
package app.jsbridge

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import android.widget.VideoView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.norvovia.R
import com.norvovia.ui.web.BaseWebViewFragment
import com.norvovia.ui.web.BaseWebViewFragment.Companion.JS_BRIDGE_NAME
import com.norvovia.ui.web.BaseWebViewFragment.Companion.KEY_URL
import com.norvovia.ui.web.H5TopicLiveFullScreenFragmentOrigin
import com.norvovia.ui.web.H5TopicLiveFullScreenFragmentOrigin.Companion.KEY_VIDEO_URL
import com.norvovia.ui.web.H5TopicLiveFullScreenFragmentOrigin.Companion.VIDEO_BRIDGE_NAME
import com.norvovia.ui.web.tbs.BaseTbsWebViewFragment
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class WebBridgesTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * The arguments are set before the commit so the fragment sees them when it builds its view.
     * commitNow runs that at once, so requireView works straight after. Each call adds one more
     * fragment to the same container.
     */
    private fun <F : Fragment> host(fragment: F, vararg args: Pair<String, String>): F {
        fragment.arguments = bundleOf(*args)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    // The page's side: the object the fragment registered on its WebView under that name.
    private fun bridgeOf(fragment: Fragment, name: String): Any? =
        shadowOf(fragment.requireView().findViewById<WebView>(R.id.web_view)).getJavascriptInterface(name)

    /**
     * A plain page fragment with no URL. The cast fails if a different object was registered under
     * the name.
     */
    private fun pageBridge() = bridgeOf(host(BaseWebViewFragment()), JS_BRIDGE_NAME) as FragmentJsBridge

    @Test
    fun jumpAlipayOpensOnlyAnAlipayUriWithActionView() {
        val bridge = pageBridge()
        // Neither an https link nor null starts anything. Only the alipays scheme is opened.
        bridge.jumpAlipay("https://example.com/pay")
        bridge.jumpAlipay(null)
        assertNull(shadowOf(activity).nextStartedActivity)
        bridge.jumpAlipay("alipays://platformapi/startapp?appId=1")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The intent carries the exact uri the page passed.
        assertEquals(Uri.parse("alipays://platformapi/startapp?appId=1"), intent.data)
        // Without Alipay on the device nothing takes the link, and the call still returns.
        shadowOf(activity.application).checkActivities(true)
        // With checkActivities on, startActivity throws ActivityNotFoundException. The test passes
        // only if the bridge swallows it, and nothing is recorded as started.
        bridge.jumpAlipay("alipays://platformapi/startapp?appId=1")
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun jumpWxAppletSendsNoRequestWithoutWeChat() {
        pageBridge().jumpWxApplet("gh_1", "pages/index", "https://example.com/", 0)
        // The SDK logs under this tag. No sendReq line and no started activity means no request
        // left the app.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").none { "sendReq" in it.msg })
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun closeWindowLeavesThePageOpenAndTracesNothingInProduction() {
        pageBridge().closeWindow()
        // Idling runs anything closeWindow posted to the main thread before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        // TraceLog.i writes under the tag "TraceLog", so an empty list means no trace was written.
        assertTrue(ShadowLog.getLogsForTag("TraceLog").isEmpty())
    }

    @Test
    fun videoCallsActOnTheLiveVideoOnTheUiThread() {
        // The page URL and the video URL travel as separate arguments.
        val live = host(H5TopicLiveFullScreenFragmentOrigin(), KEY_URL to "https://example.com/live",
            KEY_VIDEO_URL to "https://example.com/live.m3u8")
        val bridge = bridgeOf(live, VIDEO_BRIDGE_NAME) as VideoControlInterface
        val video = shadowOf(live.requireView().findViewById<VideoView>(R.id.video_view))
        // The fragment hands the video URL to its VideoView and starts it, hence START below.
        assertEquals("https://example.com/live.m3u8", video.videoURIString)
        // The page calls from a WebView thread; the video changes once the UI thread runs.
        thread { bridge.pauseVideo() }.join()
        // Right after pauseVideo returns on the other thread the state is unchanged, so the call
        // was posted and not run there.
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ShadowVideoView.PAUSE, video.currentVideoState)
        // Called from the main thread, play and stop take effect at once, without idling the
        // looper.
        bridge.playVideo()
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        bridge.stopVideo()
        assertEquals(ShadowVideoView.STOP, video.currentVideoState)
    }

    @Test
    fun otherWebFragmentsIgnoreTheVideoCalls() {
        val live = host(H5TopicLiveFullScreenFragmentOrigin(), KEY_VIDEO_URL to "https://example.com/live.m3u8")
        val page = host(BaseWebViewFragment())
        // Only the live fragment registers the video bridge.
        assertNull(bridgeOf(page, VIDEO_BRIDGE_NAME))
        // A VideoControlInterface bound to the plain page acts on that page alone: stopVideo
        // leaves the live fragment's video playing.
        VideoControlInterface(page).stopVideo()
        shadowOf(Looper.getMainLooper()).idle()
        val video = shadowOf(live.requireView().findViewById<VideoView>(R.id.video_view))
        assertEquals(ShadowVideoView.START, video.currentVideoState)
    }

    @Test
    fun bridgesReachTheirFragmentsOwnWebViews() {
        val page = host(BaseWebViewFragment(), KEY_URL to "https://example.com/a")
        val pageBridge = bridgeOf(page, JS_BRIDGE_NAME) as FragmentJsBridge
        // The plain fragment's root view is its WebView.
        val webView = page.requireView() as WebView
        // The bridge's WebController wraps that same WebView, and WebController turns JavaScript
        // on.
        assertSame(webView, pageBridge.getWebController()!!.webView)
        assertTrue(webView.settings.javaScriptEnabled)
        assertEquals("https://example.com/a", shadowOf(webView).lastLoadedUrl)
        // The plain fragment's bridge exposes only the controller; getWebView is null.
        assertNull(pageBridge.getWebView())

        val tbs = host(BaseTbsWebViewFragment(), KEY_URL to "https://example.com/b")
        val x5 = tbs.requireView() as com.tencent.smtt.sdk.WebView
        // The TBS WebView keeps its interfaces on the android WebView that its view property
        // returns, so the bridge is looked up there.
        val tbsBridge = shadowOf(x5.view as WebView).getJavascriptInterface(JS_BRIDGE_NAME) as FragmentJsBridge
        assertSame(x5, tbsBridge.getWebView())
        assertEquals("https://example.com/b", x5.url)
        // Here the roles flip: the bridge gives the TBS WebView and no WebController.
        assertNull(tbsBridge.getWebController())
    }
}
