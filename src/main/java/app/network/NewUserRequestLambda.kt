/*
 * Requests new-user data with caller-supplied parameters and returns a BaseResponse whether the
 * call succeeds or fails. invoke passes the map through HttpParamsUtils.getHttpParams and calls
 * fetchNewUser on the shared AppManager.apiService. errorResponse converts any caught exception
 * into an unsuccessful response whose code string and message depend on the exception type.
 * Callers must check the success flag, since only a cancellation propagates out of invoke.
 */
package app.network

import android.net.ParseException

import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.norvovia.bean.NewUserBean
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

internal class NewUserRequestLambda(private val params: HashMap<String, String>) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): BaseResponse<NewUserBean?> {
        return try {
            val api = AppManager.apiService
            // The params map is handed over unchanged; whatever getHttpParams does with it,
            // including with an empty map, is decided there.
            val httpParams = HttpParamsUtils.getHttpParams(params)
            api.fetchNewUser(httpParams)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorResponse(e)
        }
    }


    /**
     * The first matching type is used, which is why subclasses precede their parents.
     * ConnectException comes before SocketException, and the SSL, socket, timeout and unknown-host
     * exceptions come before IOException. JsonParseException, JSONException, ParseException and
     * MalformedJsonException all give "1002". An HttpException supplies its own code and uses its
     * toString text as the message.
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
                // Anything else becomes code "1000" with the exception's message, which can be
                // null.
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
