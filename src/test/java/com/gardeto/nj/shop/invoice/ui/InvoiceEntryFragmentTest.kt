/*
 * Hosts InvoiceEntryFragment in a bare AppCompatActivity and checks its empty view and its two add
 * buttons. It also checks that the list shows stored invoices by createdAt with the newest first,
 * reloads on resume, and opens AddInvoiceActivity with the clicked invoice.
 */
package com.gardeto.nj.shop.invoice.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gardeto.nj.shop.invoice.bean.InvoiceEntity
import com.gardeto.nj.shop.invoice.bean.InvoiceLocalRepository
import com.norvovia.databinding.FragmentInvoiceEntryBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InvoiceEntryFragmentTest {

    /**
     * The title doubles as the id, so different titles give distinct records. Calling this again
     * with the same arguments rebuilds the entity for the final comparison.
     */
    private fun invoice(title: String, createdAt: Long) =
        InvoiceEntity(title, title, 10.0, "2024-01-01", "电子发票", "", "", createdAt, createdAt)

    @Test
    fun listShowsInvoicesNewestFirstReloadsOnResumeAndOpensTheEditor() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val fragment = InvoiceEntryFragment()
        // commitNow attaches the fragment synchronously, so its view exists for bind on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val b = FragmentInvoiceEntryBinding.bind(fragment.requireView())
        assertEquals(View.VISIBLE, b.llEmptyView.visibility)
        b.btnAddInvoiceEmpty.performClick()
        b.btnAddInvoiceTop.performClick()
        // Both buttons start AddInvoiceActivity without invoice_data, which is the add mode, and
        // the two started intents are taken in click order.
        for (i in 1..2) {
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(AddInvoiceActivity::class.java.name, started.component?.className)
            assertEquals(false, started.hasExtra("invoice_data"))
        }

        val repo = InvoiceLocalRepository(activity)
        // new is added first but has the later createdAt, so the expected order comes from the
        // timestamp, not from insertion.
        repo.add(invoice("new", 2L))
        repo.add(invoice("old", 1L))
        // The records were added directly through the repository, so pausing and resuming is what
        // makes the fragment reload them.
        controller.pause().resume()
        assertEquals(View.GONE, b.llEmptyView.visibility)
        // Measure and layout are needed before view holders exist at adapter positions 0 and 1.
        b.rvInvoices.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        b.rvInvoices.layout(0, 0, 320, 400)
        val rows = (0..1).map { b.rvInvoices.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("new", "old"), rows.map { it.findViewById<TextView>(android.R.id.text1).text.toString() })
        // The second line joins a ¥-prefixed amount, the date and the type with two spaces each,
        // and 10.0 is printed as a plain double.
        assertEquals("¥10.0  2024-01-01  电子发票", rows[0].findViewById<TextView>(android.R.id.text2).text.toString())

        rows[1].performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(invoice("old", 1L), edit.getParcelableExtra<InvoiceEntity>("invoice_data"))
    }
}
