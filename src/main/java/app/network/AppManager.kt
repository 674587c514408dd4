/*
 * Wraps a lazily built ApiService so the app can make its network calls as suspend functions that
 * do not throw ordinary exceptions. Nearly every method moves to Dispatchers.IO and hands its
 * arguments to one ApiService method of matching shape. On success it returns that method's
 * BaseResponse untouched. If the call throws an Exception, a when block maps the exception type to
 * a fixed code string from "1000" to "1007" plus a RequestResponseCode message. fetchWxAccessToken
 * and fetchLoginInfo skip both the dispatcher switch and the catch. The only shared state is the
 * lazy api holder, built on whichever call comes first, so no call order is required.
 */
package app.network

import com.vellevik.lib_base.bean.BottomNaviGaSettingBean
import com.vellevik.lib_base.bean.CookieBean
import com.vellevik.lib_base.bean.LiveItemBean
import com.vellevik.lib_base.bean.MsgSettingBean
import com.vellevik.lib_base.bean.ShopSwitchBean
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.NetWorkHttpManager
import com.vellevik.lib_base.network.RequestResponseCode
import com.norvovia.bean.AppMatchLinkBean
import com.norvovia.bean.BroadcastReminderSwitchBean
import com.norvovia.bean.BusinessManagerInfoBean
import com.norvovia.bean.HistoryTopicBean
import com.norvovia.bean.IsNewLoginBean
import com.norvovia.bean.JdtProjectListBean
import com.norvovia.bean.JdtShopLinkBean
import com.norvovia.bean.JoinJdtBean
import com.norvovia.bean.LoginInfoEntity
import com.norvovia.bean.NewUserBean
import com.norvovia.bean.WxAccessTokenBean
import com.norvovia.bean.WxTokenBean
import com.norvovia.uploadtool.SinkConfigInfoUrlBean
import com.norvovia.utils.HttpParamsUtils
import retrofit2.HttpException
import com.google.gson.JsonParseException
import android.net.ParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import org.json.JSONException
import com.google.gson.stream.MalformedJsonException

/**
 * A Kotlin object, so one instance lives for the whole process and every caller shares the same
 * api holder. Apart from that holder the methods keep no state, so they may be called concurrently
 * from any coroutine.
 */
object AppManager {
    /**
     * Holds the ApiService behind the standard lazy delegate. Its default synchronized mode runs
     * createApi at most once, even when two coroutines make their first call at the same moment,
     * and every later access returns that same instance.
     */
    private val api = lazy { createApi() }

    /**
     * Asks NetWorkHttpManager for an implementation of the ApiService interface by passing its
     * class. Only the lazy block above calls this, so the service is built on the first request
     * rather than when the object is loaded.
     */
    private fun createApi(): ApiService {
        return NetWorkHttpManager.create(
            ApiService::class.java
        )

    }

    /**
     * Reading api.value is what triggers the one-time creation. Every wrapper goes through here
     * instead of calling createApi, which would build a fresh service on each call.
     */
    private fun getApi(): ApiService {
        return api.value
    }

    /** The one ApiService, as the request functions reach it. */
    val apiService: ApiService get() = getApi()

