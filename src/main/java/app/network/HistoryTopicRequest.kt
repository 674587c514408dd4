/*
 * Fetches history topics. The caller's params go through HttpParamsUtils.getHttpParams before the
 * API call, and the server's response is returned as is, or any exception becomes a failed
 * BaseResponse. No Exception subtype but a cancellation escapes, so callers check the failure flag
 * and code in the response rather than catching.
 */
package app.network

import retrofit2.HttpException
import android.net.ParseException
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.norvovia.bean.HistoryTopicBean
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
 * 历史话题来源
 */
suspend fun CoroutineScope.historyTopicRequest(params: HashMap<String, String>): BaseResponse<HistoryTopicBean> {
    return try {
        // The params are passed to getHttpParams, so whatever it adds or changes is what the
        // server receives, not the raw map.
        AppManager.apiService.getHistoryTopic(
            params = HttpParamsUtils.getHttpParams(
                params
            )
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // SocketTimeoutException is not a SocketException subclass, so the SocketException branch
        // does not capture timeouts; they reach their own branch and yield "1006". An HttpException
        // keeps its own code, converted to a string.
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
