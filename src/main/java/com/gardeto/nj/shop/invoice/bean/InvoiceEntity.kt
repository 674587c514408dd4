package com.gardeto.nj.shop.invoice.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 发票实体
 */
@Parcelize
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
