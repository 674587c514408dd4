package com.norvovia.viewmodel

import com.vellevik.lib_base.base.BaseViewModel

/**
 * The web fragments' view model; FragmentJsBridge reaches the same one through the fragment.
 */
class BaseWebViewViewModel : BaseViewModel()
