/*
 * inflateBinding builds the X5 WebView and keeps it in a field. initViews, which BaseFragment runs
 * once the view exists, sets it up and loads the URL. onDestroyView drops the reference, so
 * getWebView returns null outside the view's lifetime.
 */
package com.norvovia.ui.web.tbs

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.jsbridge.FragmentJsBridge
import com.norvovia.ui.web.BaseWebViewFragment
import com.norvovia.viewmodel.BaseWebViewViewModel
import com.tencent.smtt.sdk.WebView
import com.vellevik.lib_base.base.BaseFragment

/**
 * Shows the page whose URL the arguments give (BaseWebViewFragment.KEY_URL) in Tencent's X5 WebView,
 * with JavaScript on and FragmentJsBridge registered under BaseWebViewFragment.JS_BRIDGE_NAME.
 */
open class BaseTbsWebViewFragment : BaseFragment<BaseWebViewViewModel, ViewBinding>() {

    private var webView: WebView? = null

    fun getWebView(): WebView? = webView

    override fun getViewModelClass() = BaseWebViewViewModel::class.java

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = WebView(requireContext())
        webView = view
        return ViewBinding { view }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initViews() {
        // Returns without loading anything when no view was built.
        val view = webView ?: return
        view.settings.javaScriptEnabled = true
        // Uses the same bridge name as BaseWebViewFragment, so a page reaches the bridge by one
        // name on either engine.
        view.addJavascriptInterface(FragmentJsBridge(this), BaseWebViewFragment.JS_BRIDGE_NAME)
        arguments?.getString(BaseWebViewFragment.KEY_URL)?.let { view.loadUrl(it) }
    }

    override fun observeViewModel() {}

    override fun onDestroyView() {
        super.onDestroyView()
        webView = null
    }
}
