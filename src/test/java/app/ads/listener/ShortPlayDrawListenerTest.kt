/*
 * Checks under Robolectric that ShortPlayDrawListener writes one log line per feed callback under
 * the tag "Draw ==>", and that createCustomView builds a title view from the same title key and
 * tv_title view that ShortPlayItemBinder uses.
 */
package app.ads.listener

import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.norvovia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ShortPlayDrawListenerTest {

    private val listener = ShortPlayDrawListener()

    @Test
    fun eachCallbackIsLoggedWithItsArgumentsExceptDurationChange() {
        // A single entry keeps the map's toString short, {id=7}, so the expected log lines can
        // spell it out.
        val map = mapOf<String?, Any?>("id" to 7)
        listener.onDJXPageChange(1, map)
        listener.onDJXVideoPlay(map)
        listener.onDJXVideoPause(map)
        listener.onDJXVideoCompletion(map)
        listener.onDJXVideoContinue(map)
        listener.onDJXVideoOver(map)
        listener.onDJXSeekTo(2, 300L)
        listener.onDJXRequestStart(map)
        listener.onDJXRequestSuccess(listOf(map))
        listener.onDJXRequestFail(500, "err", map)
        listener.onChannelTabChange(3)
        listener.onDJXClose()
        listener.onDJXRefreshFinish()
        listener.onDJXReportResult(true, map)
        // This call is last, and its line is missing from the expected list. Since the list must
        // match exactly, the duration change must log nothing under the tag.
        listener.onDurationChange(99L)

        // Each line has the form "name p0 = x ,p1 = y". Callbacks without arguments log just their
        // name, and a list argument prints as [{id=7}]. ShadowLog keeps the lines in call order.
        assertEquals(
            listOf(
                "onDJXPageChange p0 = 1 ,p1 = {id=7}", "onDJXVideoPlay p0 = {id=7}",
                "onDJXVideoPause p0 = {id=7}", "onDJXVideoCompletion p0 = {id=7}",
                "onDJXVideoContinue p0 = {id=7}", "onDJXVideoOver p0 = {id=7}", "onDJXSeekTo p0 = 2 ,p1 = 300",
                "onDJXRequestStart p0 = {id=7}", "onDJXRequestSuccess p0 = [{id=7}]",
                "onDJXRequestFail p0 = 500 ,p1 = err ,p2 = {id=7}", "onChannelTabChange p0 = 3", "onDJXClose",
                "onDJXRefreshFinish", "onDJXReportResult p0 = true ,p1 = {id=7}"
            ),
            ShadowLog.getLogsForTag("Draw ==>").map { it.msg }
        )
    }

    @Test
    fun customViewShowsTheTitleOrFallsBackToTheBaseView() {
        val group = FrameLayout(RuntimeEnvironment.getApplication())
        // The !! fails the test if a map that carries a title still gives no view.
        val view = listener.createCustomView(group, mapOf("title" to "Episode 1"))!!

        assertEquals("Episode 1", view.findViewById<TextView>(R.id.tv_title).text.toString())
        // The view is inflated without being attached, so the group does not own it yet.
        assertNull(view.parent)
        // A map without a title, a null group and a null map each give null rather than a view.
        assertNull(listener.createCustomView(group, mapOf("id" to 1)))
        assertNull(listener.createCustomView(null, mapOf("title" to "Episode 1")))
        assertNull(listener.createCustomView(group, null))
    }
}
