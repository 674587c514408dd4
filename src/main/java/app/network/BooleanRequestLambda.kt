/*
 * Runs one suspend API call, checkSwitch, with a caller-supplied parameter map and hands
 * back the server's BaseResponse<Boolean>. Any Exception raised while getting the api or making
 * the call is caught and turned by toResponse into a failed response, so invoke does not rethrow
 * Exceptions other than a cancellation.
 */
package app.network

import android.net.ParseException
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.norvovia.utils.HttpParamsUtils
import com.google.gson.JsonParseException
import org.json.JSONException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * The same map reference is passed to HttpParamsUtils.getHttpParams on every invoke, so one
 * instance repeats the same request each time.
 */
class BooleanRequestLambda(private val map: HashMap<String, String>) {
    /**
     * As an operator, an instance is called like a function from a coroutine, e.g.
     * BooleanRequestLambda(map)().
     */
    suspend operator fun invoke(): BaseResponse<Boolean> {
        return try {
            // Getting the api sits inside try, so a failure in AppManager.apiService also becomes
            // an error response.
            val api = AppManager.apiService
            api.checkSwitch(HttpParamsUtils.getHttpParams(map))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            toResponse(e)
        }
    }

    // Maps a failed request to an error response carrying its error code.
    private fun toResponse(e: Exception): BaseResponse<Boolean> {
        // Branches are tested top to bottom. A ConnectException is also a SocketException, so it
        // gets "1001" only because its branch comes first. SSLException and UnknownHostException
        // are IOExceptions, so they get "1004" and "1007" before the IOException branch would give
        // "1003".
        when (e) {
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException, -> return BaseResponse(
                false,
                "1002",
                null,
                RequestResponseCode.ERROR_PARSE_MSG,
                null
            )

            is ConnectException -> return BaseResponse(
                false,
                "1001",
                null,
                RequestResponseCode.ERROR_CONNECT_MSG,
                null
            )

            is SSLException -> return BaseResponse(
                false,
                "1004",
                null,
                RequestResponseCode.ERROR_SSL_MSG,
                null
            )

            is SocketException -> return BaseResponse(
                false,
                "1005",
                null,
                RequestResponseCode.ERROR_SOCKET_MSG,
                null
            )

            is SocketTimeoutException -> return BaseResponse(
                false,
                "1006",
                null,
                RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG,
                null
            )

            is UnknownHostException -> return BaseResponse(
                false,
                "1007",
                null,
                RequestResponseCode.ERROR_UNKNOWN_HOST_MSG,
                null
            )

            is IOException -> return BaseResponse(
                false,
                "1003",
                null,
                RequestResponseCode.ERROR_IO_MSG,
                null
            )

            is HttpException -> return BaseResponse(
                false,
                e.code().toString(),
                null,
                e.toString(),
                null
            )

            else -> return BaseResponse(false, "1000", null, e.message, null)
        }
    }
}
