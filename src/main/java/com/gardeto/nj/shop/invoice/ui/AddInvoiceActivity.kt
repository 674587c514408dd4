/*
 * A single screen that creates a new invoice, or edits the one passed in as the "invoice_data"
 * extra. Whether editInvoice is null picks the mode for loading, saving and deleting. initData
 * fills the form, and initView wires the date picker, image picker, save, delete and preview
 * clicks. A picked image is copied into app storage, and that copy's path is stored with the
 * invoice. Saving validates the form, builds an InvoiceEntity and calls add or update on
 * InvoiceLocalRepository. The screen closes only when that call succeeds.
 */
package com.gardeto.nj.shop.invoice.ui

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.vellevik.lib_base.base.BaseActivity
import com.norvovia.databinding.ActivityAddInvoiceBinding
import com.gardeto.nj.shop.invoice.bean.InvoiceEntity
import com.gardeto.nj.shop.invoice.bean.InvoiceFormState
import com.gardeto.nj.shop.invoice.bean.InvoiceLocalRepository
import logging.TraceLog
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

class AddInvoiceActivity : BaseActivity<InvoiceViewModel, ActivityAddInvoiceBinding>() {

    /**
     * Null means create mode; set once from the intent in initData.
     */
    var editInvoice: InvoiceEntity? = null

    /**
     * List positions are the spinner positions, so initData can select a stored type by its index
     * here.
     */
    val invoiceTypes = listOf("电子发票", "普通发票", "专用发票")

    /**
     * An empty string means no attachment; onAttachmentClick and the preview both rely on that.
     */
    var attachmentPath: String = ""
    /**
     * Starts as the current time and is replaced by the stored date or by the picker.
     */
    var invoiceDateMillis: Long = System.currentTimeMillis()

