package storage

/**
 * The signed-in user's session values, read from KvStore.
 */
object UserSession {

    const val KEY_COOKIE = "vz_cookie"
    const val KEY_ZBID = "vz_zbid"

    fun getCookie(): String = KvStore.getString(KEY_COOKIE).orEmpty()

    fun getZbId(): String = KvStore.getString(KEY_ZBID).orEmpty()
}
