package web

import android.annotation.SuppressLint
import android.webkit.WebView

/**
 * Drives the android WebView of a web fragment: JavaScript on, the page's bridges registered under
 * their names, pages loaded.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class WebController(val webView: WebView) {

    init {
        webView.settings.javaScriptEnabled = true
    }

    fun addBridge(bridge: Any, name: String) {
        webView.addJavascriptInterface(bridge, name)
    }

    fun loadUrl(url: String) {
        webView.loadUrl(url)
    }
}
