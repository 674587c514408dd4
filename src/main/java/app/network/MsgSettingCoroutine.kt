/*
 * Calls the settings request through AppManager.apiService and turns every thrown Exception except
 * a cancellation into a failed BaseResponse<MsgSettingBean> with a string code, so the caller
 * checks the result instead of catching. The when takes the first matching type, so the branch
 * order decides the code for exceptions that belong to several families.
 */
package app.network

import retrofit2.HttpException
import android.net.ParseException
import com.vellevik.lib_base.bean.MsgSettingBean
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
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

internal suspend fun msgSettingCoroutine(map: HashMap<String, Any?>): BaseResponse<MsgSettingBean> {
    return try {
        // The map goes to the service unchanged, and on success the service's response is returned
        // as is.
        AppManager.apiService.msgSetting(map)
    } catch (e: CancellationException) {
        // Rethrown before the general catch because CancellationException is an Exception;
        // otherwise it would become a "1000" response and hide the cancellation from the
        // coroutine.
        throw e
    } catch (e: Exception) {
        when {
            e is MalformedJsonException || e is JSONException || e is ParseException || e is JsonParseException -> {
                BaseResponse(false, "1002", null,
                    RequestResponseCode.ERROR_PARSE_MSG, null)
            }
            // ConnectException is a SocketException, so it must be tested before the
            // SocketException branch or a refused connection would report "1005".
            e is ConnectException -> {
                BaseResponse(false, "1001",
                    null, RequestResponseCode.ERROR_CONNECT_MSG, null)
            }
            e is SSLException -> {
                BaseResponse(false, "1004",
                    null, RequestResponseCode.ERROR_SSL_MSG, null)
            }
            e is SocketException -> {
                BaseResponse(false, "1005",
                    null, RequestResponseCode.ERROR_SOCKET_MSG, null)
            }
            e is SocketTimeoutException -> {
                BaseResponse(false, "1006",
                    null, RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG, null)
            }
            e is UnknownHostException -> {
                BaseResponse(false, "1007",
                    null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
            }
            e is IOException -> {
                BaseResponse(false, "1003",
                    null, RequestResponseCode.ERROR_IO_MSG, null)
            }
            e is HttpException -> {
                BaseResponse(false, e.code().toString(), null, e.toString(), null)
            }
            else -> {
                BaseResponse(false, "1000", null, e.message, null)
            }
        }
    }
}
