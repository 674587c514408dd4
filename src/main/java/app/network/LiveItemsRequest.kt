/*
 * Fetches the live item list through the shared API service and never lets a request failure escape
 * as an exception: any thrown Exception but a cancellation becomes a BaseResponse with false as its
 * first argument and a code string naming the failure kind, so callers only need to inspect the
 * response.
 */
package app.network

import retrofit2.HttpException
import android.net.ParseException
import com.vellevik.lib_base.bean.LiveItemBean
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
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

suspend fun fetchLiveItems(params: HashMap<String, String>): BaseResponse<List<LiveItemBean>> {
    return try {
        // The caller's params pass through HttpParamsUtils.getHttpParams before the call, and
        // whatever the API returns is handed back unchanged.
        AppManager.apiService.getLiveItems(HttpParamsUtils.getHttpParams(params))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Branch order matters because the first matching type wins: a ConnectException is also a
        // SocketException, so it yields "1001" here rather than "1005", and IOException sits after
        // the more specific I/O types so it only takes what they miss.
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
