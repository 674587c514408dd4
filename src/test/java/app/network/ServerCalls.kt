package app.network

import com.vellevik.lib_base.network.BaseResponse
import com.vellevik.lib_base.network.NetWorkHttpManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import utils.GsonUtils

/** Data the server answers with: a cookie, an empty bean, a flag, a string, a list, an object. */
const val COOKIE = """{"nickname":"n","headimgurl":"h"}"""
const val BEAN = "{}"
const val FLAG = "true"
const val TEXT = "\"s\""
const val LIST = "[{}]"
const val OBJECT = """{"k":"v"}"""

/** A call, the request line (and body) it must send, and the data the server answers it with. */
class Call(val sent: String, val data: String, val bare: Boolean = false, val run: suspend CoroutineScope.() -> Any?)

/** A MockWebServer on loopback that the network layer is pointed at. */
fun startServer(): MockWebServer = MockWebServer().apply {
    start()
    NetWorkHttpManager.baseUrl = url("/").toString()
}

/** Makes each call, checking what reached the server and that the data came back decoded. */
fun MockWebServer.check(vararg calls: Call) = runBlocking {
    for (call in calls) {
        val body = if (call.bare) call.data else """{"isSuccess":true,"code":"0","dataObj":${call.data},"msg":"ok"}"""
        enqueue(MockResponse().setBody(body))
        val result = call.run(this)
        val request = takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals(call.sent, "${request.method} ${request.path} ${request.body.readUtf8()}".trim())
        val data = if (result is BaseResponse<*>) result.also { assertTrue(call.sent, it.isSuccess) }.dataObj else result
        assertEquals(call.sent, call.data, GsonUtils.toJson(data))
    }
}
