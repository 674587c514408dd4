/*
 * Runs a parameter map through HttpParamsUtils.getGeneralParams, sends the result to
 * postGeneralParams and hands back the awaited BaseResponse<MsgSettingBean>. Failures never reach
 * the caller as exceptions; a cancellation does. The catch maps each exception type to a failed
 * response with a string code, checking the branches in order so that a subtype wins over its
 * parent.
 */
package app.network

import retrofit2.HttpException
import android.net.ParseException
import com.vellevik.lib_base.bean.MsgSettingBean
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.norvovia.utils.HttpParamsUtils
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import javax.net.ssl.SSLException
import org.json.JSONException
import com.google.gson.stream.MalformedJsonException
import kotlinx.coroutines.CancellationException

suspend fun GeneralParamsLambda(params: HashMap<String, String>): BaseResponse<MsgSettingBean> {
    return try {
        val apiService = AppManager.apiService
        // The map is converted inside the try, so an exception thrown by getGeneralParams is
        // caught and mapped below like a network failure.
        val generalParams = HttpParamsUtils.getGeneralParams(params)
        apiService.postGeneralParams(generalParams)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        var baseResponse: BaseResponse<MsgSettingBean>? = null
        when (e) {
            is MalformedJsonException,
            is ParseException,
            is JSONException,
            is JsonParseException -> {
                // Four unrelated failure classes share code "1002" and one constant message, so a
                // caller cannot tell them apart by code.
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
                // SocketTimeoutException is an IOException subtype. Listing it before the
                // IOException branch keeps a timeout at "1006" instead of "1003".
                baseResponse = BaseResponse<MsgSettingBean>(
                    false,
                    "1006",
                    null,
                    RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG,
                    null,
                )
            }

            is ConnectException -> {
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
                // SSLException also extends IOException, which is why it comes before the generic
                // I/O case.
                baseResponse = BaseResponse<MsgSettingBean>(
                    false,
                    "1004",
                    null,
                    RequestResponseCode.ERROR_SSL_MSG,
                    null,
                )
            }

            is IOException -> {
                baseResponse = BaseResponse<MsgSettingBean>(
                    false,
                    "1003",
                    null,
                    RequestResponseCode.ERROR_IO_MSG,
                    null,
                )
            }
            is HttpException -> {
                baseResponse = BaseResponse<MsgSettingBean>(
                    false,
                    e.code().toString(),
                    null,
                    e.toString(),
                    null,
                )
            }
        }
        // baseResponse is still null here only when e matched none of the branches. An
        // IllegalStateException, for example, gets code "1000" with its own message.
        if (baseResponse == null) {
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
