/*
 * Calls fetchIsNewLogin once per invoke and returns its BaseResponse<IsNewLoginBean>. Parameters
 * come only from HttpParamsUtils.getGeneralParams applied to an empty map. Any Exception but a
 * cancellation from fetching the api or from the call is caught, and toResponse maps it to a failed
 * response with a numeric-string code.
 */
package app.network

import android.net.ParseException
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import com.norvovia.bean.IsNewLoginBean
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
 * Holds no state, so an instance can be invoked repeatedly, and each call builds its parameters
 * anew.
 */
class LoginStatusRequestLambda {
    suspend operator fun invoke(): BaseResponse<IsNewLoginBean> {
        return try {
            val api = AppManager.apiService
            // A fresh empty HashMap is made on every call, so whatever getGeneralParams returns
            // for it is all that fetchIsNewLogin receives.
            api.fetchIsNewLogin(HttpParamsUtils.getGeneralParams(HashMap()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Exceptions become a value here; callers must check the response rather than catch.
            toResponse(e)
        }
    }

    // Maps a failed request to an error response carrying its error code.
    private fun toResponse(e: Exception): BaseResponse<IsNewLoginBean> {
        // A SocketTimeoutException gets "1006" with ERROR_SOCKET_TIMEOUT_MSG. MalformedJsonException
        // is grouped with the parse failures under "1002". The final else uses e.message, which
        // can be null, with code "1000".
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
