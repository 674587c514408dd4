/*
 * Exposes pause, play and stop as methods that page JavaScript can call, and forwards them to an
 * H5TopicLiveFullScreenFragmentOrigin on the UI thread. The fragment is held through a weak
 * reference. The activity is looked up once, on first use, and then kept. Each bridge method logs
 * the call, posts to the UI thread through the activity, and reads the fragment again there. If
 * the fragment is gone or is another type, it does nothing.
 */
package app.jsbridge

import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.norvovia.ui.web.H5TopicLiveFullScreenFragmentOrigin
import logging.Logger
import java.lang.ref.WeakReference

/**
 * 视频控制 JavaScript 接口
 * 用于暴露给 H5 调用事件
 *
 * @param fragment 持有一个 Fragment 实例
 */
class VideoControlInterface(fragment: Fragment) {

    companion object {
        const val TAG = "VideoControlInterface ==>"
    }

    // 使用弱引用持有 Fragment
    private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)

    // Activity 引用（延迟初始化）
    private val activityLazy: Lazy<FragmentActivity?> = lazy {
        // This is evaluated once. If the fragment has no activity at first access, null is kept,
        // and every later bridge call then does nothing.
        fragmentRef.get()?.activity
    }

    /**
     * 获取 Fragment 实例
     */
    fun getFragment(): Fragment? = fragmentRef.get()

    /**
     * 获取 Activity 实例
     */
    fun getActivity(): FragmentActivity? = activityLazy.value

    /**
     * 暂停视频
     */
    @JavascriptInterface
    fun pauseVideo() {
        Logger.info(TAG, "VideoControlInterface: pauseVideo called")
        // JavascriptInterface methods are not called on the main thread, so the work is posted to
        // the UI thread.
        getActivity()?.runOnUiThread {
            // The fragment is read again inside the runnable because it may be collected between
            // posting and running.
            fragmentRef.get()?.let { fragment ->
                if (fragment is H5TopicLiveFullScreenFragmentOrigin) {
                    fragment.pauseVideo()
                }
            }
        }
    }

    /**
     * 播放视频
     */
    @JavascriptInterface
    fun playVideo() {
        Logger.info(TAG, "VideoControlInterface: playVideo called")
        getActivity()?.runOnUiThread {
            fragmentRef.get()?.let { fragment ->
                if (fragment is H5TopicLiveFullScreenFragmentOrigin) {
                    fragment.playVideo()
                }
            }
        }
    }

    /**
     * 停止视频
     */
    @JavascriptInterface
    fun stopVideo() {
        Logger.info(TAG, "VideoControlInterface: stopVideo called")
        getActivity()?.runOnUiThread {
            fragmentRef.get()?.let { fragment ->
                if (fragment is H5TopicLiveFullScreenFragmentOrigin) {
                    fragment.stopVideo()
                }
            }
        }
    }
}
