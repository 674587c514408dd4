/*
 * Tests AddInvoiceActivity together with InvoiceLocalRepository in Robolectric's app storage.
 * Opened without an extra, the screen adds an invoice. Given an InvoiceEntity under invoice_data,
 * it edits that record, shows a delete button, and keeps the record's id and createdAt. Other
 * tests pick an image through a faked activity result and content resolver, walk through the
 * validation toasts in order, and save an edited invoice that was never stored.
 */
package com.gardeto.nj.shop.invoice.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.gardeto.nj.shop.invoice.bean.InvoiceEntity
import com.gardeto.nj.shop.invoice.bean.InvoiceLocalRepository
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AddInvoiceActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val repo = InvoiceLocalRepository(app)
    /**
     * Uses the yyyy-MM-dd pattern and the default locale, so it can be compared with the date a
     * new invoice is saved with when the date field is left alone.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    /**
     * The attachment path is not a real file, yet the edit test expects the preview to be visible
     * because the path is not empty.
     */
    private val stored = InvoiceEntity("id-1", "办公用品", 88.5, "2024-03-05", "专用发票", "TX1", "/none.jpg", 1000L, 1000L)

    private fun open(invoice: InvoiceEntity? = null): AddInvoiceActivity {
        val intent = Intent(app, AddInvoiceActivity::class.java)
        // Passing an invoice under this key is what switches the screen into edit mode.
        if (invoice != null) intent.putExtra("invoice_data", invoice)
        return Robolectric.buildActivity(AddInvoiceActivity::class.java, intent).setup().get()
    }

    @Test
    fun addStoresTheInvoiceDatedTodayAndCloses() {
        val activity = open()
        val b = activity.getBinding()
        b.etInvoiceTitle.setText("餐费")
        b.etInvoiceAmount.setText("12.50")
        // In this test, spinner position 1 is saved as 普通发票.
        b.spInvoiceType.setSelection(1)
        b.btnSaveInvoice.performClick()
        assertEquals("发票保存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        val saved = repo.getAll().single()
        // The text 12.50 is stored as the double 12.5, and the date was never set, so it is
        // today's.
        assertEquals(listOf("餐费", 12.5, today, "普通发票"), listOf(saved.title, saved.amount, saved.invoiceDate, saved.invoiceType))
    }

    @Test
    fun editUpdatesTheSameRecordAndDeleteRemovesItAfterConfirming() {
        repo.add(stored)
        val activity = open(stored)
        val b = activity.getBinding()
        assertEquals("编辑发票", b.tvPageTitle.text.toString())
        assertEquals(listOf("办公用品", "88.5", "2024-03-05", "TX1", "专用发票"), listOf(b.etInvoiceTitle.text.toString(),
            b.etInvoiceAmount.text.toString(), b.tvInvoiceDate.text.toString(), b.etTaxNo.text.toString(), b.spInvoiceType.selectedItem))
        assertEquals(View.VISIBLE, b.ivAttachmentPreview.visibility)
        assertEquals(View.VISIBLE, b.btnDelete.visibility)
        b.etInvoiceTitle.setText("差旅")
        b.btnSaveInvoice.performClick()
        assertTrue(activity.isFinishing)
        val saved = repo.getAll().single()
        // id and createdAt are unchanged and single() finds exactly one record, so the save
        // replaced the stored invoice rather than adding a second one.
        assertEquals(listOf("id-1", 1000L, "差旅"), listOf(saved.id, saved.createdAt, saved.title))

        val again = open(saved)
        again.getBinding().btnDelete.performClick()
        // Delete asks for confirmation first. The record is removed only after the positive
        // button, and the looper is idled so the posted work runs before the check.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("确定要删除这条发票记录吗？", shadowOf(dialog).message.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(repo.getAll().isEmpty())
        assertTrue(again.isFinishing)
    }

    private fun pick(activity: AddInvoiceActivity, uri: Uri) {
        activity.getBinding().btnSelectAttachment.performClick()
        // The picker request is taken from the shadow and answered with RESULT_OK carrying the
        // Uri, as a picker app would.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun pickedImageIsCopiedPreviewedAndOpensFullScreenAndAFailedCopyIsTold() {
        val activity = open()
        val uri = Uri.parse("content://pictures/1")
        // The content resolver shadow serves these three bytes for this Uri, and the copied file
        // must hold exactly them.
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        pick(activity, uri)
        val file = File(activity.attachmentPath)
        // Copies are written under filesDir/invoice/attachments, and attachmentPath holds the
        // copy's path.
        assertEquals(File(activity.filesDir, "invoice/attachments"), file.parentFile)
        assertArrayEquals(byteArrayOf(1, 2, 3), file.readBytes())
        assertEquals(View.VISIBLE, activity.getBinding().ivAttachmentPreview.visibility)
        activity.getBinding().ivAttachmentPreview.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // No stream is registered for this Uri, so the copy fails and the failure toast is shown.
        pick(activity, Uri.parse("content://pictures/unreadable"))
        assertEquals("附件保存失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun saveNamesTheFirstWrongFieldAndStoresNothing() {
        val activity = open()
        val b = activity.getBinding()
        // All three fields are set on every call so that only one is wrong at a time. The toast
        // that comes back names the first check that failed.
        fun saveWith(title: String, amount: String, date: String): String {
            b.etInvoiceTitle.setText(title)
            b.etInvoiceAmount.setText(amount)
            b.tvInvoiceDate.text = date
            b.btnSaveInvoice.performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        // The checks run in this order: a title that is blank (a single space counts), then an
        // amount that is not a number or is 0, then an empty date.
        assertEquals("请填写发票标题", saveWith(" ", "10", today))
        assertEquals("请输入正确金额", saveWith("餐费", "abc", today))
        assertEquals("请输入正确金额", saveWith("餐费", "0", today))
        assertEquals("请选择开票日期", saveWith("餐费", "10", ""))
        assertFalse(activity.isFinishing)
        assertTrue(repo.getAll().isEmpty())
    }

    @Test
    fun savingAnInvoiceNoLongerStoredFailsAndKeepsTheScreen() {
        // The repository is empty here, so saving the opened invoice finds no record to replace.
        // The screen stays open and shows the retry toast.
        val activity = open(stored)
        activity.getBinding().btnSaveInvoice.performClick()
        assertEquals("发票保存失败，请重试", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The failed save stored nothing, so update still finds no record with this id.
        assertFalse(repo.update(stored))
    }
}
