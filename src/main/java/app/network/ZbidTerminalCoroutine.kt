/*
 * Sends a zbid by building a two-entry map and passing it to AppManager.apiService.zbidTerminal,
 * then returns that BaseResponse<Boolean>. A thrown exception goes to the first matching when
 * branch, in this order: parse errors, then connect, SSL, socket, timeout and unknown-host errors,
 * then other IO errors, then HTTP errors, then everything else.
 */
package app.network

import retrofit2.HttpException
import android.net.ParseException
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CancellationException

/**
 * Sends zbid with terminal fixed to "1". On failure it returns a BaseResponse with false and no
 * data instead of throwing; only a cancellation is rethrown.
 */
internal suspend fun zbidTerminalCoroutine(zbid: String): BaseResponse<Boolean> {
    // A new map is built on each call from the argument alone; an empty zbid is sent as it is.
    val map = mapOf<String?, String?>(
        "zbid" to zbid,
        "terminal" to "1"
    )
    return try {
        AppManager.apiService.zbidTerminal(map)
    } catch (e: CancellationException) {
        // Caught ahead of Exception so that cancelling the calling coroutine still stops it and is
        // not reported as a "1000" response.
        throw e
    } catch (e: Exception) {
        when {
            e is MalformedJsonException || e is JSONException || e is ParseException || e is JsonParseException -> {
                BaseResponse(
                    false,
                    "1002",
                    null,
                    RequestResponseCode.ERROR_PARSE_MSG,
                    null
                )
            }
            // A refused connection throws ConnectException, a SocketException subtype; keeping
            // this branch above the SocketException one gives it "1001" instead of "1005".
            e is ConnectException -> {
                BaseResponse(
                    false,
                    "1001",
                    null,
                    RequestResponseCode.ERROR_CONNECT_MSG,
                    null
                )
            }
            e is SSLException -> {
                BaseResponse(
                    false,
                    "1004",
                    null,
                    RequestResponseCode.ERROR_SSL_MSG,
                    null
                )
            }
            // Socket failures not matched above, such as a connection reset, get "1005".
            e is SocketException -> {
                BaseResponse(
                    false,
                    "1005",
                    null,
                    RequestResponseCode.ERROR_SOCKET_MSG,
                    null
                )
            }
            e is SocketTimeoutException -> {
                BaseResponse(
                    false,
                    "1006",
                    null,
                    RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG,
                    null
                )
            }
            e is UnknownHostException -> {
                BaseResponse(
                    false,
                    "1007",
                    null,
                    RequestResponseCode.ERROR_UNKNOWN_HOST_MSG,
                    null
                )
            }
            e is IOException -> {
                BaseResponse(
                    false,
                    "1003",
                    null,
                    RequestResponseCode.ERROR_IO_MSG,
                    null
                )
            }
            // Its place after the IOException branch does not matter because HttpException does
            // not extend IOException; a 401 reply yields code "401".
            e is HttpException -> {
                BaseResponse(
                    false,
                    e.code().toString(),
                    null,
                    e.toString(),
                    null
                )
            }
            else -> {
                // Any other Exception, for example a NullPointerException, gets "1000" with
                // e.message, which may be null.
                BaseResponse(false, "1000",
                    null, e.message, null)
            }
        }
    }
}
