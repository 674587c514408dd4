/*
 * Stand-in for the short-play SDK's draw-feed listener base class (the SDK is not served by any
 * package registry). It holds only the callbacks the app's listener overrides; each does nothing,
 * and createCustomView returns null, meaning "no custom view".
 */
package com.bytedance.sdk.djx.interfaces.listener

import android.view.View
import android.view.ViewGroup

abstract class IDJXDrawListener {

    open fun createCustomView(group: ViewGroup?, map: Map<String?, Any?>?): View? = null

    open fun onChannelTabChange(tab: Int) {}

    open fun onDJXClose() {}

    open fun onDJXPageChange(position: Int, map: Map<String?, Any?>?) {}

    open fun onDJXRefreshFinish() {}

    open fun onDJXReportResult(success: Boolean, map: Map<String?, Any?>?) {}

    open fun onDJXRequestFail(code: Int, msg: String?, map: Map<String?, Any?>?) {}

    open fun onDJXRequestStart(map: Map<String?, Any?>?) {}

    open fun onDJXRequestSuccess(list: List<Map<String?, Any?>?>?) {}

    open fun onDJXSeekTo(position: Int, time: Long) {}

    open fun onDJXVideoCompletion(map: Map<String?, Any?>?) {}

    open fun onDJXVideoContinue(map: Map<String?, Any?>?) {}

    open fun onDJXVideoOver(map: Map<String?, Any?>?) {}

    open fun onDJXVideoPause(map: Map<String?, Any?>?) {}

    open fun onDJXVideoPlay(map: Map<String?, Any?>?) {}

    open fun onDurationChange(duration: Long) {}
}
