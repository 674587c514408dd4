/*
 * Retrieves the list of history topics, running the request inside try so that parse errors,
 * network errors and anything else thrown come back as a BaseResponse with false as its first
 * argument instead of propagating out of the suspend call. A cancellation still propagates.
 */
package app.network

import retrofit2.HttpException
import android.net.ParseException
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.norvovia.bean.HistoryTopicBean
import com.norvovia.utils.HttpParamsUtils
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import com.google.gson.stream.MalformedJsonException
import kotlinx.coroutines.CancellationException

suspend fun fetchHistoryTopics(params: HashMap<String, String>): BaseResponse<List<HistoryTopicBean>> {
    return try {
        // The caller's map is converted by HttpParamsUtils.getHttpParams before getHistoryTopics
        // sees it, and the result is returned as is.
        AppManager.apiService.getHistoryTopics(HttpParamsUtils.getHttpParams(params))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The parse-type failures JsonParseException, JSONException, ParseException and
        // MalformedJsonException share "1002"; HttpException instead supplies its own code from
        // e.code() and uses e.toString() as the message, while the final else uses "1000" with
        // e.message, which can be null.
        when (e) {
            is JsonParseException,
            is JSONException,
            is ParseException,
            is MalformedJsonException -> BaseResponse(false, "1002", null, RequestResponseCode.ERROR_PARSE_MSG, null)
            is ConnectException -> BaseResponse(false, "1001", null, RequestResponseCode.ERROR_CONNECT_MSG, null)
            is SSLException -> BaseResponse(false, "1004", null, RequestResponseCode.ERROR_SSL_MSG, null)
            is SocketException -> BaseResponse(false, "1005", null, RequestResponseCode.ERROR_SOCKET_MSG, null)
            is SocketTimeoutException -> BaseResponse(false, "1006", null, RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG, null)
            is UnknownHostException -> BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
            is IOException -> BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
            is HttpException -> BaseResponse(false, e.code().toString(), null, e.toString(), null)
            else -> BaseResponse(false, "1000", null, e.message, null)
        }
    }
}
