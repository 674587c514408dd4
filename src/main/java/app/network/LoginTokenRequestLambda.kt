/*
 * Exchanges a login token for a cookie through the service API and maps any exception but a
 * cancellation thrown along the way to a failed BaseResponse<CookieBean> with a fixed code and
 * message per failure kind. The request sends a one-entry parameter map passed through
 * HttpParamsUtils.getGeneralParams. Because the map is built inside the try, errors raised while
 * building the parameters are converted the same way as network errors.
 */
package app.network

import retrofit2.HttpException
import android.net.ParseException
import com.vellevik.lib_base.bean.CookieBean
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.norvovia.utils.HttpParamsUtils
import com.google.gson.JsonParseException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * The token is captured at construction, so every invocation of one instance requests with the
 * same value; the CoroutineScope argument of invoke is unused.
 */
internal class LoginTokenRequestLambda(private val loginToken: String) : suspend (CoroutineScope) -> BaseResponse<CookieBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<CookieBean> {
        return try {
            val api = AppManager.apiService
            // A new map is built on every invoke, so each request starts from just the loginToken
            // entry and nothing carries over from earlier calls.
            val params = HashMap<String, String>()
            params["loginToken"] = loginToken
            HttpParamsUtils.getHttpParams(params)
            api.getCookieByLoginToken(HttpParamsUtils.getGeneralParams(params))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // SocketTimeoutException is an InterruptedIOException rather than a SocketException,
            // so it still reaches the "1006" branch even though it is listed after the
            // SocketException case. UnknownHostException reaches "1007" only because the general
            // IOException case comes after it.
            when (e) {
                is JsonParseException,
                is JSONException,
                is ParseException,
                is MalformedJsonException -> {
                    //均视为解析错误
                    BaseResponse(
                        false,
                        "1002",
                        null,
                        RequestResponseCode.ERROR_PARSE_MSG,
                        null
                    )
                }

                is ConnectException -> {
                    //均视为网络错误
                    BaseResponse(
                        false,
                        "1001",
                        null,
                        RequestResponseCode.ERROR_CONNECT_MSG,
                        null
                    )
                }

                is SSLException -> {
                    //均视为网络错误
                    BaseResponse(
                        false,
                        "1004",
                        null,
                        RequestResponseCode.ERROR_SSL_MSG,
                        null
                    )
                }

                is SocketException -> {
                    //均视为网络错误
                    BaseResponse(
                        false,
                        "1005",
                        null,
                        RequestResponseCode.ERROR_SOCKET_MSG,
                        null
                    )
                }

                is SocketTimeoutException -> {
                    //均视为网络错误
                    BaseResponse(
                        false,
                        "1006",
                        null,
                        RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG,
                        null
                    )
                }

                is UnknownHostException -> {
                    //均视为网络错误
                    BaseResponse(
                        false,
                        "1007",
                        null,
                        RequestResponseCode.ERROR_UNKNOWN_HOST_MSG,
                        null
                    )
                }

                is IOException -> {
                    //均视为网络错误
                    BaseResponse(
                        false,
                        "1003",
                        null,
                        RequestResponseCode.ERROR_IO_MSG,
                        null
                    )
                }

                is HttpException -> {
                    BaseResponse(false, e.code().toString(), null, e.toString(), null)
                }

                else -> {
                    // Anything not matched above, such as a runtime error from the API layer, gets
                    // the generic code "1000" and its own message, which may be null because
                    // Throwable.message is nullable.
                    BaseResponse(false, "1000", null, e.message, null)
                }
            }
        }
    }
}
