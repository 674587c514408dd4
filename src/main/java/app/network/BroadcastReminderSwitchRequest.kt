/*
 * Asks the API from AppManager for the broadcast reminder switch and turns any thrown exception
 * into a failed BaseResponse, so the caller receives a response object unless it was cancelled.
 * Each failure carries false, a string code and a message, with null in the other two slots.
 */
package app.network

import retrofit2.HttpException
import android.net.ParseException
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.norvovia.bean.BroadcastReminderSwitchBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * The map goes to the API unchanged, without the HttpParamsUtils step that the history and string
 * requests apply.
 */
suspend fun CoroutineScope.broadcastReminderSwitchRequest(map: HashMap<String, String>): BaseResponse<BroadcastReminderSwitchBean> {
    return try {
        // A successful call returns the server's response untouched.
        AppManager.apiService.getBroadcastReminderSwitch(map)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // ConnectException extends SocketException, so it is tested first; a refused connection
        // therefore yields code "1001", not "1005".
        when (e) {
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
                BaseResponse(false, "1002", null, RequestResponseCode.ERROR_PARSE_MSG, null)
            is ConnectException -> BaseResponse(false, "1001", null, RequestResponseCode.ERROR_CONNECT_MSG, null)
            is SSLException -> BaseResponse(false, "1004", null, RequestResponseCode.ERROR_SSL_MSG, null)
            is SocketException -> BaseResponse(false, "1005", null, RequestResponseCode.ERROR_SOCKET_MSG, null)
            is SocketTimeoutException ->
                BaseResponse(false, "1006", null, RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG, null)
            is UnknownHostException ->
                BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
            is IOException -> BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
            is HttpException -> BaseResponse(false, e.code().toString(), null, e.toString(), null)
            else -> BaseResponse(false, "1000", null, e.message, null)
        }
    }
}
