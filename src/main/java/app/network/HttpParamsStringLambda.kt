/*
 * Follows the same request path as HttpParamsObjectLambda but returns BaseResponse<String>. The map
 * goes through HttpParamsUtils.getHttpParams, then to postHttpParamsString, and the awaited result
 * is returned unchanged. Any exception but a cancellation becomes a failed BaseResponse<String>
 * whose code is chosen by the first matching branch of the when below.
 */
package app.network

import retrofit2.HttpException
import android.net.ParseException
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.norvovia.utils.HttpParamsUtils
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import javax.net.ssl.SSLException
import org.json.JSONException
import com.google.gson.stream.MalformedJsonException
import kotlinx.coroutines.CancellationException

suspend fun HttpParamsStringLambda(params: HashMap<String, String>): BaseResponse<String> {
    return try {
        // The service is fetched inside the try, so a failure in AppManager.apiService is
        // reported as a response rather than thrown.
        val apiService = AppManager.apiService
        val httpParams = HttpParamsUtils.getHttpParams(params)
        apiService.postHttpParamsString(httpParams)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        var baseResponse: BaseResponse<String>? = null
        // Branch order encodes specificity. For a ConnectException the checks run through the
        // parse group, unknown host and timeout, then the ConnectException branch matches and
        // gives "1001". The SocketException and IOException branches are never tested.
        when (e) {
            is MalformedJsonException,
            is ParseException,
            is JSONException,
            is JsonParseException -> {
                baseResponse = BaseResponse<String>(
                    false,
                    "1002",
                    null,
                    RequestResponseCode.ERROR_PARSE_MSG,
                    null,
                )
            }

            is UnknownHostException -> {
                baseResponse = BaseResponse<String>(
                    false,
                    "1007",
                    null,
                    RequestResponseCode.ERROR_UNKNOWN_HOST_MSG,
                    null,
                )
            }

            is SocketTimeoutException -> {
                baseResponse = BaseResponse<String>(
                    false,
                    "1006",
                    null,
                    RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG,
                    null,
                )
            }

            is ConnectException -> {
                baseResponse = BaseResponse<String>(
                    false,
                    "1001",
                    null,
                    RequestResponseCode.ERROR_CONNECT_MSG,
                    null,
                )
            }

            is SocketException -> {
                baseResponse = BaseResponse<String>(
                    false,
                    "1005",
                    null,
                    RequestResponseCode.ERROR_SOCKET_MSG,
                    null,
                )
            }

            is SSLException -> {
                baseResponse = BaseResponse<String>(
                    false,
                    "1004",
                    null,
                    RequestResponseCode.ERROR_SSL_MSG,
                    null,
                )
            }

            is IOException -> {
                baseResponse = BaseResponse<String>(
                    false,
                    "1003",
                    null,
                    RequestResponseCode.ERROR_IO_MSG,
                    null,
                )
            }
            is HttpException -> {
                // If code() returns 500, the response carries "500" along with the exception's
                // toString() text as its message.
                baseResponse = BaseResponse<String>(
                    false,
                    e.code().toString(),
                    null,
                    e.toString(),
                    null,
                )
            }
        }
        // Only an exception outside every listed type lands here, with code "1000". e.message is
        // passed as-is, so the message may be null.
        if (baseResponse == null) {
            baseResponse = BaseResponse<String>(
                false,
                "1000",
                null,
                e.message,
                null,
            )
        }
        baseResponse
    }


}
