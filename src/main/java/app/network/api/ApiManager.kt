/*
 * Turns ApiService calls into BaseResponse values, so callers get a failed response with a code
 * string instead of an exception. The service is created lazily on first access to api.
 * getUserInfo runs the request on Dispatchers.IO and maps each caught exception type to a fixed
 * code and message.
 */
package app.network.api

import app.network.ApiService
import com.vellevik.lib_base.bean.UserInfo
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.NetWorkHttpManager
import com.vellevik.lib_base.network.RequestResponseCode
import retrofit2.HttpException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import android.net.ParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * API请求统一处理类
 * 统一处理API调用错误和响应格式
 */
object ApiManager {

    /**
     * 延迟初始化的ApiService
     */
    private val apiService: Lazy<ApiService> = lazy {
        // Default lazy is synchronized, so NetWorkHttpManager.create runs once, on the first read
        // of api.
        NetWorkHttpManager.create(ApiService::class.java)
    }

    /**
     * Every read goes through the lazy delegate; the first read pays the creation cost.
     */
    val api: ApiService get() = apiService.value

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): BaseResponse<UserInfo> = withContext(Dispatchers.IO) {
        // Any Exception thrown by the request is caught and becomes a failed BaseResponse;
        // throwables that are not Exceptions still propagate.
        try {
            api.getUserInfo()
        } catch (e: Exception) {
            // Branches are tested in order and the first match wins. Order matters because
            // ConnectException is a SocketException, and SSL, socket, timeout and unknown-host
            // exceptions are all IOExceptions. So a ConnectException yields "1001" rather than
            // "1005", and "1003" covers only the remaining IOExceptions.
            when (e) {
                is JsonParseException, is JSONException,
                is ParseException, is MalformedJsonException -> {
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

                is IOException -> {
                    BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                }

                is HttpException -> {
                    // Keeps the exception's own code as a string and uses its toString as the
                    // message.
                    BaseResponse(false, e.code().toString(), null, e.toString(), null)
                }

                else -> {
                    // Fallback code "1000"; the message is null when the exception carries none.
                    BaseResponse(false, "1000", null, e.message, null)
                }
            }
        }
    }
}
