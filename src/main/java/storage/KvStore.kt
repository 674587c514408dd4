/*
 * Stores strings in the private SharedPreferences file vz_store of the held application context.
 * prefs() fetches the file on every call, so AppContextHolder.init must have run first. apply()
 * writes in the background.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import core.AppContextHolder

/**
 * The app's key-value store, kept in SharedPreferences.
 */
object KvStore {

    private const val PREFS_NAME = "vz_store"

    private fun prefs(): SharedPreferences =
        AppContextHolder.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun put(key: String, value: String?) {
        prefs().edit().putString(key, value).apply()
    }

    fun getString(key: String): String? = prefs().getString(key, null)
}
