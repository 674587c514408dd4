/*
 * Requests a cookie from the server with fetchCookie, sending parameters that
 * HttpParamsUtils.getHttpParams builds from the caller's map. The outcome is returned as
 * BaseResponse<CookieBean>. When obtaining the api, building the parameters or making the call
 * throws an Exception other than a cancellation, toResponse converts it into a failed response
 * whose second argument is a code string and whose fourth is a message.
 */
package app.network

import android.net.ParseException
import com.vellevik.lib_base.bean.CookieBean
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.norvovia.utils.HttpParamsUtils
import com.google.gson.JsonParseException
import org.json.JSONException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * The caller's map is kept by reference and read again on each invoke.
 */
class CookieRequestLambda(private val map: HashMap<String, String>) {
    suspend operator fun invoke(): BaseResponse<CookieBean> {
        return try {
            val api = AppManager.apiService
            // Parameters are built inside try, so an exception from getHttpParams also turns into
            // an error response instead of escaping.
            val params = HttpParamsUtils.getHttpParams(map)
            // On success the server's response is returned unchanged. No success flag is inspected
            // here.
            api.fetchCookie(params)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            toResponse(e)
        }
    }

    // Maps a failed request to an error response carrying its error code.
    private fun toResponse(e: Exception): BaseResponse<CookieBean> {
        // Order decides the code. An SSLException reaching this when yields "1004", because the
        // SSL branch precedes the IOException branch. A ConnectException yields "1001", not
        // "1005", because it is checked before SocketException. Anything matching no branch falls
        // to "1000" with the exception's message.
        when (e) {
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException, -> return BaseResponse(
                false,
                "1002",
                null,
                RequestResponseCode.ERROR_PARSE_MSG,
                null
            )

            is ConnectException -> return BaseResponse(
                false,
                "1001",
                null,
                RequestResponseCode.ERROR_CONNECT_MSG,
                null
            )

            is SSLException -> return BaseResponse(
                false,
                "1004",
                null,
                RequestResponseCode.ERROR_SSL_MSG,
                null
            )

            is SocketException -> return BaseResponse(
                false,
                "1005",
                null,
                RequestResponseCode.ERROR_SOCKET_MSG,
                null
            )

            is SocketTimeoutException -> return BaseResponse(
                false,
                "1006",
                null,
                RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG,
                null
            )

            is UnknownHostException -> return BaseResponse(
                false,
                "1007",
                null,
                RequestResponseCode.ERROR_UNKNOWN_HOST_MSG,
                null
            )

            is IOException -> return BaseResponse(
                false,
                "1003",
                null,
                RequestResponseCode.ERROR_IO_MSG,
                null
            )

            is HttpException -> return BaseResponse(
                false,
                e.code().toString(),
                null,
                e.toString(),
                null
            )

            else -> return BaseResponse(false, "1000", null, e.message, null)
        }
    }
}
