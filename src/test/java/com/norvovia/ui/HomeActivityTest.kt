/*
 * Checks that the launcher intent resolves to HomeActivity and that HomeActivity starts on the
 * health log and switches to the invoice tab. It also checks that the add button starts
 * AddHealthRecordActivity and that system bar insets reach the hosted fragment's root as padding.
 */
package com.norvovia.ui

import android.content.Intent
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.robolectric.RuntimeEnvironment
import com.gardeto.nj.shop.health.ui.activity.AddHealthRecordActivity
import com.gardeto.nj.shop.health.ui.fragment.HealthLogFragment
import com.gardeto.nj.shop.invoice.ui.InvoiceEntryFragment
import com.norvovia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun launcherStartsHomeWhichHostsTheHealthLogAndInvoicesAndOpensAddRecord() {
        val context = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // single() fails if this package declares no launcher activity or more than one.
        assertEquals(HomeActivity::class.java.name, context.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragment_container) is HealthLogFragment)
        home.getBinding().tvTabInvoice.performClick()
        // The switch to the invoice tab may not complete within the click, so the test waits for
        // the container to hold the invoice fragment.
        idleUntil { home.supportFragmentManager.findFragmentById(R.id.fragment_container) is InvoiceEntryFragment }
        home.getBinding().tvAddHealthRecord.performClick()
        assertEquals(AddHealthRecordActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun insetsReachTheHostedFragmentAsPadding() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val fragmentRoot = home.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
        // The insets are left 5, top 40, right 7 and bottom 0, and the fragment root is expected
        // to take the first three as padding.
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(5, 40, 7, 0))
            .build()
        // The insets are dispatched at the activity's binding root, so they have to pass down
        // through the container to reach the fragment.
        ViewCompat.dispatchApplyWindowInsets(home.getBinding().root, insets)
        idleUntil { fragmentRoot.paddingTop == 40 }
        assertEquals(listOf(5, 7), listOf(fragmentRoot.paddingLeft, fragmentRoot.paddingRight))
    }
}
