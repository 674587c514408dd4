/*
 * Requests an app match link from the service API with the caller's params map unchanged. On any
 * exception it returns a failed BaseResponse<AppMatchLinkBean> whose code and message identify the
 * kind of failure. The caught exception is classified by a when whose first matching branch
 * decides the result, so no Exception but a cancellation reaches the caller.
 */
package app.network

import retrofit2.HttpException
import android.net.ParseException
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.norvovia.bean.AppMatchLinkBean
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
 * The params map is held by reference, so whatever the caller has put in it by the time invoke
 * runs is what the request sends.
 */
internal class AppMatchLinkRequestLambda(private val params: HashMap<String, String>) : suspend (CoroutineScope) -> BaseResponse<AppMatchLinkBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<AppMatchLinkBean> {
        return try {
            // Unlike the other request blocks here, the map goes straight to getAppMatchLink with
            // no HttpParamsUtils step.
            AppManager.apiService.getAppMatchLink(params)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // JSONException, android.net.ParseException and the two other listed types all
            // collapse into the single code "1002" with ERROR_PARSE_MSG, so callers cannot tell
            // these parse failures apart from the response.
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
                    // The code is the exception's own code() value turned into a string, and the
                    // message is e.toString(), so the response carries what the thrown object
                    // reports rather than a fixed code; for example, a value of 500 becomes the
                    // code "500".
                    BaseResponse(false, e.code().toString(), null, e.toString(), null)
                }

                else -> {
                    BaseResponse(false, "1000", null, e.message, null)
                }
            }
        }

    }
}
