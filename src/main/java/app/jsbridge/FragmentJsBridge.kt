package app.jsbridge

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.WebView
import com.norvovia.ui.web.BaseWebViewFragment
import com.norvovia.ui.web.tbs.BaseTbsWebViewFragment
import com.norvovia.viewmodel.BaseWebViewViewModel
import core.AppContextHolder
import logging.Logger
import logging.TraceLog
import web.WebController
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class FragmentJsBridge(
    // Held weakly so the bridge does not keep the fragment alive
    fragment: Fragment
) {
    private val fragmentRef = WeakReference(fragment)

    companion object {
        const val LOG_TAG = "NewAndroidInterface ==>"

        private fun createWxApi(bridge: FragmentJsBridge): IWXAPI? {
            val activity = bridge.getActivity()
            // No API for an activity that is already finishing
            if (activity != null && activity.isFinishing) return null
            Logger.d(LOG_TAG, "mWeChatAPI")
            return WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)
        }

        private fun resolveActivity(
            bridge: FragmentJsBridge
        ): FragmentActivity? =
            bridge.fragmentRef.get()?.activity
    }

    private val activityLazy = lazy {
        resolveActivity(this)
    }
    private val wxApiLazy = lazy {
        createWxApi(this)
    }

    fun getFragment() = fragmentRef.get()

    fun getActivity(): FragmentActivity? = activityLazy.value

    fun getWxApi(): IWXAPI? = wxApiLazy.value

    fun getViewModel(): BaseWebViewViewModel? {
        val fragment = fragmentRef.get() ?: return null
        return ViewModelProvider(fragment)[BaseWebViewViewModel::class.java]
    }

    fun getWebController(): WebController? {
        return (fragmentRef.get() as? BaseWebViewFragment)?.getWebController()
    }

    fun getWebView(): WebView? {
        return (fragmentRef.get() as? BaseTbsWebViewFragment)?.getWebView()
    }

    /**
     * Called by the page to close the window; only traces the event outside production builds.
     */
    @JavascriptInterface
    fun closeWindow() {
        if(!"sampleappProd".contains("Prod")) {
            val activity = getActivity()
            activity?.lifecycleScope?.launch {
                TraceLog.i("closeWindow\u4e8b\u4ef6")
            }
        }
    }

    /**
     * Opens the given Alipay payment URI; any other link, or none, is ignored.
     */
    @JavascriptInterface
    fun jumpAlipay(prePayTn: String?) {
        val uri = Uri.parse(prePayTn ?: return)
        // Only an Alipay link is opened, so a page can start no other app or deep link through here.
        if (uri.scheme != "alipays" && uri.scheme != "alipay") return
        try {
            getActivity()?.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // Without Alipay on the device nothing takes the link.
            return
        }
        Logger.d(LOG_TAG, "lakala-jumpAlipay prePayTn: $uri")
        if(!"sampleappProd".contains("Prod")) {
            val activity = getActivity()
            activity?.lifecycleScope?.launch {
                TraceLog.i("\u8df3\u8f6c\u62c9\u5361\u62c9\u652f\u4ed8\u5b9d\u5c0f\u7a0b\u5e8f\u652f\u4ed8")
            }
        }
    }

    /**
     * Launches a WeChat mini program if WeChat is installed.
     */
    @JavascriptInterface
    fun jumpWxApplet(
        userName: String,
        path: String,
        universalLink: String,
        miniprogramType: Int,
    ) {
        val wxApi = WXAPIFactory.createWXAPI(AppContextHolder.getContext(), "YOUR_WECHAT_APP_ID")
        if (!wxApi.isWXAppInstalled) {
            if(!"sampleappProd".contains("Prod")) {
                val activity = getActivity()
                activity?.lifecycleScope?.launch {
                    TraceLog.i("\u6ca1\u6709\u68c0\u6d4b\u5230\u5b89\u88c5\u5fae\u4fe1")
                }
            }
            return
        }
        val req = WXLaunchMiniProgram.Req().apply {
            this.userName = userName
            this.path = path
            this.miniprogramType = miniprogramType
        }
        wxApi.sendReq(req)
    }
}
