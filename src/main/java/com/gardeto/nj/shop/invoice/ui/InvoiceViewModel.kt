/*
 * loadInvoices reads the whole list from the repository on the calling thread and sets it as the
 * LiveData value, which must be done on the main thread.
 */
package com.gardeto.nj.shop.invoice.ui

import androidx.lifecycle.MutableLiveData
import com.gardeto.nj.shop.invoice.bean.InvoiceEntity
import com.gardeto.nj.shop.invoice.bean.InvoiceLocalRepository
import com.vellevik.lib_base.base.BaseViewModel
import core.AppContextHolder

/**
 * 发票 ViewModel：列表从本地仓库加载发票（最新在前）
 */
class InvoiceViewModel : BaseViewModel() {

    private val repository = InvoiceLocalRepository(AppContextHolder.getContext())

    val invoices = MutableLiveData<List<InvoiceEntity>>()

    fun loadInvoices() {
        invoices.value = repository.getAll()
    }
}
