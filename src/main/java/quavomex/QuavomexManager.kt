/*
 * Wraps each remote call of ApiService in a suspend function that switches to Dispatchers.IO,
 * calls the matching API method and, if that call throws, turns the exception into a failed
 * BaseResponse instead of rethrowing it. Callers therefore always get a BaseResponse back, and
 * they must check it rather than catch exceptions. All wrappers share one lazily built ApiService
 * and one private errorResponse mapper. A new endpoint needs only an ApiService method and a
 * wrapper with the same try/catch shape.
 */
package quavomex

import app.network.ApiService
import retrofit2.HttpException
import android.net.ParseException
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.NetWorkHttpManager
import com.vellevik.lib_base.network.RequestResponseCode
import storage.UserSession
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import vzan.live.chuan_shan_jia.bean.QuavomexPointsConfigBean
import vzan.live.chuan_shan_jia.bean.QuavomexReportUnlockData
import vzan.live.chuan_shan_jia.bean.QuavomexSignBean
import vzan.live.chuan_shan_jia.bean.ShortPlayListBean
import vzan.live.chuan_shan_jia.bean.UpdateRecordsBean
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException

object QuavomexManager {

    /**
     * Built by createApi on first access and then reused for every call; the lazy delegate's
     * default mode synchronizes that first creation across threads.
     */
    private val api: ApiService by lazy { createApi() }

    /**
     * Each direct call asks NetWorkHttpManager for a new ApiService, separate from the cached api
     * field.
     */
    fun createApi(): ApiService {
        return  NetWorkHttpManager.create(ApiService::class.java )
    }

    /**
     * The payload type is Any, so callers must inspect or cast the data themselves.
     */
    suspend fun fetchQuavomexData(params: Map<String,String>):BaseResponse<Any>{
        return withContext(Dispatchers.IO){
            try {
                api.fetchQuavomexData(params)
            } catch (e: Exception) {
                errorResponse(e)
            }
        }
    }

    suspend fun fetchRecordIds():BaseResponse<java.util.ArrayList<Long>>{
        return withContext(Dispatchers.IO){
            try {
                api.fetchRecordIds()
            } catch (e: Exception) {
                errorResponse(e)
            }
        }
    }

    suspend fun fetchPointsConfig(params: Map<String, String>): BaseResponse<QuavomexPointsConfigBean> {
        return withContext(Dispatchers.IO) {
            try {
                api.fetchPointsConfig(params)
            } catch (e: Exception) {
                errorResponse(e)
            }
        }
    }
    suspend fun fetchSignInfo(): BaseResponse<QuavomexSignBean> {
        return withContext(Dispatchers.IO) {
            try {
                api.fetchSignInfo()
            } catch (e: Exception) {
                errorResponse(e)
            }
        }
    }
    /**
     * The zbId is read from UserSession when this runs and is sent next to the given names string,
     * so the session should already hold the current zbId.
     */
    suspend fun fetchNames(names: String): BaseResponse<ArrayList<String>> {
        return withContext(Dispatchers.IO) {
            try {
                api.fetchNames(hashMapOf(
                    "zbId" to UserSession.getZbId(),
                    "names" to names
                    ))
            } catch (e: Exception) {
                errorResponse(e)
            }
        }
    }

    suspend fun uploadUpdateRecords(bean: UpdateRecordsBean): BaseResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                api.uploadUpdateRecords(bean)
            } catch (e: Exception) {
                errorResponse(e)
            }
        }
    }

    suspend fun reportUnlock(data: QuavomexReportUnlockData): BaseResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                api.reportUnlock(data)
            } catch (e: Exception) {
                errorResponse(e)
            }
        }
    }

    suspend fun fetchShortPlayList(body: Map<String, String>): BaseResponse<ShortPlayListBean>  {
        return withContext(Dispatchers.IO) {
            try {
                api.fetchShortPlayList(body)
            } catch (e: Exception) {
                errorResponse(e)
            }
        }
    }

    suspend fun fetchShortPlayDetail(params: Map<String, String>): BaseResponse<ShortPlayListBean> {
        return withContext(Dispatchers.IO) {
            try {
                api.fetchShortPlayDetail(params)
            } catch (e: Exception) {
                errorResponse(e)
            }
        }
    }

    // Maps a failed request to a failed response carrying an error code and message
    private fun <T> errorResponse(e: Exception): BaseResponse<T> {
        // Branch order matters because the first matching type wins. ConnectException is a
        // SocketException, so a refused connection yields "1001" rather than "1005". SSLException,
        // SocketTimeoutException and UnknownHostException are IOExceptions outside
        // SocketException, so they reach their own codes before the IOException fallback gives
        // "1003". An HttpException keeps its own error code as a string and uses its toString as
        // the message. Anything else gets "1000" with the exception message, which may be null.
        val errorResponse = when (e) {
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
                BaseResponse<T>(false, "1002", null, RequestResponseCode.ERROR_PARSE_MSG, null)

            is ConnectException ->
                BaseResponse<T>(false, "1001", null, RequestResponseCode.ERROR_CONNECT_MSG, null)

            is SSLException ->
                BaseResponse<T>(false, "1004", null, RequestResponseCode.ERROR_SSL_MSG, null)

            is SocketException ->
                BaseResponse<T>(false, "1005", null, RequestResponseCode.ERROR_SOCKET_MSG, null)

            is SocketTimeoutException ->
                BaseResponse<T>(false, "1006", null, RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG, null)

            is UnknownHostException ->
                BaseResponse<T>(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)

            is IOException ->
                BaseResponse<T>(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)

            is HttpException ->
                BaseResponse<T>(false, e.code().toString(), null, e.toString(), null)

            else ->
                BaseResponse<T>(false, "1000", null, e.message, null)
        }
        // The data slot is always null here, so a failed response never carries a value of type T,
        // which lets one mapper serve every return type.
        return errorResponse
    }

}
