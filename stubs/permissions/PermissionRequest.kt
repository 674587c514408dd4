/*
 * Small replacement for a permission-request library that no package registry serves: a builder,
 * with(activity).permission(p).interceptor(i).request { granted, all -> }, that asks Android for the
 * permissions not yet granted through the activity's ActivityResultRegistry and calls back with the
 * permissions granted and whether all were.
 */
package permissions

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/** Called before Android is asked for the permissions, e.g. to tell the user why. */
interface PermissionRequestInterceptor {
    fun onRequest(activity: FragmentActivity, permissions: List<String>)
}

class PermissionRequest private constructor(private val activity: FragmentActivity) {

    private val permissions = mutableListOf<String>()
    private var interceptor: PermissionRequestInterceptor? = null

    fun permission(vararg permission: String) = apply { permissions += permission }

    fun interceptor(interceptor: PermissionRequestInterceptor) = apply { this.interceptor = interceptor }

    fun request(callback: (permissions: List<String>, all: Boolean) -> Unit) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback(permissions.toList(), true)
            return
        }
        interceptor?.onRequest(activity, missing)
        val registry = activity.activityResultRegistry
        val key = "permissions.PermissionRequest#${nextKey.getAndIncrement()}"
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = registry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher.unregister()
            val granted = permissions.filter { it !in missing || result[it] == true }
            callback(granted, granted.size == permissions.size)
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        private val nextKey = AtomicInteger()

        fun with(activity: FragmentActivity) = PermissionRequest(activity)
    }
}
