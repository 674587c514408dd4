/*
 * Fetches a cookie by sending a caller-supplied map of parameters and converts any thrown exception
 * into an unsuccessful BaseResponse. invoke passes the map through HttpParamsUtils.getHttpParams
 * and calls fetchCookieByMap on the shared AppManager.apiService. errorResponse picks an error code
 * and message by exception type. The result is a BaseResponse unless the call is cancelled, so
 * callers tell success from failure by its success flag, not by catching.
 */
package app.network

import android.net.ParseException

import com.vellevik.lib_base.bean.CookieBean
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.norvovia.utils.HttpParamsUtils

import com.google.gson.JsonParseException

import retrofit2.HttpException

import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

import org.json.JSONException

import com.google.gson.stream.MalformedJsonException

internal class ParamsRequestLambda(
    private val params: HashMap<String, String>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): BaseResponse<CookieBean?> {
        return try {
            val api = AppManager.apiService
            // The caller's map goes to getHttpParams as-is; no keys are added or checked here, so
            // an empty map is passed through unchanged.
            val httpParams = HttpParamsUtils.getHttpParams(params)
            api.fetchCookieByMap(httpParams)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorResponse(e)
        }
    }


    /**
     * Order decides the result because `when` stops at the first match. ConnectException extends
     * SocketException and must come before it. The SSL, socket, timeout and unknown-host types
     * extend IOException and must come before the general IOException branch. Parsing-related
     * types share "1002". An HttpException uses its own numeric code, turned into a string,
     * and its toString as the message.
     */
    private fun <T> errorResponse(e: Exception): BaseResponse<T?> {
        return when (e) {
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                BaseResponse(false, "1002", null, RequestResponseCode.ERROR_PARSE_MSG, null)
            }
            is ConnectException -> BaseResponse(
                false,
                "1001",
                null,
                RequestResponseCode.ERROR_CONNECT_MSG,
                null
            )
            is SSLException -> BaseResponse(
                false,
                "1004",
                null,
                RequestResponseCode.ERROR_SSL_MSG,
                null
            )
            is SocketException -> BaseResponse(
                false,
                "1005",
                null,
                RequestResponseCode.ERROR_SOCKET_MSG,
                null
            )
            is SocketTimeoutException -> BaseResponse(
                false,
                "1006",
                null,
                RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG,
                null
            )
            is UnknownHostException -> BaseResponse(
                false,
                "1007",
                null,
                RequestResponseCode.ERROR_UNKNOWN_HOST_MSG,
                null
            )
            is IOException -> BaseResponse(
                false,
                "1003",
                null,
                RequestResponseCode.ERROR_IO_MSG,
                null
            )
            is HttpException -> BaseResponse(
                false,
                e.code().toString(),
                null,
                e.toString(),
                null
            )
            else -> {
                // Every unmatched exception collapses to code "1000" with the exception's message,
                // which may be null.
                BaseResponse(
                    false,
                    "1000",
                    null,
                    e.message,
                    null
                )
            }
        }
    }

}
