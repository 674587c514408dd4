/*
 * Runs each API call on the IO dispatcher and turns any exception into a failed BaseResponse with
 * a code and a message, so callers always get a response back and never an exception from the call
 * itself. On success the service's own response is returned unchanged.
 */
package repository

import android.net.ParseException
import app.network.AppManager
import com.vellevik.lib_base.bean.CookieBean
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException

/**
 * The calls the view models make, on the one ApiService, each failure mapped as AppManager maps it.
 */
object ApiRepository {

    /** Sends the stored cookie to the server, which answers with the user's nickname and avatar. */
    suspend fun syncCookie(params: HashMap<String, Any?>): BaseResponse<CookieBean?> =
        withContext(Dispatchers.IO) {
            try {
                AppManager.apiService.syncCookie(params)
            } catch (e: Exception) {
                // The first matching branch wins, so the order matters. ConnectException is a
                // SocketException, and SSLException, SocketTimeoutException and
                // UnknownHostException are IOExceptions, so the specific cases come first and
                // IOException comes last. For example, a refused connect gives "1001" and not
                // "1005". An HttpException (a non-2xx reply) uses its status as the code, such as
                // "404", and its toString as msg. Anything else gets "1000" and the exception's
                // message, which may be null.
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
                        BaseResponse(false, "1002", null, RequestResponseCode.ERROR_PARSE_MSG, null)
                    is ConnectException -> BaseResponse(false, "1001", null, RequestResponseCode.ERROR_CONNECT_MSG, null)
                    is SSLException -> BaseResponse(false, "1004", null, RequestResponseCode.ERROR_SSL_MSG, null)
                    is SocketException -> BaseResponse(false, "1005", null, RequestResponseCode.ERROR_SOCKET_MSG, null)
                    is SocketTimeoutException -> BaseResponse(false, "1006", null, RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG, null)
                    is UnknownHostException -> BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
                    is IOException -> BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    is HttpException -> BaseResponse(false, e.code().toString(), null, "$e", null)
                    else -> BaseResponse(false, "1000", null, e.message, null)
                }
            }
        }
}
