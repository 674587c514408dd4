/*
 * Loads the bottom navigation setting for one zbid and maps any exception but a cancellation to a
 * failed BaseResponse. The zbid becomes the only entry of a fresh map. The error table is the same
 * as in the other requests here, so a given failure gets the same code from every one of them.
 */
package app.network

import retrofit2.HttpException
import android.net.ParseException
import com.vellevik.lib_base.bean.BottomNaviGaSettingBean
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.RequestResponseCode
import kotlin.collections.mapOf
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

suspend fun CoroutineScope.bottomNaviSettingRequest(zbid:String): BaseResponse<BottomNaviGaSettingBean>{
    return try {
        // zbid is sent exactly as given, with no HttpParamsUtils step.
        AppManager.apiService.getBottomNaviGaSetting(mapOf("zbid" to zbid))
    }catch (e : CancellationException){
        throw e
    }catch (e : Exception){
        // SSLException and UnknownHostException are IOException subclasses and sit above the
        // IOException branch, which takes any other I/O failure as "1003"; moving that branch up
        // would hide codes "1004" and "1007".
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
