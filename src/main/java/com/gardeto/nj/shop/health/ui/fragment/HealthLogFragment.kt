/*
 * Shows a health log screen where the user enters weight, blood pressure and blood-lipid readings
 * for a chosen moment, saves them through the fragment's view model, and lists saved records
 * newest first with a summary of the latest value of each kind. A single Calendar field holds the
 * selected moment: the pickers and the current-time button write to it, updateDateText mirrors it
 * in the label, and saveRecord stamps each new record with it. The view model's records LiveData
 * drives the list, the count and the summary, and onResume asks for a reload. A second collector
 * on the activity-scoped HomeViewModel turns window insets into root padding.
 */
package com.gardeto.nj.shop.health.ui.fragment

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.vellevik.lib_base.base.BaseFragment
import com.norvovia.databinding.FragmentHealthLogBinding
import com.norvovia.utils.WebViewConfig
import com.norvovia.viewmodel.HomeViewModel
import com.gardeto.nj.shop.health.bean.HealthRecord
import com.gardeto.nj.shop.health.ui.adapter.HealthRecordAdapter
import com.gardeto.nj.shop.health.viewmodel.HealthViewModel

import logging.Logger

import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HealthLogFragment : BaseFragment<HealthViewModel, FragmentHealthLogBinding>() {

    // Activity-scoped view model that publishes window insets
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    /**
     * Created in initViews, so observeViewModel must run after it; its delete callback hands the
     * tapped record straight to the view model.
     */
    private lateinit var adapter: HealthRecordAdapter
    /**
     * Shared selected moment; starts at creation time and keeps its seconds and milliseconds,
     * since the pickers only set year, month, day, hour and minute.
     */
    private val calendar = Calendar.getInstance()
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    /**
     * Used only for the summary timestamps, which drop the year.
     */
    private val shortDateFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())

    override fun getViewModelClass() = HealthViewModel::class.java
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHealthLogBinding.inflate(inflater, container, false)

    override fun initViews() {
        adapter = HealthRecordAdapter(emptyList()) { record ->
            viewModel.delete(record)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        updateDateText()

        binding.tvCurrentTime.setOnClickListener {
            showDatePicker()
        }

        binding.btnCurrentTime.setOnClickListener {
            calendar.timeInMillis = System.currentTimeMillis()
            updateDateText()
        }

        binding.btnAddRecord.setOnClickListener {
            saveRecord()
        }
    }

    /**
     * Must be called after every change to calendar, because the label is not bound to it.
     */
    private fun updateDateText() {
        binding.tvCurrentTime.text = dateTimeFormat.format(calendar.time)
    }

    /**
     * Chains two dialogs: picking a date writes the year, month and day into calendar at once,
     * then opens a 24-hour time picker seeded from calendar. If that time dialog is dismissed, the
     * new date stays in calendar but the label is refreshed only after a time is chosen.
     */
    private fun showDatePicker() {
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                val timePickerDialog = TimePickerDialog(
                    requireContext(),
                    { _, hourOfDay, minute ->
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        calendar.set(Calendar.MINUTE, minute)
                        updateDateText()
                    },
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    true
                )
                timePickerDialog.show()
            },
            currentYear,
            currentMonth,
            currentDay
        )
        datePickerDialog.show()
    }

    /**
     * Each field counts only if it parses to a positive number. Unparseable text becomes 0, so
     * "abc" for weight gives 0f and adds nothing. Blood pressure is read only when both boxes are
     * filled, and counts only if both values exceed 0. With systolic 120 and diastolic 0 the pair
     * is still stored as 120/0, and the record is saved if another field made hasData true.
     */
    private fun saveRecord() {
        val weightStr = binding.etInputWeight.text.toString()
        val sysStr = binding.etInputSystolic.text.toString()
        val diaStr = binding.etInputDiastolic.text.toString()
        val lipidsStr = binding.etInputLipids.text.toString()

        val record = HealthRecord(date = calendar.timeInMillis)
        var hasData = false

        if (weightStr.isNotEmpty()) {
            record.weight = weightStr.toFloatOrNull() ?: 0f
            if (record.weight > 0) hasData = true
        }

        if (sysStr.isNotEmpty() && diaStr.isNotEmpty()) {
            record.systolic = sysStr.toIntOrNull() ?: 0
            record.diastolic = diaStr.toIntOrNull() ?: 0
            if (record.systolic > 0 && record.diastolic > 0) hasData = true
        }

        if (lipidsStr.isNotEmpty()) {
            record.bloodLipids = lipidsStr.toFloatOrNull() ?: 0f
            if (record.bloodLipids > 0) hasData = true
        }

        // Nothing is inserted and the inputs are kept, so the user can correct them.
        if (!hasData) {
            Toast.makeText(context, "请输入至少一项健康数据", Toast.LENGTH_SHORT).show()
            return
        }

        viewModel.insert(record)

        // Inputs are cleared only after a successful insert.
        binding.etInputWeight.text.clear()
        binding.etInputSystolic.text.clear()
        binding.etInputDiastolic.text.clear()
        binding.etInputLipids.text.clear()

        hideKeyboard()
        Toast.makeText(context, "记录已添加", Toast.LENGTH_SHORT).show()
    }

    private fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun observeViewModel() {
        // Sorting newest first is what lets updateSummary treat the first match of each kind as
        // the latest reading.
        viewModel.records.observe(this) { records ->
            val sortedRecords = records.sortedWith(compareByDescending { it.date })
            adapter.updateItems(sortedRecords)
            updateSummary(sortedRecords)
            binding.tvRecordCount.text = "${records.size}条"
        }

        // Runs for the fragment's lifetime and re-pads the root on every insets emission from the
        // shared activity view model.
        lifecycleScope.launch { homeViewModel.applyWindowInsetsFlow.collect { insetsBean ->
            Logger.log("=====left==mApplyWindowInsetsFlow=====insets==="+insetsBean.insets)
            val insets = insetsBean.insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insetsBean.insets.isVisible(WindowInsetsCompat.Type.ime())

            val imeBottom = insetsBean.insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

            val navBarbottom = insetsBean.insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            val navBarTop =  insetsBean.insets.getInsets(WindowInsetsCompat.Type.navigationBars()).top

            Logger.log("=====left=="+insets.left+"==="+insets.right+"=====navBarbottom=" + navBarbottom + "navBarTop:"+navBarTop+"========" + logTag())

            // The bottom padding depends on whether the keyboard is visible. With the keyboard
            // shown, an ime bottom of 800, a dp2px(60f) result of 180 and a navigation-bar bottom
            // of 120 give 500. With it hidden, the navigation-bar top inset is used.
            binding.root.setPadding(
               insets.left,
                insets.top,
                insets.right,
                if (ime) imeBottom - WebViewConfig.dp2px(requireActivity(),60f)- navBarbottom else navBarTop

            )

        } }
    }

    /**
     * Each kind is looked up on its own, so the weight and blood-pressure cards can come from
     * different records. A kind with no positive value falls back to placeholder text. The "%.1f"
     * format follows the default locale and gives "68.3" for 68.25f.
     */
    private fun updateSummary(records: List<HealthRecord>) {
        val lastWeight = records.firstOrNull { it.weight > 0 }
        val lastBP = records.firstOrNull { it.systolic > 0 && it.diastolic > 0 }
        val lastLipids = records.firstOrNull { it.bloodLipids > 0 }

        if (lastWeight != null) {
            binding.tvStatWeight.text = String.format("%.1f", lastWeight.weight)
            binding.tvStatWeightTime.text = shortDateFormat.format(Date(lastWeight.date))
        } else {
            binding.tvStatWeight.text = "--"
            binding.tvStatWeightTime.text = "暂无数据"
        }

        if (lastBP != null) {
            binding.tvStatBP.text = "${lastBP.systolic}/${lastBP.diastolic}"
            binding.tvStatBPTime.text = shortDateFormat.format(Date(lastBP.date))
        } else {
            binding.tvStatBP.text = "--/--"
            binding.tvStatBPTime.text = "暂无数据"
        }

        if (lastLipids != null) {
            binding.tvStatLipids.text = String.format("%.1f", lastLipids.bloodLipids)
            binding.tvStatLipidsTime.text = shortDateFormat.format(Date(lastLipids.date))
        } else {
            binding.tvStatLipids.text = "--"
            binding.tvStatLipidsTime.text = "暂无数据"
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the records observer above gets fresh data after returning
        // to this screen.
        viewModel.loadAllRecords()      // 直接刷新
    }
}
