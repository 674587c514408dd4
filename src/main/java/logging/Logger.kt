package logging

import android.util.Log

/**
 * The app's log: every line goes to android.util.Log under the tag given, or "Logger".
 */
object Logger {

    private const val DEFAULT_TAG = "Logger"

    fun log(msg: String) {
        Log.d(DEFAULT_TAG, msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
