package com.norvovia.utils

/**
 * Builds the parameters the app's requests send.
 */
object HttpParamsUtils {

    private const val PLATFORM = "android"
    private const val VERSION = "1.0.0"

    /** A copy of the map with the app's general parameters added: its platform and version. */
    fun getGeneralParams(map: HashMap<String, String>): HashMap<String, String> =
        LinkedHashMap(map).apply {
            put("platform", PLATFORM)
            put("version", VERSION)
        }

    /** The parameters a request sends: the caller's map with the general parameters. */
    fun getHttpParams(map: HashMap<String, String>): HashMap<String, String> = getGeneralParams(map)
}
