/*
 * Checks that each QuavomexManager call reaches its shortplay path with the expected method, query
 * or JSON body. It uses the shared check helper, which answers each call with a success envelope
 * wrapping the listed data and then compares the data that comes back decoded.
 */
package quavomex

import app.network.BEAN
import app.network.Call
import app.network.OBJECT
import app.network.check
import app.network.startServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.KvStore
import storage.UserSession
import vzan.live.chuan_shan_jia.bean.QuavomexReportUnlockData
import vzan.live.chuan_shan_jia.bean.UpdateRecordsBean

@RunWith(RobolectricTestRunner::class)
class QuavomexManagerTest {

    private val server = startServer()
    /**
     * As the expected lines show, this map becomes the query on GET calls and the JSON body on
     * POST calls.
     */
    private val m = mapOf("a" to "1")

    @After
    fun stop() = server.shutdown()

    @Test
    fun shortPlayCallsReachTheirEndpoints() = server.check(
        Call("GET /shortplay/fetchQuavomexData?a=1", OBJECT) { QuavomexManager.fetchQuavomexData(m) },
        Call("GET /shortplay/fetchRecordIds", "[7]") { QuavomexManager.fetchRecordIds() },
        Call("GET /shortplay/fetchPointsConfig?a=1", BEAN) { QuavomexManager.fetchPointsConfig(m) },
        Call("GET /shortplay/fetchSignInfo", BEAN) { QuavomexManager.fetchSignInfo() },
        Call("GET /shortplay/fetchNames?zbId=z&names=x", "[\"x\"]") {
            // fetchNames sends the zbId stored in KvStore as its zbId query, so it is stored
            // first.
            KvStore.put(UserSession.KEY_ZBID, "z")
            QuavomexManager.fetchNames("x")
        },
        Call("POST /shortplay/uploadUpdateRecords {}", OBJECT) { QuavomexManager.uploadUpdateRecords(UpdateRecordsBean()) },
        Call("POST /shortplay/reportUnlock {}", OBJECT) { QuavomexManager.reportUnlock(QuavomexReportUnlockData()) },
        Call("POST /shortplay/fetchShortPlayList {\"a\":\"1\"}", BEAN) { QuavomexManager.fetchShortPlayList(m) },
        Call("GET /shortplay/fetchShortPlayDetail?a=1", BEAN) { QuavomexManager.fetchShortPlayDetail(m) },
    )
}
