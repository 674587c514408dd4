/*
 * Fetches the shop link from AppManager.apiService.shopLink and turns any thrown Exception into a
 * failed BaseResponse<JdtShopLinkBean>. It uses the same codes as the other wrappers: "1001" to
 * "1007" for parse, connection, IO and socket failures, the HTTP status for an HttpException, and
 * "1000" otherwise.
 */
package app.network

import retrofit2.HttpException
import android.net.ParseException
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.norvovia.bean.JdtShopLinkBean
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CancellationException

/**
 * Takes no parameters. Failures are folded into a BaseResponse as in the other request wrappers,
 * so callers check the result instead of catching; a cancellation propagates.
 */
internal suspend fun shopLinkCoroutine(): BaseResponse<JdtShopLinkBean> {
    return try {
        AppManager.apiService.shopLink()
    } catch (e: CancellationException) {
        // This must stay above the catch of Exception, which would otherwise swallow the
        // cancellation into a "1000" result.
        throw e
    } catch (e: Exception) {
        when {
            e is MalformedJsonException || e is JSONException || e is ParseException || e is JsonParseException -> {
                BaseResponse(false, "1002", null, RequestResponseCode.ERROR_PARSE_MSG, null)
            }
            e is ConnectException -> {
                BaseResponse(false, "1001", null, RequestResponseCode.ERROR_CONNECT_MSG, null)
            }
            // SSLException and UnknownHostException are IOExceptions, so their branches must come
            // before the IOException branch, which would otherwise give them "1003".
            e is SSLException -> {
                BaseResponse(false, "1004", null, RequestResponseCode.ERROR_SSL_MSG, null)
            }
            e is SocketException -> {
                BaseResponse(false, "1005", null, RequestResponseCode.ERROR_SOCKET_MSG, null)
            }
            e is SocketTimeoutException -> {
                BaseResponse(false, "1006", null, RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG, null)
            }
            e is UnknownHostException -> {
                BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
            }
            e is IOException -> {
                BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
            }
            e is HttpException -> {
                // An HTTP 500 reply gives code "500"; the message is the exception's toString, not
                // a RequestResponseCode constant.
                BaseResponse( false, e.code().toString(), null, e.toString(), null)
            }
            else -> {
                BaseResponse(false, "1000", null, e.message, null)
            }
        }
    }
}
