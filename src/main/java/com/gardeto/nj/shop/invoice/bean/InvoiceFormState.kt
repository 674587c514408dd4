package com.gardeto.nj.shop.invoice.bean

import androidx.compose.runtime.internal.StabilityInferred

/**
 * 发票表单状态
 */
@StabilityInferred(parameters = 1)
data class InvoiceFormState(
    val title: String = "",
    val amount: String = "",
    val invoiceDate: String = "",
    val invoiceType: String = "",
    val taxNo: String = "",
    val filePath: String = ""
)
