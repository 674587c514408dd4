/*
 * BaseFragment calls initViews to attach the adapter and both add buttons, then observeViewModel
 * to follow the invoice list. Every onResume asks the view model to reload. Each new list replaces
 * the adapter's rows and switches between the list and the empty view. Row taps and both add
 * buttons go through openInvoice, which starts AddInvoiceActivity.
 */
package com.gardeto.nj.shop.invoice.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardeto.nj.shop.invoice.bean.InvoiceEntity
import com.norvovia.databinding.FragmentInvoiceEntryBinding
import com.vellevik.lib_base.base.BaseFragment

/**
 * 发票列表：最新在前，无发票时显示空视图；点击行进入编辑，添加按钮进入新增
 */
class InvoiceEntryFragment : BaseFragment<InvoiceViewModel, FragmentInvoiceEntryBinding>() {

    /**
     * Created with the fragment, not its view, so the same adapter and its last list are
     * reattached when the view is rebuilt.
     */
    private val adapter = InvoiceAdapter { openInvoice(it) }

    override fun getViewModelClass() = InvoiceViewModel::class.java
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentInvoiceEntryBinding.inflate(inflater, container, false)

    override fun initViews() {
        binding.rvInvoices.layoutManager = LinearLayoutManager(context)
        binding.rvInvoices.adapter = adapter
        binding.btnAddInvoiceTop.setOnClickListener { openInvoice(null) }
        binding.btnAddInvoiceEmpty.setOnClickListener { openInvoice(null) }
    }

    override fun observeViewModel() {
        // The observer is tied to the view's lifecycle, so it is removed in onDestroyView and a
        // rebuilt view receives the latest list again.
        viewModel.invoices.observe(viewLifecycleOwner) { list ->
            adapter.updateItems(list)
            binding.llEmptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            binding.rvInvoices.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so an invoice added or edited in AddInvoiceActivity
        // shows up without a manual refresh.
        viewModel.loadInvoices()
    }

    /** 无参数为新增；带 "invoice_data" 为编辑 */
    private fun openInvoice(invoice: InvoiceEntity?) {
        val intent = Intent(requireContext(), AddInvoiceActivity::class.java)
        if (invoice != null) intent.putExtra("invoice_data", invoice)
        startActivity(intent)
    }

    private class InvoiceAdapter(
        private val onClick: (InvoiceEntity) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var items: List<InvoiceEntity> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)
            // The built-in two-line layout needs no holder fields, so an empty anonymous holder is
            // enough.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = item.title
            holder.itemView.findViewById<TextView>(android.R.id.text2).text =
                "¥${item.amount}  ${item.invoiceDate}  ${item.invoiceType}"
            holder.itemView.setOnClickListener { onClick(item) }
        }

        override fun getItemCount(): Int = items.size

        fun updateItems(newItems: List<InvoiceEntity>) {
            items = newItems
            // Redraws every row without a diff.
            notifyDataSetChanged()
        }
    }
}
