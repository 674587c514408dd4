package com.gardeto.nj.shop.invoice.bean

/**
 * 发票表单状态
 */
data class InvoiceFormState(
    val title: String = "",
    val amount: String = "",
    val invoiceDate: String = "",
    val invoiceType: String = "",
    val taxNo: String = "",
    val filePath: String = ""
)
