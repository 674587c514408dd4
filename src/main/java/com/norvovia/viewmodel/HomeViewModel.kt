package com.norvovia.viewmodel

import androidx.core.view.WindowInsetsCompat
import com.vellevik.lib_base.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The home screen's view model: publishes the window insets the activity receives, so that the
 * fragments it hosts pad themselves. The latest insets are replayed to a collector that starts later.
 */
class HomeViewModel : BaseViewModel() {

    class ApplyWindowInsetsBean(val insets: WindowInsetsCompat)

    val applyWindowInsetsFlow = MutableSharedFlow<ApplyWindowInsetsBean>(replay = 1)
}
