/*
 * Fetches a single history topic and flattens every outcome into one BaseResponse: a normal return
 * passes straight through, while each caught Exception but a cancellation is matched in a fixed
 * order against parse, TLS and network types to choose either a fixed code string or one taken from
 * the exception.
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

suspend fun fetchHistoryTopic(params: HashMap<String, String>): BaseResponse<HistoryTopicBean> {
    return try {
        // The API's single-topic response is returned untouched, and only a thrown exception takes
        // the catch path.
        AppManager.apiService.getHistoryTopic(HttpParamsUtils.getHttpParams(params))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A branch lists several types when they share a result, and matching stops at the first
        // hit, so an UnknownHostException reports "1007" and never reaches the generic IOException
        // "1003" branch below it.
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
