/*
 * Fetches a cookie from the service API on a coroutine and turns any exception thrown by the call
 * into a failed BaseResponse<CookieBean>, so callers receive a response object, unless cancelled,
 * instead of handling network or parsing errors themselves. The params map goes through
 * HttpParamsUtils.getHttpParams before the request. A when over the caught exception then picks a
 * fixed code and message for each kind of failure.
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
 * Implementing the suspend function type lets an instance be passed wherever a suspend
 * (CoroutineScope) -> BaseResponse<CookieBean> block is expected; the scope argument is never
 * read.
 */
internal class CookieRequestLambda2(private val params: HashMap<String, String>) : suspend (CoroutineScope) -> BaseResponse<CookieBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<CookieBean> {
        // The value of the try expression is what gets returned. A successful call returns the
        // API's response as is, and any caught Exception yields a response whose success flag is
        // false.
        return try {
            AppManager.apiService.getCookie(HttpParamsUtils.getHttpParams(params))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Branches are tested top to bottom and the first match wins, so their order matters.
            // ConnectException is a SocketException, which is an IOException, so a refused
            // connection yields "1001"; moving SocketException above it would report "1005"
            // instead. IOException must stay last of the I/O cases, or it would report SSL, socket
            // and unknown-host errors as "1003".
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
                    BaseResponse(false, "1000", null, e.message, null)
                }
            }
        }
    }
}
