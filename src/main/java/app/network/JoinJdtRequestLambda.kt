/*
 * Sends the invite code held by the instance to joinJdt and returns the resulting
 * BaseResponse<JoinJdtBean>. Every Exception thrown while getting the api, building the map or
 * calling joinJdt is caught, and toResponse turns it into a failed response. The result is a
 * BaseResponse rather than a thrown Exception, unless the call was cancelled.
 */
package app.network

import android.net.ParseException
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.norvovia.bean.JoinJdtBean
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
 * The invite code is fixed at construction, so every invoke on this instance sends the same value.
 */
class JoinJdtRequestLambda(private val inviteCode: String) {
    suspend operator fun invoke(): BaseResponse<JoinJdtBean> {
        return try {
            val api = AppManager.apiService
            // A single-entry map keyed "inviteCode". Unlike the other request classes here, it is
            // passed to joinJdt directly, without going through HttpParamsUtils.
            val map = hashMapOf("inviteCode" to inviteCode)
            api.joinJdt(map)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other Exception thrown inside the try ends up here, including errors from
            // apiService.
            toResponse(e)
        }
    }

    // Maps a failed request to an error response carrying its error code.
    private fun toResponse(e: Exception): BaseResponse<JoinJdtBean> {
        // For an HttpException, the response carries that exception's own code converted with
        // toString, and its message is e.toString() rather than e.message. Every other known type
        // gets a fixed code in the range "1001" to "1007". Because an UnknownHostException matches
        // its own branch before the IOException one, it yields "1007", not "1003".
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
