/*
 * Logs every short-play draw-feed callback from the SDK's IDJXDrawListener under one tag, and can
 * supply custom item views. Each overridden callback calls the base implementation first and then
 * logs its arguments, so the base behaviour is unchanged. The one exception is createCustomView,
 * which builds a view through ShortPlayItemBinder and uses the base view only when that path
 * yields nothing. The class is open, so a subclass that overrides a callback keeps its log line
 * only if it calls through to this one.
 */
package app.ads.listener

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import logging.Logger
import shortplay.ShortPlayItemBinder

open class ShortPlayDrawListener : IDJXDrawListener() {

    /**
     * Shared tag passed to Logger.d by every callback, so this listener's events can be filtered
     * together.
     */
    private val logTag: String = "Draw ==>"

    /**
     * Returns a view built by ShortPlayItemBinder for the given parent and map. If either argument
     * or the binder result is null, it returns the base class's view instead.
     */
    override fun createCustomView(group: ViewGroup?, map: Map<String?, Any?>?): View? {
        Logger.d(logTag, "onDurationChange p0 = ${group?.javaClass?.simpleName} ,p1 = $map")
        // When map is null, the whole chain short-circuits to null and the base view is used.
        return map?.let {
            // Pairs the parent with the map, giving null when group is null, so createBinding only
            // ever receives non-null values.
            group?.to(it)
        }?.let {
            // A null binding falls through the Elvis operator to super.createCustomView with the
            // original arguments.
            ShortPlayItemBinder.createBinding(it.first, it.second)
        }?.root ?: super.createCustomView(group, map)
    }

    /**
     * Like each callback below, this calls super before logging, so logging never changes what the
     * base class does.
     */
    override fun onChannelTabChange(tab: Int) {
        super.onChannelTabChange(tab)
        Logger.d(logTag, "onChannelTabChange p0 = $tab")
    }

    override fun onDJXClose() {
        super.onDJXClose()
        Logger.d(logTag, "onDJXClose")
    }

    override fun onDJXPageChange(position: Int, map: Map<String?, Any?>?) {
        super.onDJXPageChange(position, map)
        Logger.d(logTag, "onDJXPageChange p0 = $position ,p1 = $map")
    }

    override fun onDJXRefreshFinish() {
        super.onDJXRefreshFinish()
        Logger.d(logTag, "onDJXRefreshFinish")
    }

    override fun onDJXReportResult(success: Boolean, map: Map<String?, Any?>?) {
        super.onDJXReportResult(success, map)
        Logger.d(logTag, "onDJXReportResult p0 = $success ,p1 = $map")
    }

    override fun onDJXRequestFail(code: Int, msg: String?, map: Map<String?, Any?>?) {
        super.onDJXRequestFail(code, msg, map)
        Logger.d(logTag, "onDJXRequestFail p0 = $code ,p1 = $msg ,p2 = $map")
    }

    override fun onDJXRequestStart(map: Map<String?, Any?>?) {
        super.onDJXRequestStart(map)
        Logger.d(logTag, "onDJXRequestStart p0 = $map")
    }

    override fun onDJXRequestSuccess(list: List<Map<String?, Any?>?>?) {
        super.onDJXRequestSuccess(list)
        Logger.d(logTag, "onDJXRequestSuccess p0 = $list")
    }

    override fun onDJXSeekTo(position: Int, time: Long) {
        super.onDJXSeekTo(position, time)
        Logger.d(logTag, "onDJXSeekTo p0 = $position ,p1 = $time")
    }

    override fun onDJXVideoCompletion(map: Map<String?, Any?>?) {
        super.onDJXVideoCompletion(map)
        Logger.d(logTag, "onDJXVideoCompletion p0 = $map")
    }

    override fun onDJXVideoContinue(map: Map<String?, Any?>?) {
        super.onDJXVideoContinue(map)
        Logger.d(logTag, "onDJXVideoContinue p0 = $map")
    }

    override fun onDJXVideoOver(map: Map<String?, Any?>?) {
        super.onDJXVideoOver(map)
        Logger.d(logTag, "onDJXVideoOver p0 = $map")
    }

    override fun onDJXVideoPause(map: Map<String?, Any?>?) {
        super.onDJXVideoPause(map)
        Logger.d(logTag, "onDJXVideoPause p0 = $map")
    }

    override fun onDJXVideoPlay(map: Map<String?, Any?>?) {
        super.onDJXVideoPlay(map)
        Logger.d(logTag, "onDJXVideoPlay p0 = $map")
    }

    /**
     * Only forwards to the base class, with no log line, unlike the other callbacks.
     */
    override fun onDurationChange(duration: Long) {
        super.onDurationChange(duration)
    }

}
