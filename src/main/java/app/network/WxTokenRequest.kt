/*
 * Fetches a WxTokenBean from fetchWxAccessToken on AppManager.apiService, passing params unchanged,
 * and returns the API's response when the call succeeds. Any thrown Exception becomes a
 * BaseResponse whose code string names the kind of failure, so no exception but a cancellation
 * escapes from here to the caller.
 */
package app.network

import android.net.ParseException
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import app.network.AppManager
import com.norvovia.bean.WxTokenBean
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

suspend fun WxTokenRequest(params: Map<String, String>): BaseResponse<WxTokenBean> {
    return try {
        // The map goes to the endpoint as given, with no HttpParamsUtils step, unlike the history
        // and shop-switch requests.
        AppManager.apiService.fetchWxAccessToken(params)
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
                // The code comes from the exception's own code property turned into a string, so
                // it is not one of the fixed 100x values, and the message is the exception's
                // toString.
                BaseResponse(false, e.code().toString(), null, e.toString(), null)
            }
            else -> {
                BaseResponse(false, "1000", null, e.message, null)
            }
        }
    }
}
