package com.norvovia.utils

import android.content.Context

/**
 * Display helpers shared by the app's pages.
 */
object WebViewConfig {

    /** Converts [dp] to whole pixels on this device's screen. */
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
