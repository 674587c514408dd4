/*
 * Fetches a single Boolean from fetchBoolean on AppManager.apiService and takes no parameters. It
 * converts failures the same way as the other request functions: a caught Exception becomes a
 * BaseResponse carrying a code string and message chosen by exception type, and the exception is
 * not rethrown. Only a cancellation of the calling coroutine is.
 */
package app.network

import android.net.ParseException
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import app.network.AppManager
import com.google.gson.JsonParseException
import retrofit2.HttpException
import org.json.JSONException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CancellationException

suspend fun BooleanRequest(): BaseResponse<Boolean> {
    return try {
        AppManager.apiService.fetchBoolean()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        when (e) {
            is JsonParseException,
            is JSONException,
            is ParseException,
            is MalformedJsonException -> {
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
            is IOException->{
                // Example: a java.io.EOFException matches none of the branches above and yields
                // "1003", while a SocketTimeoutException yields "1006" because its branch comes
                // first.
                BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
            }
            is HttpException -> {
                BaseResponse(false, e.code().toString(), null, e.toString(), null)
            }
            else -> {
                // Throwable.message is nullable, so an exception built without a message leaves
                // null in this slot; code 1000 marks anything the branches above did not match.
                BaseResponse(false, "1000", null, e.message, null)
            }
        }
    }
}
