package utils

import com.google.gson.Gson

/**
 * The app's one Gson instance.
 */
object GsonUtils {

    private val gson = Gson()

    fun getGson(): Gson = gson

    fun toJson(any: Any?): String = gson.toJson(any)
}
