/*
 * Fetches a cookie from the API by sending one "code" value, and turns any exception into a failed
 * BaseResponse instead of letting it escape. invoke wraps the code in a map, passes it through
 * HttpParamsUtils.getHttpParams, and calls refreshCookie on the shared AppManager.apiService.
 * errorResponse maps each exception type to a fixed error-code string and a message from
 * RequestResponseCode. Callers therefore get a BaseResponse back unless cancelled and must check
 * its success flag rather than catch anything.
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

internal class CodeRequestLambda(
    private val code: String
) {
    /**
     * Reading the service, building the parameters and the call itself all sit inside the try, so
     * a failure at any of these steps returns an error response.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope): BaseResponse<CookieBean?> {
        return try {
            val api = AppManager.apiService
            // The map holds exactly one entry, keyed "code"; anything added to it or changed in it
            // is decided inside getHttpParams.
            val httpParams = HttpParamsUtils.getHttpParams(hashMapOf("code" to code))
            api.refreshCookie(httpParams)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorResponse(e)
        }
    }


    /**
     * The first matching branch wins, so the order matters. ConnectException is a SocketException,
     * so it has to be tested before the SocketException branch. The SSL, socket, timeout and
     * unknown-host exceptions are all IOExceptions, so the IOException branch only gets what they
     * leave. For example, a ConnectException gives success false with "1001", while a plain
     * IOException gives "1003".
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
                // Any exception not matched above gets "1000" and carries its own message, which
                // can be null.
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
