/*
 * Loads sink configuration info for one key and reports every failure as data: the call is made
 * once, and any Exception but a cancellation it throws is classified by type into a BaseResponse
 * flagged false, carrying a code string and a message taken from RequestResponseCode.
 */
package app.network

import retrofit2.HttpException
import android.net.ParseException
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.norvovia.uploadtool.SinkConfigInfoUrlBean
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

suspend fun fetchSinkConfig(key: String, params: HashMap<String, String>): BaseResponse<SinkConfigInfoUrlBean> {
    return try {
        // The key goes to getSinkConfig as its own argument, separate from the params map, which
        // getHttpParams processes first.
        AppManager.apiService.getSinkConfig(key, HttpParamsUtils.getHttpParams(params))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // SSLException, SocketException, SocketTimeoutException and UnknownHostException all
        // extend IOException, so they must stay above the IOException branch; for example a
        // SocketTimeoutException maps to "1006", but would fall to "1003" if it were listed after
        // that branch.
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
