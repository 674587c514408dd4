/*
 * Forwards the caller's map to AppManager.apiService.projectList and returns its
 * BaseResponse<JdtProjectListBean>. When the call throws, a chain of type checks maps the
 * exception to a fixed code with a RequestResponseCode message constant, or to the HTTP status for
 * an HttpException.
 */
package app.network

import retrofit2.HttpException
import android.net.ParseException
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.norvovia.bean.JdtProjectListBean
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
 * Throws no Exception to the caller but a cancellation. Any failure becomes a BaseResponse with
 * false first and a string code; Error subclasses still propagate.
 */
internal suspend fun projectListCoroutine(map: HashMap<String, Any?>): BaseResponse<JdtProjectListBean> {
    return try {
        AppManager.apiService.projectList(map)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        when {
            // The parse check comes before the IOException branch because Gson's
            // MalformedJsonException is an IOException; below it, a malformed body would report
            // "1003" instead of "1002".
            e is MalformedJsonException || e is JSONException || e is ParseException || e is JsonParseException -> {
                BaseResponse(
                    false,
                    "1002",
                    null,
                    RequestResponseCode.ERROR_PARSE_MSG,
                    null
                )
            }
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
            e is SocketException -> {
                BaseResponse(
                    false,
                    "1005",
                    null,
                    RequestResponseCode.ERROR_SOCKET_MSG,
                    null
                )
            }
            // SocketTimeoutException is an InterruptedIOException, not a SocketException, so the
            // earlier SocketException branch does not take it and a timeout gets "1006".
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
            // Takes the IOException subtypes not tested above, for example an EOFException yields
            // "1003"; the SSL, unknown host and timeout errors are also IOExceptions, so this
            // branch must stay after theirs.
            e is IOException -> {
                BaseResponse(
                    false,
                    "1003",
                    null,
                    RequestResponseCode.ERROR_IO_MSG,
                    null
                )
            }
            // HttpException is not an IOException, so it reaches this branch whatever its place;
            // for a 404 the code is "404" and the message is the exception's toString, its class
            // name followed by its message.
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
                // e.message may be null, so the message in this response can be null.
                BaseResponse(false, "1000", null, e.message, null)
            }
        }
    }
}
