/*
 * Loads business-manager info through the shared AppManager.apiService and returns a BaseResponse
 * unless cancelled, turning failures into error responses. invoke takes no request parameters and
 * calls fetchBusinessManagerInfo directly, with no HttpParamsUtils step. Any other exception goes
 * to errorResponse, which chooses a code string and a message by exception type. Callers read the
 * success flag to tell whether data is present.
 */
package app.network

import android.net.ParseException

import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.norvovia.bean.BusinessManagerInfoBean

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

internal class BusinessManagerRequestLambda {
    /**
     * Any Exception but a cancellation from getting the service or from the call is caught and
     * returned as a failed response.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope): BaseResponse<BusinessManagerInfoBean?> {
        return try {
            val api = AppManager.apiService
            api.fetchBusinessManagerInfo()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorResponse(e)
        }
    }

    /**
     * Types are checked in order and the first match wins. ConnectException is listed before
     * SocketException because it is a subclass of it. The specific network exceptions are listed
     * before IOException, which they all extend, so, for example, an UnknownHostException yields
     * "1007" and not "1003". The data field is always null in these responses.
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
                // The fallback code "1000" carries the exception's own message, possibly null.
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