    // 图片选择器
    val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                // A null Uri, for example when the picker is dismissed, leaves the current
                // attachment as it is. The path and preview change only when the copy returns a
                // non-empty path.
                val saved = saveAttachment(uri)
                if (saved.isNotEmpty()) {
                    attachmentPath = saved
                    showAttachmentPreview(saved)
                } else {
                    TraceLog.show("附件保存失败")
                }
            }
        }

    /**
     * Copies the picked content into filesDir/invoice/attachments under a name built from the
     * current time in milliseconds. It returns the absolute path, or "" on any exception.
     */
    fun saveAttachment(uri: Uri): String {
        return try {
            val dir = File(filesDir, "invoice/attachments")
            if (!dir.exists()) dir.mkdirs()
            val file = File(dir, "invoice_${System.currentTimeMillis()}.jpg")
            // If the resolver gives no stream, "" is returned before any output file is opened.
            contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            } ?: return ""
            file.absolutePath
        } catch (e: Exception) {
            ""
        }
    }

    override fun initData() {
        // Present only when the screen is opened for editing; otherwise create mode.
        val invoice = intent.getParcelableExtra<InvoiceEntity>("invoice_data")
        editInvoice = invoice
        if (invoice != null) {
            getBinding().tvPageTitle.text = "编辑发票"
            getBinding().etInvoiceTitle.setText(invoice.title)
            getBinding().etInvoiceAmount.setText(invoice.amount.toString())
            getBinding().etTaxNo.setText(invoice.taxNo)
            // Parses the stored date back to millis so the date picker opens on it. On a parse
            // failure the label still shows the stored text, but the picker starts from now.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            try {
                sdf.parse(invoice.invoiceDate)?.let { invoiceDateMillis = it.time }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            getBinding().tvInvoiceDate.text = invoice.invoiceDate

            // indexOf gives -1 for a type not in invoiceTypes, and the spinner then keeps its
            // default position.
            val typeIndex = invoiceTypes.indexOf(invoice.invoiceType)
            if (typeIndex >= 0) {
                getBinding().spInvoiceType.setSelection(typeIndex)
            }

            if (invoice.filePath.isNotEmpty()) {
                attachmentPath = invoice.filePath
                showAttachmentPreview(invoice.filePath)
            }

            // 编辑模式下显示删除按钮
            getBinding().btnDelete.visibility = View.VISIBLE
        } else {
            // In create mode the label starts as today's date, for example "2024-03-09" style
            // yyyy-MM-dd text.
            getBinding().tvInvoiceDate.text = formatDate(invoiceDateMillis)
        }
    }

    override fun initView() {
        // 设置发票类型下拉框
        val typeAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            invoiceTypes
        )
        getBinding().spInvoiceType.adapter = typeAdapter

        getBinding().ivBack.setOnClickListener { finish() }

        // 日期选择
        getBinding().tvInvoiceDate.setOnClickListener { onDatePickerClick(it) }

        // 附件选择
        getBinding().btnSelectAttachment.setOnClickListener { onPickImageClick(it) }

        // 保存
        getBinding().btnSaveInvoice.setOnClickListener { onSaveClick(it) }

        // 删除
        getBinding().btnDelete.setOnClickListener { onDeleteClick(it) }

        // 点击预览图查看大图
        getBinding().ivAttachmentPreview.setOnClickListener { onAttachmentClick(it) }
    }

    fun onDatePickerClick(view: View) {
        showDatePicker()
    }

    fun onPickImageClick(view: View) {
        // Limits the picker to image MIME types; the result arrives in pickImageLauncher's
        // callback.
        pickImageLauncher.launch("image/*")
    }

    fun onSaveClick(view: View) {
        saveInvoice()
    }

    fun onDeleteClick(view: View) {
        showDeleteConfirmDialog()
    }

    fun onAttachmentClick(view: View) {
        // Does nothing while no attachment has been chosen.
        if (attachmentPath.isNotEmpty()) {
            showFullscreenImage(attachmentPath)
        }
    }

    fun showDatePicker() {
        val calendar = Calendar.getInstance()
        // Opens the picker on the currently chosen date rather than today.
        calendar.timeInMillis = invoiceDateMillis

        DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                val cal = Calendar.getInstance()
                // DatePickerDialog reports a zero-based month, the same as Calendar.set expects,
                // so no adjustment is needed. The time of day stays at now, but only the date
                // reaches the label.
                cal.set(year, month, dayOfMonth)
                invoiceDateMillis = cal.timeInMillis
                getBinding().tvInvoiceDate.text = formatDate(invoiceDateMillis)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    fun showFullscreenImage(path: String) {
        // Full-screen dialog showing the image; tapping the image closes it.
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val imageView = ImageView(this)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        Glide.with(this).load(path).into(imageView)
        imageView.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(imageView)
        dialog.show()
    }

    fun showAttachmentPreview(path: String) {
        getBinding().ivAttachmentPreview.visibility = View.VISIBLE
        getBinding().btnSelectAttachment.text = "重新选择"
        // CenterCrop runs before RoundedCorners(16), so the 16-pixel corners are cut from the
        // cropped image.
        Glide.with(this).load(path).transform(CenterCrop(), RoundedCorners(16)).into(getBinding().ivAttachmentPreview)
    }

    fun showDeleteConfirmDialog() {
        AlertDialog.Builder(this)
            .setTitle("删除发票")
            .setMessage("确定要删除这条发票记录吗？")
            .setPositiveButton("删除") { _, _ ->
                val invoice = editInvoice ?: return@setPositiveButton
                // Deletes by the id of the invoice that was opened, and stays on the screen with a
                // message if delete returns false.
                val repo = InvoiceLocalRepository(this)
                if (repo.delete(invoice.id)) {
                    TraceLog.show("已删除")
                    finish()
                } else {
                    TraceLog.show("删除失败")
                }
            }
            .setNegativeButton("取消", null)
            .show()
    }

    fun saveInvoice() {
        // The spinner falls back to the first type when it has no selection.
        val formState = InvoiceFormState(
            title = getBinding().etInvoiceTitle.text.toString().trim(),
            amount = getBinding().etInvoiceAmount.text.toString().trim(),
            invoiceDate = getBinding().tvInvoiceDate.text.toString().trim(),
            invoiceType = getBinding().spInvoiceType.selectedItem?.toString() ?: invoiceTypes.first(),
            taxNo = getBinding().etTaxNo.text.toString().trim(),
            filePath = attachmentPath
        )

        // 验证
        if (formState.title.isBlank()) {
            TraceLog.show("请填写发票标题")
            return
        }

        // Accepts "12.50" as 12.5; rejects "abc", "0" and "-3".
        val amount = formState.amount.toDoubleOrNull()
        if (amount == null || amount <= 0) {
            TraceLog.show("请输入正确金额")
            return
        }

        // The saved date is this label's text, not invoiceDateMillis, so it is whatever initData
        // or the picker last wrote there.
        if (formState.invoiceDate.isBlank()) {
            TraceLog.show("请选择开票日期")
            return
        }

        val now = System.currentTimeMillis()
        // copy keeps the id, so update can find the record, and keeps createdAt, so the
        // newest-first order is unchanged. A new record gets a random UUID and uses the same now
        // for both timestamps.
        val invoiceEntity = if (editInvoice != null) {
            editInvoice!!.copy(
                title = formState.title,
                amount = amount,
                invoiceDate = formState.invoiceDate,
                invoiceType = formState.invoiceType,
                taxNo = formState.taxNo,
                filePath = formState.filePath,
                updatedAt = now
            )
        } else {
            InvoiceEntity(
                id = UUID.randomUUID().toString(),
                title = formState.title,
                amount = amount,
                invoiceDate = formState.invoiceDate,
                invoiceType = formState.invoiceType,
                taxNo = formState.taxNo,
                filePath = formState.filePath,
                createdAt = now,
                updatedAt = now
            )
        }

        val repo = InvoiceLocalRepository(this)
        val success = if (editInvoice != null) {
            repo.update(invoiceEntity)
        } else {
            repo.add(invoiceEntity)
        }

        // On failure the screen stays open, so the entered form is not lost.
        if (success) {
            TraceLog.show("发票保存成功")
            finish()
        } else {
            TraceLog.show("发票保存失败，请重试")
        }
    }

    /**
     * Uses the same yyyy-MM-dd pattern that initData parses, so a stored date round-trips to
     * millis.
     */
    fun formatDate(millis: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(java.util.Date(millis))
    }

    override fun getViewModelClass(): Class<InvoiceViewModel> = InvoiceViewModel::class.java

    override fun inflateBinding(): ActivityAddInvoiceBinding {
        return ActivityAddInvoiceBinding.inflate(layoutInflater)
    }

    /**
     * Pads the given view by the system bar insets so content is not drawn under the status and
     * navigation bars. It returns the insets unchanged.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }
}
