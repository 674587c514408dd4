/*
 * Posts a caller-built JSON string through the shared API service and returns its
 * BaseResponse<MsgSettingBean>. No exception but a cancellation escapes to the caller. Any failure
 * while getting the service, building the body or awaiting the call becomes a BaseResponse built
 * from false, a numeric code string, null, a message and null. The when takes the first branch that
 * matches, so subclasses must stay above their parent types, and anything left unmatched ends up
 * with code "1000".
 */
package app.network

import retrofit2.HttpException
import android.net.ParseException
import com.vellevik.lib_base.bean.MsgSettingBean
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import com.google.gson.stream.MalformedJsonException
import kotlinx.coroutines.CancellationException

suspend fun JsonRequestLambda(jsonString: String): BaseResponse<MsgSettingBean> {
    return try {
        val apiService = AppManager.apiService
        // OkHttp encodes the string with the charset named in the media type, here UTF-8, so
        // non-ASCII text in jsonString is sent as UTF-8 bytes.
        val jsonRequestBody =
            jsonString.toRequestBody("application/json; charset=utf-8".toMediaType())
        apiService.postJsonBody(jsonRequestBody)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // This stays null only when no branch below matches, and the null check after the when
        // relies on that to apply the fallback.
        var baseResponse: BaseResponse<MsgSettingBean>? = null
        when (e) {
            is MalformedJsonException,
            is ParseException,
            is JSONException,
            is JsonParseException -> {
                baseResponse = BaseResponse<MsgSettingBean>(
                    false,
                    "1002",
                    null,
                    RequestResponseCode.ERROR_PARSE_MSG,
                    null,
                )
            }

            is UnknownHostException -> {
                baseResponse = BaseResponse<MsgSettingBean>(
                    false,
                    "1007",
                    null,
                    RequestResponseCode.ERROR_UNKNOWN_HOST_MSG,
                    null,
                )
            }

            is SocketTimeoutException -> {
                baseResponse = BaseResponse<MsgSettingBean>(
                    false,
                    "1006",
                    null,
                    RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG,
                    null,
                )
            }

            is ConnectException -> {
                // ConnectException is a SocketException, so this branch has to sit above the
                // SocketException one. That way a refused connection yields "1001" rather than
                // "1005".
                baseResponse = BaseResponse<MsgSettingBean>(
                    false,
                    "1001",
                    null,
                    RequestResponseCode.ERROR_CONNECT_MSG,
                    null,
                )
            }

            is SocketException -> {
                baseResponse = BaseResponse<MsgSettingBean>(
                    false,
                    "1005",
                    null,
                    RequestResponseCode.ERROR_SOCKET_MSG,
                    null,
                )
            }

            is SSLException -> {
                baseResponse = BaseResponse<MsgSettingBean>(
                    false,
                    "1004",
                    null,
                    RequestResponseCode.ERROR_SSL_MSG,
                    null,
                )
            }

            is IOException -> {
                // Every I/O subtype above is also an IOException, so this branch only sees the
                // remaining ones. Moving it higher would fold the unknown host, timeout, connect,
                // socket and SSL failures into "1003".
                baseResponse = BaseResponse<MsgSettingBean>(
                    false,
                    "1003",
                    null,
                    RequestResponseCode.ERROR_IO_MSG,
                    null,
                )
            }
            is HttpException -> {
                // The code comes from the exception's own code() rendered as a string, so 404
                // becomes "404". The message is the exception's toString() text, not a fixed
                // constant.
                baseResponse = BaseResponse<MsgSettingBean>(
                    false,
                    e.code().toString(),
                    null,
                    e.toString(),
                    null,
                )
            }
        }
        if (baseResponse == null) {
            // This is the fallback for any other exception type. The message is e.message, which
            // is null when the exception carries none.
            baseResponse = BaseResponse<MsgSettingBean>(
                false,
                "1000",
                null,
                e.message,
                null,
            )
        }
        baseResponse
    }


}
