/*
 * Calls the history-topics endpoint on AppManager.apiService and returns its response unchanged
 * when the call succeeds. Any Exception the call throws is turned into a BaseResponse rather than
 * rethrown, so the caller gets a value back unless it was cancelled. The when block picks an error
 * code string by exception type and checks the most specific types first, because several of them
 * are IOException subclasses.
 */
package app.network

import android.net.ParseException
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import app.network.AppManager
import com.norvovia.bean.HistoryTopicBean
import com.norvovia.utils.HttpParamsUtils
import com.google.gson.JsonParseException
import retrofit2.HttpException
import org.json.JSONException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CancellationException

suspend fun HistoryTopicRequest3(params: HashMap<String, String>): BaseResponse<List<HistoryTopicBean>> {
    return try {
        // The raw map goes through HttpParamsUtils.getHttpParams first, so the endpoint receives
        // that method's result and not params itself.
        AppManager.apiService.getHistoryTopics(HttpParamsUtils.getHttpParams(params))

    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        when (e) {
            is JsonParseException,
            is JSONException,
            is ParseException,
            is MalformedJsonException -> {
                BaseResponse(false, "1002", null, RequestResponseCode.ERROR_PARSE_MSG, null)
            }

            is ConnectException -> {
                BaseResponse(false, "1001", null, RequestResponseCode.ERROR_CONNECT_MSG, null)
            }
            is SSLException -> {
                BaseResponse(false, "1004", null, RequestResponseCode.ERROR_SSL_MSG, null)
            }
            is SocketException -> {
                BaseResponse(false, "1005", null, RequestResponseCode.ERROR_SOCKET_MSG, null)
            }
            is SocketTimeoutException -> {
                BaseResponse(false, "1006", null, RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG, null)
            }
            is UnknownHostException -> {
                BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
            }
            is IOException->{
                BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
            }
            is HttpException -> {
                BaseResponse(false, e.code().toString(), null, e.toString(), null)
            }
            else -> {
                BaseResponse(false, "1000", null, e.message, null)
            }
        }
    }
}
