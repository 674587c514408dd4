/*
 * Shows a list of HealthRecord rows with date, blood pressure, weight, blood lipids and an
 * optional note, and reports delete taps back through onDeleteClick. The list is passed in once
 * and replaced wholesale by updateItems, which redraws every row. Each row is filled by
 * RecordViewHolder.bind, which shows "--" where a value is not positive.
 */
package com.gardeto.nj.shop.health.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvovia.databinding.ItemHealthRecordBinding
import com.gardeto.nj.shop.health.bean.HealthRecord
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HealthRecordAdapter(
    private var items: List<HealthRecord>,
    private val onDeleteClick: (HealthRecord) -> Unit
) : RecyclerView.Adapter<HealthRecordAdapter.RecordViewHolder>() {

    inner class RecordViewHolder(val binding: ItemHealthRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HealthRecord) {
            // The date is read as epoch milliseconds and printed as year-month-day hour:minute; a
            // new formatter is built on every bind.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            binding.tvDate.text = sdf.format(Date(item.date))

            // Both numbers show if either one is positive, so systolic 120 with diastolic 0 prints
            // "120" and "0".
            if (item.systolic > 0 || item.diastolic > 0) {
                binding.tvSystolic.text = item.systolic.toString()
                binding.tvDiastolic.text = item.diastolic.toString()
                if (item.isBloodPressureNormal()) {
                    binding.tvSystolic.setTextColor(Color.parseColor("#1C1C1E"))
                    binding.tvDiastolic.setTextColor(Color.parseColor("#1C1C1E"))
                } else {
                    binding.tvSystolic.setTextColor(Color.parseColor("#FF3B30"))
                    binding.tvDiastolic.setTextColor(Color.parseColor("#FF3B30"))
                }
            } else {
                binding.tvSystolic.text = "--"
                binding.tvDiastolic.text = "--"
            }

            if (item.weight > 0) {
                // String.format without a Locale uses the default one, so 72.46 becomes "72.5" or
                // "72,5" depending on device settings.
                binding.tvWeight.text = String.format("%.1f", item.weight)
            } else {
                binding.tvWeight.text = "--"
            }

            if (item.bloodLipids > 0) {
                binding.tvLipids.text = String.format("%.1f", item.bloodLipids)
            } else {
                binding.tvLipids.text = "--"
            }

            if (item.note.isNotBlank()) {
                // Visibility is set in both branches because a recycled row may still show the
                // previous record's note.
                binding.tvNote.visibility = android.view.View.VISIBLE
                binding.tvNote.text = item.note
            } else {
                binding.tvNote.visibility = android.view.View.GONE
            }

            // The listener is set again on each bind, so a recycled row deletes the record it now
            // shows.
            binding.ivDelete.setOnClickListener { onDeleteClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val binding = ItemHealthRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Update adapter data.
     */
    fun updateItems(newItems: List<HealthRecord>) {
        // Keeps the given list by reference and rebinds all rows, with no per-item change
        // animation.
        items = newItems
        notifyDataSetChanged()
    }
}
