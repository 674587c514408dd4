/*
 * Converts a parameter map with HttpParamsUtils.getHttpParams, posts it through
 * postHttpParamsObject and returns the response typed as BaseResponse<Any>, leaving the payload
 * type to the caller. Every exception but a cancellation raised in the try becomes a failed
 * BaseResponse<Any>. Its code string identifies the failure class, with "1000" as the catch-all.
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

suspend fun HttpParamsObjectLambda(params: HashMap<String, String>): BaseResponse<Any> {
    // try is used as an expression here. On success its value is the service result; in the catch
    // it is the block's last expression, baseResponse.
    return try {
        val apiService = AppManager.apiService
        val httpParams = HttpParamsUtils.getHttpParams(params)
        apiService.postHttpParamsObject(httpParams)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        var baseResponse: BaseResponse<Any>? = null
        when (e) {
            is MalformedJsonException,
            is ParseException,
            is JSONException,
            is JsonParseException -> {
                baseResponse = BaseResponse<Any>(
                    false,
                    "1002",
                    null,
                    RequestResponseCode.ERROR_PARSE_MSG,
                    null,
                )
            }

            is UnknownHostException -> {
                // UnknownHostException is thrown when a host name cannot be resolved and maps to
                // "1007". It is an IOException, so this branch must come before that one.
                baseResponse = BaseResponse<Any>(
                    false,
                    "1007",
                    null,
                    RequestResponseCode.ERROR_UNKNOWN_HOST_MSG,
                    null,
                )
            }

            is SocketTimeoutException -> {
                baseResponse = BaseResponse<Any>(
                    false,
                    "1006",
                    null,
                    RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG,
                    null,
                )
            }

            is ConnectException -> {
                baseResponse = BaseResponse<Any>(
                    false,
                    "1001",
                    null,
                    RequestResponseCode.ERROR_CONNECT_MSG,
                    null,
                )
            }

            is SocketException -> {
                // Only socket errors that are not a ConnectException reach this branch, because
                // the ConnectException branch above matches first.
                baseResponse = BaseResponse<Any>(
                    false,
                    "1005",
                    null,
                    RequestResponseCode.ERROR_SOCKET_MSG,
                    null,
                )
            }

            is SSLException -> {
                baseResponse = BaseResponse<Any>(
                    false,
                    "1004",
                    null,
                    RequestResponseCode.ERROR_SSL_MSG,
                    null,
                )
            }

            is IOException -> {
                baseResponse = BaseResponse<Any>(
                    false,
                    "1003",
                    null,
                    RequestResponseCode.ERROR_IO_MSG,
                    null,
                )
            }
            is HttpException -> {
                // The response code is taken from e.code(), so these responses can carry codes
                // outside the fixed "1000" to "1007" set.
                baseResponse = BaseResponse<Any>(
                    false,
                    e.code().toString(),
                    null,
                    e.toString(),
                    null,
                )
            }
        }
        if (baseResponse == null) {
            baseResponse = BaseResponse<Any>(
                false,
                "1000",
                null,
                e.message,
                null,
            )
        }
        // After the fallback, baseResponse is smart-cast to non-null, which lets it serve as the
        // BaseResponse<Any> value of the catch.
        baseResponse
    }


}
