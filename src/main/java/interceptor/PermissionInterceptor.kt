package interceptor

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import logging.TraceLog
import permissions.PermissionRequestInterceptor

/**
 * Tells the user why the app needs a permission when it asks Android for it.
 */
class PermissionInterceptor(@StringRes private val reason: Int) : PermissionRequestInterceptor {

    override fun onRequest(activity: FragmentActivity, permissions: List<String>) {
        TraceLog.show(activity.getString(reason))
    }
}
