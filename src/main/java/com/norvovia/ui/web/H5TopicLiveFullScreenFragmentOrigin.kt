package com.norvovia.ui.web

import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.VideoView
import androidx.viewbinding.ViewBinding
import app.jsbridge.VideoControlInterface
import com.norvovia.R
import web.WebController

/**
 * The full-screen topic live page: the live video whose URL the arguments give (KEY_VIDEO_URL)
 * plays under the page, and the page pauses, plays or stops it through VideoControlInterface.
 */
class H5TopicLiveFullScreenFragmentOrigin : BaseWebViewFragment() {

    companion object {
        const val KEY_VIDEO_URL = "videoUrl"
        const val VIDEO_BRIDGE_NAME = "VideoControlInterface"
    }

    private var videoView: VideoView? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_h5_topic_live_full_screen_origin, container, false)
        return ViewBinding { root }
    }

    override fun initViews() {
        super.initViews()
        // The page lies over the video: its own background stays clear.
        getWebController()?.webView?.setBackgroundColor(Color.TRANSPARENT)
        videoView = binding.root.findViewById<VideoView>(R.id.video_view).apply {
            arguments?.getString(KEY_VIDEO_URL)?.let { setVideoURI(Uri.parse(it)) }
            start()
        }
    }

    override fun addBridges(controller: WebController) {
        super.addBridges(controller)
        controller.addBridge(VideoControlInterface(this), VIDEO_BRIDGE_NAME)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoView = null
    }

    fun pauseVideo() {
        videoView?.pause()
    }

    fun playVideo() {
        videoView?.start()
    }

    fun stopVideo() {
        videoView?.stopPlayback()
    }
}