    /**
     * Asks the service whether the session is logged in and returns its BaseResponse<Boolean> as
     * received. This layer never looks inside a successful reply, so whatever flag and data the
     * service put there reach the caller unchanged. The catch block below is repeated in nearly
     * every other wrapper, so a change to the code mapping here has to be copied into each of
     * them.
     */
    suspend fun checkIsLogin(): BaseResponse<Boolean> {
       // withContext runs the block on the IO dispatcher and suspends the caller until it
       // finishes, so this may be called from the main thread. Because try is an expression, the
       // block's value becomes the return value: either the service reply or the mapped failure.
       return withContext(Dispatchers.IO){
            // Only Exception is caught, so an Error such as OutOfMemoryError or StackOverflowError
            // still propagates to the caller.
            try {
                getApi().checkIsLogin()
            } catch (e: Exception) {
                // Kotlin's when picks the first branch whose type matches, so the order matters.
                // ConnectException is a subclass of SocketException and must be tested before it.
                // SSLException, SocketTimeoutException and UnknownHostException are all
                // IOException subclasses and must come before the IOException branch, or they
                // would all collapse into "1003".
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                        // Parsing failures share code "1002". org.json's JSONException and
                        // android.net.ParseException are not IOExceptions, so without this branch
                        // they would fall through to the generic "1000" case. Gson's
                        // JsonParseException and MalformedJsonException are grouped here with them.
                        BaseResponse(false, "1002", null, RequestResponseCode.ERROR_PARSE_MSG, null)
                    }
                    is ConnectException -> {
                        // A refused or failed TCP connect throws ConnectException. Because it
                        // extends SocketException, moving this branch below the next one would
                        // report it as "1005" instead of "1001".
                        BaseResponse(false, "1001", null, RequestResponseCode.ERROR_CONNECT_MSG, null)
                    }
                    is SSLException -> {
                        // Covers SSLException and all its subclasses. For example, an
                        // SSLHandshakeException from a failed certificate check during connection
                        // setup yields "1004" with ERROR_SSL_MSG.
                        BaseResponse(false, "1004", null, RequestResponseCode.ERROR_SSL_MSG, null)
                    }
                    is SocketException -> {
                        // Any SocketException that is not a ConnectException lands here, such as a
                        // NoRouteToHostException or a connection reset in the middle of a read,
                        // producing "1005".
                        BaseResponse(false, "1005", null, RequestResponseCode.ERROR_SOCKET_MSG, null)
                    }
                    is SocketTimeoutException -> {
                        // SocketTimeoutException descends from InterruptedIOException rather than
                        // SocketException, so the branch above never takes it. It gets its own
                        // code, "1006".
                        BaseResponse(false, "1006", null, RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG, null)
                    }
                    is UnknownHostException -> {
                        // A host name that cannot be resolved throws UnknownHostException. This
                        // branch reports it as "1007" rather than letting it reach the general I/O
                        // bucket below.
                        BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
                    }
                    is IOException -> {
                        // Catch-all for I/O errors not matched above, giving "1003". Example: an
                        // EOFException when a response body ends early.
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        // Unlike the fixed codes above, the code here is whatever e.code() returns,
                        // converted with toString(). The message is the exception's own string
                        // form from "$e" rather than a RequestResponseCode constant.
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        // Everything else, such as an IllegalStateException or ClassCastException,
                        // gets "1000" with e.message. That property is nullable, so an exception
                        // built without a message yields a null message in the response.
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }
    }

    /**
     * Sends the given map to the service's fetchCookie method and returns a
     * BaseResponse<CookieBean>. The HashMap is handed over as is, with no check for emptiness or
     * missing keys, so an empty map is forwarded unchanged.
     */
    suspend fun fetchCookie(map: HashMap<String, String>): BaseResponse<CookieBean> {
        return withContext(Dispatchers.IO) {
            try {
                getApi().fetchCookie(map)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                        BaseResponse(false, "1002", null, RequestResponseCode.ERROR_PARSE_MSG, null)
                    }
                    is ConnectException -> {
                        // Example: if the server port is closed, the connect fails with
                        // ConnectException. The caller receives code "1001" with ERROR_CONNECT_MSG
                        // and null in the remaining slots.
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
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        // Because the code comes from e.code(), a caller can receive a code string
                        // here that is not one of the fixed values this method otherwise returns.
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }
    }

    /**
     * Same flow as fetchCookie, but through the service's refreshCookie method. It is written as
     * an expression body, so the withContext result is returned directly. Failures come back as a
     * BaseResponse rather than an exception, so a caller that stores the refreshed cookie has to
     * check the response before replacing anything.
     */
    suspend fun refreshCookie(map: HashMap<String, String>): BaseResponse<CookieBean> =
        withContext(Dispatchers.IO) {
            try {
                getApi().refreshCookie(map)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                        BaseResponse(false, "1002", null, RequestResponseCode.ERROR_PARSE_MSG, null)
                    }
                    is ConnectException -> {
                        BaseResponse(false, "1001", null, RequestResponseCode.ERROR_CONNECT_MSG, null)
                    }
                    is SSLException -> {
                        BaseResponse(false, "1004", null, RequestResponseCode.ERROR_SSL_MSG, null)
                    }
                    is SocketException -> {
                        // Example: a connection reset while the refreshed cookie is being read
                        // throws a SocketException that is not a ConnectException, so it maps to
                        // "1005".
                        BaseResponse(false, "1005", null, RequestResponseCode.ERROR_SOCKET_MSG, null)
                    }
                    is SocketTimeoutException -> {
                        BaseResponse(false, "1006", null, RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG, null)
                    }
                    is UnknownHostException -> {
                        BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
                    }
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }

    /**
     * Exchanges a single code string for a CookieBean response. The string is forwarded unchanged,
     * with no blank check. A code the service rejects reaches the caller either through the
     * service's own reply or through one of the mapped failure codes.
     */
    suspend fun fetchCookieByCode(code: String): BaseResponse<CookieBean>{
        return withContext(Dispatchers.IO){
            try {
                getApi().fetchCookieByCode(code)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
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
                        // Example: when the server name cannot be resolved, UnknownHostException
                        // is thrown and the caller gets "1007" instead of a cookie.
                        BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
                    }
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }
    }

    /**
     * Sends the map to the service's fetchMatchLink method and returns an AppMatchLinkBean
     * response. The map goes through with no changes, and a successful reply is not inspected
     * here.
     */
    suspend fun fetchMatchLink(map: HashMap<String, String>): BaseResponse<AppMatchLinkBean> {
        return withContext(Dispatchers.IO) {
            try {
                getApi().fetchMatchLink(map)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                        // Example: a reply that fails to parse and surfaces as a JSONException
                        // gets "1002" and ERROR_PARSE_MSG.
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
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }
    }

    /**
     * The only wrapper that transforms its input. The map passes through
     * HttpParamsUtils.getHttpParams, and the result goes to the service's getCookie method, not to
     * a service method named after this one.
     */
    suspend fun fetchCookieByParams(map: HashMap<String, String>): BaseResponse<CookieBean> {
            return withContext(Dispatchers.IO) {
                try {
                    // This conversion sits inside the try, so an exception from getHttpParams is
                    // mapped to a failure response just like one from the network call. A runtime
                    // error thrown there would come back as "1000".
                    val httpParams = HttpParamsUtils.getHttpParams(map)
                    getApi().getCookie(httpParams)
                } catch (e: Exception) {
                    when (e) {
                        is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                            BaseResponse(false, "1002", null, RequestResponseCode.ERROR_PARSE_MSG, null)
                        }
                        is ConnectException -> {
                            BaseResponse(
                                false,
                                "1001",
                                null,
                                RequestResponseCode.ERROR_CONNECT_MSG,
                                null
                            )
                        }
                        is SSLException -> {
                            BaseResponse(false, "1004", null, RequestResponseCode.ERROR_SSL_MSG, null)
                        }
                        is SocketException -> {
                            // Same socket mapping as the other wrappers, only laid out over
                            // several lines. The arguments are, in order: false, the code, null,
                            // the message, null.
                            BaseResponse(
                                false,
                                "1005",
                                null,
                                RequestResponseCode.ERROR_SOCKET_MSG,
                                null
                            )
                        }
                        is SocketTimeoutException -> {
                            BaseResponse(false, "1006", null, RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG, null)
                        }
                        is UnknownHostException -> {
                            BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
                        }
                        is IOException -> {
                            BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                        }
                        is HttpException -> {
                            BaseResponse(false, e.code().toString(), null, "$e", null)
                        }
                        else -> {
                            BaseResponse(false, "1000", null, e.message, null)
                        }
                    }
                }
            }
    }

    /**
     * Posts the map to fetchCookieByMap. This is a separate service method from fetchCookie and
     * getCookie, though all three return CookieBean. Which wrapper a caller picks decides which
     * service method runs, since this layer adds nothing of its own.
     */
    suspend fun fetchCookieByMap(map: HashMap<String, String>): BaseResponse<CookieBean> {
        return withContext(Dispatchers.IO) {
            try {
                getApi().fetchCookieByMap(map)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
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
                    is IOException -> {
                        // Example: a response stream cut short throws EOFException. That is an
                        // IOException matched by no earlier branch, so the caller sees "1003" and
                        // ERROR_IO_MSG.
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }
    }

    /**
     * Takes no arguments and fetches a BusinessManagerInfoBean response. Because nothing is passed
     * in, the request carries only what the service method itself supplies.
     */
    suspend fun fetchBusinessManagerInfo(): BaseResponse<BusinessManagerInfoBean> {
        return withContext(Dispatchers.IO) {
            try {
                getApi().fetchBusinessManagerInfo()
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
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
                        // Example: a read that runs past the client's timeout throws
                        // SocketTimeoutException and maps to "1006" with ERROR_SOCKET_TIMEOUT_MSG.
                        BaseResponse(false, "1006", null, RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG, null)
                    }
                    is UnknownHostException -> {
                        BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
                    }
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }
    }

    /**
     * Forwards the map to fetchNewUser and returns a NewUserBean response. Each call makes exactly
     * one request; nothing is retried or cached in this object.
     */
    suspend fun fetchNewUser(map: HashMap<String, String>): BaseResponse<NewUserBean> {
        return withContext(Dispatchers.IO) {
            try {
                getApi().fetchNewUser(map)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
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
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        // Two HttpException failures whose code() values differ produce different
                        // code strings, and each carries its own toString text as the message.
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }
    }
    /**
     * Unlike almost every other method, this one has no withContext and no try. The call runs in
     * the caller's context, and any exception, whether network or parsing, reaches the caller. The
     * result is the bare WxAccessTokenBean, not a BaseResponse, and the input is a read-only Map
     * rather than a HashMap.
     */
    suspend fun fetchWxAccessToken(params: Map<String, String>): WxAccessTokenBean {
        return getApi().getWxAccessToken(params)
    }
    /**
     * Sends the params to fetchBroadcastReminderSwitch and returns a BroadcastReminderSwitchBean
     * response, wrapped in the same failure mapping as the other switch and settings calls.
     */
    suspend fun fetchBroadcastReminderSwitch(params: HashMap<String,String>): BaseResponse<BroadcastReminderSwitchBean> {
        return withContext(Dispatchers.IO){
            try {
                getApi().fetchBroadcastReminderSwitch(params)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                        BaseResponse(false, "1002", null, RequestResponseCode.ERROR_PARSE_MSG, null)
                    }
                    is ConnectException -> {
                        BaseResponse(false, "1001", null, RequestResponseCode.ERROR_CONNECT_MSG, null)
                    }
                    is SSLException -> {
                        // Example: a server certificate that fails verification throws an
                        // SSLException subclass during the handshake, giving "1004".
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
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }
    }
    /**
     * Fetches a BottomNaviGaSettingBean response for one compid string, which is forwarded
     * untouched; an empty compid is passed on as is.
     */
    suspend fun fetchBottomNaviSetting(compid: String): BaseResponse<BottomNaviGaSettingBean> {
        return withContext(Dispatchers.IO) {
            try {
                getApi().fetchBottomNaviSetting(compid)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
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
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        // Example: a ClassCastException or IllegalArgumentException thrown while
                        // the reply is being built matches no typed branch. It gives "1000" with
                        // that exception's message.
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }
    }

    /**
     * Returns a single HistoryTopicBean response for the map. fetchHistoryTopicDetail calls a
     * different service method for the same bean type, and fetchHistoryTopicList and
     * fetchHistoryTopicPage return lists.
     */
    suspend fun fetchHistoryTopic(map: HashMap<String, String>): BaseResponse<HistoryTopicBean> =
         withContext(Dispatchers.IO) {
            try {
                getApi().fetchHistoryTopic(map)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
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
                        // UnknownHostException is also an IOException. Only its place above the
                        // IOException branch keeps it at "1007" instead of "1003".
                        BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
                    }
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }

    /**
     * Returns the reply as BaseResponse<String>. A mapped failure has the same static type as a
     * success, so callers tell them apart by the response's flag and code, not by type.
     */
    suspend fun postForString(map: HashMap<String, String>): BaseResponse<String> =
        withContext(Dispatchers.IO){
            try {
                getApi().postForString(map)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                        // JSONException and android.net.ParseException both land on "1002", even
                        // though neither is an IOException.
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
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }

    /**
     * Fetches a JdtProjectListBean response for the given map. This method makes exactly one call
     * and never retries, so any further requests are up to the caller.
     */
    suspend fun fetchJdtProjectList(map: HashMap<String, String>): BaseResponse<JdtProjectListBean> =
        withContext(Dispatchers.IO) {
            try {
                getApi().fetchJdtProjectList(map)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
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
                        // Example: "1007" is returned when the host in the request cannot be
                        // resolved to an address.
                        BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
                    }
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }

    /**
     * Takes no input and returns a JdtShopLinkBean response. Each call makes a fresh request,
     * since nothing is cached in this object.
     */
    suspend fun fetchJdtShopLink(): BaseResponse<JdtShopLinkBean> =
        withContext(Dispatchers.IO){
            try {
                getApi().fetchJdtShopLink()
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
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
                        // Example: "1006" when the server accepts the connection but does not
                        // answer before the read timeout.
                        BaseResponse(false, "1006", null, RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG, null)
                    }
                    is UnknownHostException -> {
                        BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
                    }
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
    }

    /**
     * Sends one code string to checkStatus and returns BaseResponse<Boolean>. The Boolean is
     * whatever the service sends; a mapped failure supplies none, passing null in its third and
     * fifth arguments.
     */
    suspend fun checkStatus(code : String): BaseResponse<Boolean> =
        withContext(Dispatchers.IO){
            try {
                getApi().checkStatus(code)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                        BaseResponse(false, "1002", null, RequestResponseCode.ERROR_PARSE_MSG, null)
                    }
                    is ConnectException -> {
                        BaseResponse(false, "1001", null, RequestResponseCode.ERROR_CONNECT_MSG, null)
                    }
                    is SSLException -> {
                        BaseResponse(false, "1004", null, RequestResponseCode.ERROR_SSL_MSG, null)
                    }
                    is SocketException -> {
                        // Example: a BindException or NoRouteToHostException is a SocketException
                        // but not a ConnectException, so it reports "1005".
                        BaseResponse(false, "1005", null, RequestResponseCode.ERROR_SOCKET_MSG, null)
                    }
                    is SocketTimeoutException -> {
                        BaseResponse(false, "1006", null, RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG, null)
                    }
                    is UnknownHostException -> {
                        BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
                    }
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }

    /**
     * Fetches a MsgSettingBean response for the given params. fetchMsgSettingsById reads the same
     * bean by a single id, and updateMsgSettings writes it, each through its own service method.
     */
    suspend fun fetchMsgSettings(params: HashMap<String, String>):BaseResponse<MsgSettingBean> =
        withContext(Dispatchers.IO){
            try {
                getApi().fetchMsgSettings(params)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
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
                    is IOException -> {
                        // Example: an InterruptedIOException that is not a timeout passes every
                        // earlier branch and becomes "1003".
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }

    /**
     * Returns a list of LiveItemBean. Every failure response passes null in the slots other than
     * the flag, code and message, so no empty list is supplied and callers must handle its absence
     * themselves.
     */
    suspend fun fetchLiveItems(params: HashMap<String, String>): BaseResponse<List<LiveItemBean>> =
        withContext(Dispatchers.IO){
            try {
                getApi().fetchLiveItems(params)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                        // A list payload that fails to parse, reported as JSONException or
                        // ParseException, gives "1002".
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
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }

    /**
     * The only wrapper with two inputs. The id string and the map go to fetchSinkConfigUrl in that
     * order, and the reply is a SinkConfigInfoUrlBean response.
     */
    suspend fun fetchSinkConfigUrl(
        id: String,
        map: HashMap<String, String>
    ): BaseResponse<SinkConfigInfoUrlBean> =
        withContext(Dispatchers.IO){
            try {
                getApi().fetchSinkConfigUrl(id, map)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                        BaseResponse(false, "1002", null, RequestResponseCode.ERROR_PARSE_MSG, null)
                    }
                    is ConnectException -> {
                        BaseResponse(false, "1001", null, RequestResponseCode.ERROR_CONNECT_MSG, null)
                    }
                    is SSLException -> {
                        // Example: "1004" when the TLS session with the server cannot be set up.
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
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }

    /**
     * Returns a nullable list of nullable HistoryTopicBean. Even a successful reply may hold a
     * null list or null entries, which callers must skip.
     */
    suspend fun fetchHistoryTopicList(params: HashMap<String, String>): BaseResponse<List<HistoryTopicBean?>?> =
        withContext(Dispatchers.IO){
            try {
                getApi().fetchHistoryTopicList(params)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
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
                        // Example: a slow server that trips the read timeout gives "1006" with
                        // ERROR_SOCKET_TIMEOUT_MSG.
                        BaseResponse(false, "1006", null, RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG, null)
                    }
                    is UnknownHostException -> {
                        BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
                    }
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }
    /**
     * Reads one HistoryTopicBean through the service's fetchHistoryTopicDetail method with the
     * given params, using the same failure mapping.
     */
    suspend fun fetchHistoryTopicDetail(params: HashMap<String, String>): BaseResponse<HistoryTopicBean> =
        withContext(Dispatchers.IO){
            try {
                getApi().fetchHistoryTopicDetail(params)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                        BaseResponse(false, "1002", null, RequestResponseCode.ERROR_PARSE_MSG, null)
                    }
                    is ConnectException -> {
                        BaseResponse(false, "1001", null, RequestResponseCode.ERROR_CONNECT_MSG, null)
                    }
                    is SSLException -> {
                        BaseResponse(false, "1004", null, RequestResponseCode.ERROR_SSL_MSG, null)
                    }
                    is SocketException -> {
                        // Example: a connection reset after the connect succeeded is a plain
                        // SocketException and gives "1005".
                        BaseResponse(false, "1005", null, RequestResponseCode.ERROR_SOCKET_MSG, null)
                    }
                    is SocketTimeoutException -> {
                        BaseResponse(false, "1006", null, RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG, null)
                    }
                    is UnknownHostException -> {
                        BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
                    }
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }

        }
    /**
     * Like fetchHistoryTopicList, this returns a nullable list of nullable beans, but through the
     * separate fetchHistoryTopicPage service method. Any page values travel in the params map,
     * since none are added here.
     */
    suspend fun fetchHistoryTopicPage(params: HashMap<String, String>): BaseResponse<List<HistoryTopicBean?>?> =
        withContext(Dispatchers.IO){
            try {
                getApi().fetchHistoryTopicPage(params)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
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
                    is IOException -> {
                        // Example: a body truncated mid-transfer, thrown as EOFException, gives
                        // "1003".
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }

    /**
     * Unlike fetchWxAccessToken, this call is wrapped: it runs on IO, goes through the failure
     * mapping and returns BaseResponse<WxTokenBean>. It takes the same read-only Map type.
     */
    suspend fun fetchWxToken(params: Map<String,String>): BaseResponse<WxTokenBean> =
        withContext(Dispatchers.IO){
            try {
                getApi().fetchWxToken(params)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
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
                        // Example: "1007" when the server's host name cannot be resolved.
                        BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
                    }
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }
    /**
     * Takes no arguments and returns an IsNewLoginBean response. A network failure yields a mapped
     * response rather than an exception.
     */
    suspend fun fetchIsNewLogin() :BaseResponse<IsNewLoginBean> =
        withContext(Dispatchers.IO){
            try {
                getApi().fetchIsNewLogin()
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                        BaseResponse(false, "1002", null, RequestResponseCode.ERROR_PARSE_MSG, null)
                    }
                    is ConnectException -> {
                        // Example: "1001" when the TCP connect itself is refused.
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
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }

    /**
     * The one wrapper whose target the caller chooses: the url and an OkHttp RequestBody go to
     * postRawBody, so the caller builds the body and its media type. The string reply comes back
     * as BaseResponse<String>. It uses a block body with return, but the flow matches the others.
     */
    suspend fun fetchBaseResponseString(url: String, body: RequestBody): BaseResponse<String> {
        return withContext(Dispatchers.IO){
            try {
                // The RequestBody is passed exactly as given; this layer neither reads nor
                // rebuilds it.
                getApi().postRawBody(url,body)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                        BaseResponse(false, "1002", null, RequestResponseCode.ERROR_PARSE_MSG, null)
                    }
                    is ConnectException -> {
                        BaseResponse(
                            false,
                            "1001",
                            null,
                            RequestResponseCode.ERROR_CONNECT_MSG,
                            null
                        )
                    }
                    is SSLException -> {
                        BaseResponse(false, "1004", null, RequestResponseCode.ERROR_SSL_MSG, null)
                    }
                    is SocketException -> {
                        BaseResponse(
                            false,
                            "1005",
                            null,
                            RequestResponseCode.ERROR_SOCKET_MSG,
                            null
                        )
                    }
                    is SocketTimeoutException -> {
                        BaseResponse(false, "1006", null, RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG, null)
                    }
                    is UnknownHostException -> {
                        BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
                    }
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        // The code here is e.code().toString(), so it need not be one of the fixed
                        // "1000" to "1007" strings.
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }

    }

    /**
     * Checks a switch for the given map and returns BaseResponse<Boolean>. A mapped failure passes
     * null, never a Boolean, in its third and fifth arguments.
     */
    suspend fun checkSwitch(map: HashMap<String, String>) : BaseResponse<Boolean> =
        withContext(Dispatchers.IO){
            try {
                getApi().checkSwitch(map)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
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
                    is IOException -> {
                        // Example: "1003" for any other IOException, such as a stream closed
                        // early.
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }

    /**
     * Sends one jdtId to joinJdt and returns a JoinJdtBean response. There is no de-duplication,
     * so calling twice sends two requests.
     */
    suspend fun joinJdt(jdtId: String): BaseResponse<JoinJdtBean> =
        withContext(Dispatchers.IO){
            try {
                getApi().joinJdt(jdtId)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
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
                        // SocketTimeoutException is not a SocketException, so the order between
                        // these two branches does not matter. Only their place before IOException
                        // does.
                        BaseResponse(false, "1006", null, RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG, null)
                    }
                    is UnknownHostException -> {
                        BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
                    }
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }

    /**
     * Fetches a ShopSwitchBean response for the given map, forwarding the map unchanged.
     */
    suspend fun fetchShopSwitch(map: HashMap<String, String>): BaseResponse<ShopSwitchBean> =
        withContext(Dispatchers.IO){
            try {
                getApi().fetchShopSwitch(map)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                        // Example: an android.net.ParseException thrown while the reply is read
                        // gives "1002".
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
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }

    /**
     * Reads a MsgSettingBean response by a single id string, forwarded unchanged with no blank
     * check.
     */
    suspend fun fetchMsgSettingsById(id: String): BaseResponse<MsgSettingBean> =
        withContext(Dispatchers.IO){
            try {
                getApi().fetchMsgSettingsById(id)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                        BaseResponse(false, "1002", null, RequestResponseCode.ERROR_PARSE_MSG, null)
                    }
                    is ConnectException -> {
                        // Example: a refused connection gives "1001" with ERROR_CONNECT_MSG.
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
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }

    /**
     * Writes message settings from params and returns the resulting MsgSettingBean response. If
     * the exception comes after the server has already applied the change, such as a read timeout,
     * the caller still gets a failure code. This layer cannot show whether the update took effect.
     */
    suspend fun updateMsgSettings(params: HashMap<String, String>): BaseResponse<MsgSettingBean> =
        withContext(Dispatchers.IO){
            try {
                getApi().updateMsgSettings(params)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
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
                        // Example: "1006" for a read timeout, which is exactly the case where the
                        // update's outcome is unknown.
                        BaseResponse(false, "1006", null, RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG, null)
                    }
                    is UnknownHostException -> {
                        BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
                    }
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }

    /**
     * Returns BaseResponse<Any>, so the data type is not fixed here and callers must inspect or
     * cast it themselves.
     */
    suspend fun postForResult(map: HashMap<String, String>): BaseResponse<Any> =
        withContext(Dispatchers.IO){
            try {
                getApi().postForResult(map)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                        BaseResponse(false, "1002", null, RequestResponseCode.ERROR_PARSE_MSG, null)
                    }
                    is ConnectException -> {
                        BaseResponse(false, "1001", null, RequestResponseCode.ERROR_CONNECT_MSG, null)
                    }
                    is SSLException -> {
                        // An SSLPeerUnverifiedException is an SSLException and so gives "1004".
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
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }

    /**
     * Posts the map to submitForString and returns BaseResponse<String>. It uses a different
     * service method from postForString, though the signatures match.
     */
    suspend fun submitForString(map: HashMap<String, String>): BaseResponse<String> =
        withContext(Dispatchers.IO){
            try {
                getApi().submitForString(map)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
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
                        // Example: "1007" when name resolution fails.
                        BaseResponse(false, "1007", null, RequestResponseCode.ERROR_UNKNOWN_HOST_MSG, null)
                    }
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }

    /**
     * Exchanges a token string for a CookieBean response through fetchCookieByToken. It is one of
     * several cookie sources here, alongside fetchCookie, fetchCookieByCode, fetchCookieByMap,
     * fetchCookieByParams and refreshCookie.
     */
    suspend fun fetchCookieByToken(token: String): BaseResponse<CookieBean> =
        withContext(Dispatchers.IO){
            try {
                getApi().fetchCookieByToken(token)
            } catch (e: Exception) {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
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
                    is IOException -> {
                        BaseResponse(false, "1003", null, RequestResponseCode.ERROR_IO_MSG, null)
                    }
                    is HttpException -> {
                        BaseResponse(false, e.code().toString(), null, "$e", null)
                    }
                    else -> {
                        // Example: an exception built with no message reaches this branch as code
                        // "1000" with a null message.
                        BaseResponse(false, "1000", null, e.message, null)
                    }
                }
            }
        }

    /**
     * Like fetchWxAccessToken, this call is unwrapped: no IO switch and no catch, so exceptions
     * reach the caller. It returns the bare LoginInfoEntity from getLoginInfo rather than a
     * BaseResponse.
     */
    suspend fun fetchLoginInfo(params: Map<String, String>): LoginInfoEntity {
        return getApi().getLoginInfo(params)
    }
}
