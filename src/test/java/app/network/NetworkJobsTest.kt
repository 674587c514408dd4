/*
 * Checks under Robolectric, against a MockWebServer, that the request functions of AppManager,
 * ApiManager, QuavomexManager and the top-level request helpers send the expected method, path,
 * query or body. It also checks that failures come back as BaseResponse values with a code and
 * message, and that cancelling a caller while its request hangs at the server stops every call
 * from returning.
 */
package app.network

import app.network.api.ApiManager
import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.NetWorkHttpManager
import com.vellevik.lib_base.network.RequestResponseCode
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quavomex.QuavomexManager

@RunWith(RobolectricTestRunner::class)
class NetworkJobsTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, which
     * stop() shuts down.
     */
    private val server = startServer()
    /**
     * A getter, so each use builds a fresh one-entry HashMap. A call that adds to its map cannot
     * change what the next call sends.
     */
    private val m get() = hashMapOf("a" to "1")
    /**
     * The query expected when a helper adds platform and version to m. For example,
     * CookieRequestLambda(m) asks for /user/fetchCookie?a=1&platform=android&version=1.0.0, while
     * AppManager.fetchCookie(m) sends just a=1.
     */
    private val q = "a=1&platform=android&version=1.0.0"

    @After
    fun stop() = server.shutdown()

    /**
     * Each entry gives the request line expected at the server, then the call that should make it.
     * A lone string becomes a named query parameter: fetchCookieByCode("c") sends code=c.
     */
    @Test
    fun sessionAndLoginCallsReachTheirEndpoints() = server.check(
        Call("GET /user/checkIsLogin", FLAG) { AppManager.checkIsLogin() },
        Call("GET /user/fetchCookie?a=1", COOKIE) { AppManager.fetchCookie(m) },
        Call("GET /user/refreshCookie?a=1", COOKIE) { AppManager.refreshCookie(m) },
        Call("GET /user/fetchCookieByCode?code=c", COOKIE) { AppManager.fetchCookieByCode("c") },
        Call("GET /user/getCookie?$q", COOKIE) { AppManager.fetchCookieByParams(m) },
        Call("GET /user/fetchCookieByMap?a=1", COOKIE) { AppManager.fetchCookieByMap(m) },
        Call("GET /user/fetchCookieByToken?token=t", COOKIE) { AppManager.fetchCookieByToken("t") },
        Call("GET /user/fetchCookie?$q", COOKIE) { CookieRequestLambda(m)() },
        Call("GET /user/getCookie?$q", COOKIE) { CookieRequestLambda2(m)(this) },
        Call("GET /user/refreshCookie?code=c&platform=android&version=1.0.0", COOKIE) { CodeRequestLambda("c")(this) },
        Call("GET /user/fetchCookieByMap?$q", COOKIE) { ParamsRequestLambda(m)(this) },
        Call("GET /user/getCookieByLoginToken?loginToken=t&platform=android&version=1.0.0", COOKIE) { LoginTokenRequestLambda("t")(this) },
        Call("GET /user/getLoginInfo?a=1", BEAN, bare = true) { AppManager.fetchLoginInfo(m) },
        Call("GET /user/getWxAccessToken?a=1", BEAN, bare = true) { AppManager.fetchWxAccessToken(m) },
        Call("GET /user/fetchWxToken?a=1", BEAN) { AppManager.fetchWxToken(m) },
        Call("GET /user/fetchWxAccessToken?a=1", BEAN) { WxTokenRequest(m) },
        Call("GET /user/fetchNewUser?a=1", BEAN) { AppManager.fetchNewUser(m) },
        Call("GET /user/fetchNewUser?$q", BEAN) { NewUserRequestLambda(m)(this) },
        Call("GET /user/fetchIsNewLogin", BEAN) { AppManager.fetchIsNewLogin() },
        Call("GET /user/fetchIsNewLogin?platform=android&version=1.0.0", BEAN) { LoginStatusRequestLambda()() },
        Call("GET /user/getUserInfo", BEAN) { ApiManager.getUserInfo() },
    )

    /**
     * AppManager uses the fetch paths and sends the map as given. Most top-level helpers use the
     * get paths and add platform and version, but AppMatchLinkRequestLambda and
     * bottomNaviSettingRequest do not. A string can also land in the path: fetchSinkConfigUrl("i",
     * m) asks for /app/fetchSinkConfigUrl/i?a=1.
     */
    @Test
    fun contentCallsReachTheirEndpoints() = server.check(
        Call("GET /topic/fetchHistoryTopic?a=1", BEAN) { AppManager.fetchHistoryTopic(m) },
        Call("GET /topic/getHistoryTopic?$q", BEAN) { fetchHistoryTopic(m) },
        Call("GET /topic/getHistoryTopic?$q", BEAN) { historyTopicRequest(m) },
        Call("GET /topic/fetchHistoryTopicList?a=1", LIST) { AppManager.fetchHistoryTopicList(m) },
        Call("GET /topic/fetchHistoryTopicDetail?a=1", BEAN) { AppManager.fetchHistoryTopicDetail(m) },
        Call("GET /topic/fetchHistoryTopicPage?a=1", LIST) { AppManager.fetchHistoryTopicPage(m) },
        Call("GET /topic/getHistoryTopics?$q", LIST) { fetchHistoryTopics(m) },
        Call("GET /topic/getHistoryTopics?$q", LIST) { HistoryTopicRequest3(m) },
        Call("GET /live/fetchLiveItems?a=1", LIST) { AppManager.fetchLiveItems(m) },
        Call("GET /live/getLiveItems?$q", LIST) { fetchLiveItems(m) },
        Call("GET /app/fetchMatchLink?a=1", BEAN) { AppManager.fetchMatchLink(m) },
        Call("GET /app/getAppMatchLink?a=1", BEAN) { AppMatchLinkRequestLambda(m)(this) },
        Call("GET /app/fetchSinkConfigUrl/i?a=1", BEAN) { AppManager.fetchSinkConfigUrl("i", m) },
        Call("GET /app/getSinkConfig/k?$q", BEAN) { fetchSinkConfig("k", m) },
        Call("GET /app/fetchBusinessManagerInfo", BEAN) { AppManager.fetchBusinessManagerInfo() },
        Call("GET /app/fetchBusinessManagerInfo", BEAN) { BusinessManagerRequestLambda()(this) },
        Call("GET /app/fetchBottomNaviSetting?compid=c", BEAN) { AppManager.fetchBottomNaviSetting("c") },
        Call("GET /app/getBottomNaviGaSetting?zbid=z", BEAN) { bottomNaviSettingRequest("z") },
    )

    /**
     * For a POST, the text after the path is the expected body: form fields such as a=1, or JSON
     * such as {"n":2} when a map goes out as an object. zbidTerminalCoroutine adds terminal=1 by
     * itself.
     */
    @Test
    fun settingsAndSwitchCallsReachTheirEndpoints() = server.check(
        Call("GET /setting/fetchMsgSettings?a=1", BEAN) { AppManager.fetchMsgSettings(m) },
        Call("GET /setting/fetchMsgSettingsById?id=i", BEAN) { AppManager.fetchMsgSettingsById("i") },
        Call("POST /setting/updateMsgSettings a=1", BEAN) { AppManager.updateMsgSettings(m) },
        Call("POST /setting/msgSetting {\"n\":2}", BEAN) { msgSettingCoroutine(hashMapOf("n" to 2)) },
        Call("POST /setting/postGeneralParams $q", BEAN) { GeneralParamsLambda(m) },
        Call("POST /setting/postJsonBody {\"j\":1}", BEAN) { JsonRequestLambda("{\"j\":1}") },
        Call("GET /setting/fetchBroadcastReminderSwitch?a=1", BEAN) { AppManager.fetchBroadcastReminderSwitch(m) },
        Call("GET /setting/getBroadcastReminderSwitch?a=1", BEAN) { broadcastReminderSwitchRequest(m) },
        Call("GET /setting/fetchShopSwitch?a=1", BEAN) { AppManager.fetchShopSwitch(m) },
        Call("GET /setting/fetchShopSwitch?$q", BEAN) { ShopSwitchRequest(m) },
        Call("GET /setting/checkSwitch?a=1", FLAG) { AppManager.checkSwitch(m) },
        Call("GET /setting/checkStatus?code=c", FLAG) { AppManager.checkStatus("c") },
        Call("GET /setting/zbidTerminal?zbid=z&terminal=1", FLAG) { zbidTerminalCoroutine("z") },
        Call("GET /setting/fetchBoolean", FLAG) { BooleanRequest() },
        Call("GET /setting/checkSwitch?$q", FLAG) { BooleanRequestLambda(m)() },
    )

    /**
     * The join calls send their one argument as a form field, jdtId or inviteCode.
     */
    @Test
    fun jdtCallsReachTheirEndpoints() = server.check(
        Call("GET /jdt/fetchJdtProjectList?a=1", BEAN) { AppManager.fetchJdtProjectList(m) },
        Call("POST /jdt/projectList {\"n\":2}", BEAN) { projectListCoroutine(hashMapOf("n" to 2)) },
        Call("GET /jdt/fetchJdtShopLink", BEAN) { AppManager.fetchJdtShopLink() },
        Call("GET /jdt/shopLink", BEAN) { shopLinkCoroutine() },
        Call("POST /jdt/joinJdt jdtId=j", BEAN) { AppManager.joinJdt("j") },
        Call("POST /jdt/joinJdtByInviteCode inviteCode=i", BEAN) { JoinJdtRequestLambda("i")() },
    )

    @Test
    fun plainPostsReachTheirEndpoints() = server.check(
        Call("POST /common/postForString a=1", TEXT) { AppManager.postForString(m) },
        Call("POST /common/submitForString a=1", TEXT) { AppManager.submitForString(m) },
        Call("POST /common/postForResult a=1", OBJECT) { AppManager.postForResult(m) },
        Call("POST /own/path raw", TEXT) {
            // A full URL is passed in, so the request goes where it points, and
            // NetWorkHttpManager's interceptor only rewrites URLs that start with the old base.
            AppManager.fetchBaseResponseString(server.url("/own/path").toString(), "raw".toRequestBody("text/plain".toMediaType()))
        },
        Call("POST /common/postHttpParamsString $q", TEXT) { HttpParamsStringLambda(m) },
        Call("POST /common/postHttpParamsObject $q", OBJECT) { HttpParamsObjectLambda(m) },
        Call("POST /common/requestString $q", TEXT) { stringRequest2(m) },
    )

    @Test
    fun failuresComeBackAsCodedResponses() = runBlocking {
        // The HttpException branch puts the exception's toString in msg: the class name, then
        // "HTTP 500", then MockWebServer's reason phrase for a 5xx.
        val http500 = "retrofit2.HttpException: HTTP 500 Server Error"
        // A body that is not JSON gives 1002, and so does a JSON array where an object is
        // expected. A 500 reply gives its status as the code. A server that takes the request but
        // never answers ends in a read timeout, 1006.
        val cases = listOf<Triple<MockResponse, suspend () -> BaseResponse<*>, Pair<String, String?>>>(
            Triple(MockResponse().setBody("not json"), { CookieRequestLambda2(m)(this) }, "1002" to RequestResponseCode.ERROR_PARSE_MSG),
            Triple(MockResponse().setBody("[1]"), { projectListCoroutine(hashMapOf()) }, "1002" to RequestResponseCode.ERROR_PARSE_MSG),
            Triple(MockResponse().setResponseCode(500), { AppManager.fetchNewUser(m) }, "500" to http500),
            Triple(MockResponse().setResponseCode(500), { BooleanRequestLambda(m)() }, "500" to http500),
            Triple(MockResponse().setResponseCode(500), { QuavomexManager.fetchSignInfo() }, "500" to http500),
            Triple(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE), { ApiManager.getUserInfo() }, "1006" to RequestResponseCode.ERROR_SOCKET_TIMEOUT_MSG),
        )
        // The cases run in order on one server, and each enqueued response serves the call right
        // after it.
        for ((response, call, expected) in cases) {
            server.enqueue(response)
            val result = call()
            // Code and message are compared as a pair, so a failure shows both.
            assertEquals(expected, result.code to result.msg)
        }
        // Binds a free loopback port, keeps its number and closes the socket, leaving a port where
        // nothing listens. A service built by NetWorkHttpManager before this still follows the
        // change, because its interceptor swaps the old base for the current baseUrl on each
        // request. This runs last so the cases above still reach the mock server.
        NetWorkHttpManager.baseUrl = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { "http://127.0.0.1:${it.localPort}/" }
        // A refused connect is a ConnectException, so the expected code is 1001 and not the
        // broader socket code 1005.
        val refused = AppManager.checkIsLogin()
        assertEquals("1001" to RequestResponseCode.ERROR_CONNECT_MSG, refused.code to refused.msg)
    }

    @Test
    fun cancelledCallsStopTheirCaller() = runBlocking {
        val calls = listOf<suspend CoroutineScope.() -> Any?>(
            { projectListCoroutine(hashMapOf()) }, { shopLinkCoroutine() }, { NewUserRequestLambda(m)(this) },
            { ParamsRequestLambda(m)(this) }, { CookieRequestLambda(m)() }, { CookieRequestLambda2(m)(this) },
            { CodeRequestLambda("c")(this) }, { LoginTokenRequestLambda("t")(this) }, { WxTokenRequest(m) },
            { LoginStatusRequestLambda()() }, { fetchHistoryTopic(m) }, { historyTopicRequest(m) },
            { fetchHistoryTopics(m) }, { HistoryTopicRequest3(m) }, { fetchLiveItems(m) },
            { AppMatchLinkRequestLambda(m)(this) }, { fetchSinkConfig("k", m) }, { BusinessManagerRequestLambda()(this) },
            { bottomNaviSettingRequest("z") }, { msgSettingCoroutine(hashMapOf()) }, { GeneralParamsLambda(m) },
            { JsonRequestLambda("{}") }, { broadcastReminderSwitchRequest(m) }, { ShopSwitchRequest(m) },
            { zbidTerminalCoroutine("z") }, { BooleanRequest() }, { BooleanRequestLambda(m)() },
            { JoinJdtRequestLambda("i")() }, { HttpParamsStringLambda(m) }, { HttpParamsObjectLambda(m) },
            { stringRequest2(m) },
        )
        // The request is at the server when its caller is cancelled; no call may hand back a response then.
        val carriedOn = mutableListOf<String?>()
        for (call in calls) {
            // NO_RESPONSE keeps the request open at the server, so the call is still suspended
            // when its job is cancelled.
            server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
            var returned = false
            // returned is read only after cancelAndJoin, whose join makes the write from the IO
            // thread visible.
            val job = launch(Dispatchers.IO) { call(); returned = true }
            // takeRequest gives null after five seconds without a request, so the !! fails the
            // test if a call never reaches the server. Waiting here also makes sure the cancel
            // lands while the request is in flight.
            val path = server.takeRequest(5, TimeUnit.SECONDS)!!.path
            job.cancelAndJoin()
            // Paths are collected rather than asserted one at a time, so a failure lists every
            // call that carried on.
            if (returned) carriedOn += path
        }
        assertEquals(emptyList<String>(), carriedOn)
    }
}
