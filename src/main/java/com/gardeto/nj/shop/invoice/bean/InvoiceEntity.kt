package com.gardeto.nj.shop.invoice.bean

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * 发票实体
 */
@Parcelize
@StabilityInferred(parameters = 1)
data class InvoiceEntity(
    val id: String,
    val title: String,
    val amount: Double,
    val invoiceDate: String,
    val invoiceType: String,
    val taxNo: String,
    val filePath: String,
    val createdAt: Long,
    val updatedAt: Long
) : Parcelable
