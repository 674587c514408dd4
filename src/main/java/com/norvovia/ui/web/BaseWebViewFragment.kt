package com.norvovia.ui.web

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import app.jsbridge.FragmentJsBridge
import com.norvovia.R
import com.norvovia.viewmodel.BaseWebViewViewModel
import com.vellevik.lib_base.base.BaseFragment
import web.WebController

/**
 * Shows the page whose URL the arguments give (KEY_URL) in an android WebView, with JavaScript on
 * and FragmentJsBridge registered under JS_BRIDGE_NAME. A subclass may inflate its own layout that
 * holds the page as R.id.web_view.
 */
open class BaseWebViewFragment : BaseFragment<BaseWebViewViewModel, ViewBinding>() {

    companion object {
        const val KEY_URL = "url"
        const val JS_BRIDGE_NAME = "NewAndroidInterface"
    }

    private var webController: WebController? = null

    fun getWebController(): WebController? = webController

    override fun getViewModelClass() = BaseWebViewViewModel::class.java

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val webView = WebView(requireContext()).apply { id = R.id.web_view }
        return ViewBinding { webView }
    }

    override fun initViews() {
        val controller = WebController(binding.root.findViewById(R.id.web_view))
        webController = controller
        addBridges(controller)
        arguments?.getString(KEY_URL)?.let { controller.loadUrl(it) }
    }

    protected open fun addBridges(controller: WebController) {
        controller.addBridge(FragmentJsBridge(this), JS_BRIDGE_NAME)
    }

    override fun observeViewModel() {}

    override fun onDestroyView() {
        super.onDestroyView()
        webController = null
    }
}
