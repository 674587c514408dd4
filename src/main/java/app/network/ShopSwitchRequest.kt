/*
 * Fetches a ShopSwitchBean from fetchShopSwitch after running params through
 * HttpParamsUtils.getGeneralParams, and returns the API's response when the call succeeds. On
 * failure other than a cancellation, the catch maps each exception class to a fixed code string and
 * a message from RequestResponseCode. The listed network and parse errors get codes 1001 to 1007, a
 * HttpException gets its own code, and everything else gets 1000.
 */
package app.network

import android.net.ParseException
import com.vellevik.lib_base.bean.ShopSwitchBean
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import app.network.AppManager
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

suspend fun ShopSwitchRequest(params: HashMap<String, String>): BaseResponse<ShopSwitchBean> {
    return try {
        // Only exceptions thrown by this suspending call reach the catch; a returned response is
        // passed back without any check of its contents.
        AppManager.apiService.fetchShopSwitch(
                HttpParamsUtils.getGeneralParams(params)
        )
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
                // SSLException and UnknownHostException are IOException subclasses, and when tests
                // its branches from top to bottom, so each must stay above the IOException branch
                // to keep its own code.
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
            is IOException -> {
                BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
            }
            is HttpException -> {
                BaseResponse(false, e.code().toString(), null, e.toString(), null)
            }
            else -> {
                // Example: IllegalStateException("closed") matches no branch above and yields code
                // "1000" with "closed" as the message.
                BaseResponse(false, "1000", null, e.message, null)
            }
        }
    }
}
