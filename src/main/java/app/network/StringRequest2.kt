/*
 * Sends a request whose reply is taken as a plain string, after preparing the params with
 * HttpParamsUtils. Any exception but a cancellation is converted into a failed BaseResponse<String>
 * with a null body. Callers therefore read either the server's string or an error code and message,
 * never a thrown exception other than a cancellation.
 */
package app.network

import retrofit2.HttpException
import android.net.ParseException
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.norvovia.utils.HttpParamsUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * 网络请求(返回字符串)
 */
suspend fun CoroutineScope.stringRequest2(params: HashMap<String, String>): BaseResponse<String> {
    return try {
        // requestString is given the prepared params, not the raw map passed in.
        AppManager.apiService.requestString(
            params = HttpParamsUtils.getHttpParams(
                params
            )
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Parse and malformed-JSON failures share code "1002". An HttpException keeps its own code
        // as text, with its toString as the message. Anything unmatched falls to "1000" with the
        // exception's message.
        when (e) {
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
                BaseResponse(false, "1002", null, RequestResponseCode.ERROR_PARSE_MSG, null)
            is ConnectException -> BaseResponse(false, "1001", null, RequestResponseCode.ERROR_CONNECT_MSG, null)
            is SSLException -> BaseResponse(false, "1004", null, RequestResponseCode.ERROR_SSL_MSG, null)
            is SocketException -> BaseResponse(false, "1005", null, RequestResponseCode.ERROR_SOCKET_MSG, null)
            is SocketTimeoutException ->
                BaseResponse(false, "1006", null, RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG, null)
            is UnknownHostException ->
                BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
            is IOException -> BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
            is HttpException -> BaseResponse(false, e.code().toString(), null, e.toString(), null)
            else -> BaseResponse(false, "1000", null, e.message, null)
        }
    }
}
