package logging

import android.util.Log
import android.widget.Toast
import core.AppContextHolder

/**
 * Traces for the user: show() tells the user as a Toast, i() writes an info line to the log.
 */
object TraceLog {

    private const val TAG = "TraceLog"

    fun show(msg: String) {
        Toast.makeText(AppContextHolder.getContext(), msg, Toast.LENGTH_SHORT).show()
    }

    fun i(msg: String) {
        Log.i(TAG, msg)
    }
}
