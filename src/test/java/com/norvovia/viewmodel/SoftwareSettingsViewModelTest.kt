/*
 * Runs SoftwareSettingsViewModel.syncCookie against a MockWebServer. It checks the request sent,
 * the nickname and avatar written to KvStore, the update events emitted, and that loading ends
 * false after both a success and a failure reply.
 */
package com.norvovia.viewmodel

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.startServer
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.KvStore
import storage.UserSession

@RunWith(RobolectricTestRunner::class)
class SoftwareSettingsViewModelTest {

    private val viewModel = SoftwareSettingsViewModel()
    private val events = mutableListOf<Boolean>()

    /**
     * loading is updated through the main looper, so the loop idles the looper every 10 ms until
     * loading is false or five seconds pass. The final assert fails on a timeout.
     */
    private fun syncAndWait() {
        viewModel.syncCookie()
        val end = System.currentTimeMillis() + 5000
        while (viewModel.loading.value != false && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun syncCookieKeepsTheReturnedNameAndAvatarAndEndsLoadingEitherWay() {
        val server = startServer()
        KvStore.put(UserSession.KEY_COOKIE, "c1")
        // The collector runs in the view model's own scope, so events from both syncs are
        // recorded.
        viewModel.viewModelScope.launch { viewModel.updateEvents.collect { events += it } }
        server.enqueue(MockResponse().setBody("""{"isSuccess":true,"code":"0","dataObj":{"nickname":"Ann","headimgurl":"a.png"}}"""))
        syncAndWait()
        // The cookie stored under KEY_COOKIE is sent as cookieVal in a JSON POST body.
        assertEquals("POST /user/syncCookie {\"cookieVal\":\"c1\"}", server.takeRequest().let { "${it.method} ${it.path} ${it.body.readUtf8()}" })
        assertEquals("Ann" to "a.png", KvStore.getString("vz_nickname") to KvStore.getString("vz_headimgurl"))
        assertEquals(listOf(true), events)

        // With isSuccess false, Bob must not replace the stored nickname, and no second event may
        // be emitted.
        server.enqueue(MockResponse().setBody("""{"isSuccess":false,"code":"9","dataObj":{"nickname":"Bob"}}"""))
        syncAndWait()
        assertEquals("Ann", KvStore.getString("vz_nickname"))
        assertEquals(listOf(true), events)
        server.shutdown()
    }
}
