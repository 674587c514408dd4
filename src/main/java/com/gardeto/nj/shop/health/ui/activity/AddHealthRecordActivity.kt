/*
 * Collects optional blood pressure, blood sugar, heart rate and note entries and saves them as one
 * HealthRecord. The save button runs saveRecord. It rejects an all-blank form, copies each filled
 * field into a new record, passes the record to the view model's insert and then finishes without
 * waiting on a result. onApplyWindowInsets pads the root view so the form clears the system bars
 * and, while typing, the keyboard.
 */
package com.gardeto.nj.shop.health.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import com.vellevik.lib_base.base.BaseActivity
import com.norvovia.databinding.ActivityAddHealthRecordBinding
import com.gardeto.nj.shop.health.bean.HealthRecord
import com.gardeto.nj.shop.health.viewmodel.HealthViewModel
import logging.Logger

class AddHealthRecordActivity : BaseActivity<HealthViewModel, ActivityAddHealthRecordBinding>() {

    companion object {
        /**
         * Launches the screen with a bare Intent and no extras, so every form starts empty.
         */
        fun start(context: Context) {
            val intent = Intent(context, AddHealthRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<HealthViewModel> {
        return HealthViewModel::class.java
    }

    override fun inflateBinding(): ActivityAddHealthRecordBinding {
        return ActivityAddHealthRecordBinding.inflate(layoutInflater)
    }

    /**
     * Only wires the two click listeners; the input fields are read later, when save is pressed.
     */
    override fun initView() {
        // close/back
        getBinding().ivBack.setOnClickListener { finish() }

        // 保存
        getBinding().tvSave.setOnClickListener { saveRecord() }
    }

    override fun initData() {}

    /**
     * Insert HealthRecord via the view model if user entered at least one non-empty field.
     */
    fun saveRecord() {
        // All four inputs are read as text first, so the blank check below treats a
        // whitespace-only field as empty.
        val systolicStr = getBinding().etSystolic.text.toString()
        val diastolicStr = getBinding().etDiastolic.text.toString()
        val bloodSugarStr = getBinding().etBloodSugar.text.toString()
        val heartRateStr = getBinding().etHeartRate.text.toString()

        // allow saving if at least one value present
        if (systolicStr.isBlank() && diastolicStr.isBlank() && bloodSugarStr.isBlank() && heartRateStr.isBlank()) {
            Toast.makeText(this, "\u8bf7\u81f3\u5c11\u8f93\u5165\u4e00\u9879\u5065\u5eb7\u6570\u636e", Toast.LENGTH_SHORT).show()
            return
        }

        // Fields the user left blank are never assigned and keep whatever values HealthRecord()
        // starts with.
        val record = HealthRecord()

        // map EditText -> entity
        if (systolicStr.isNotBlank()) record.systolic = systolicStr.toIntOrNull() ?: 0
        // For systolic, diastolic and heart rate, a filled field that is not a plain integer is
        // stored as 0: toIntOrNull does not trim, so "abc" and " 120 " both give null and fall
        // back to 0.
        if (diastolicStr.isNotBlank()) record.diastolic = diastolicStr.toIntOrNull() ?: 0
        // Sugar type is set only together with a blood sugar value; no checked button (-1) or any
        // other id falls back to fasting.
        if (bloodSugarStr.isNotBlank()) {
            // The same fallback applies to sugar: "5.6" stores 5.6f, while "5,6" parses to null
            // and stores 0f.
            record.bloodSugar = bloodSugarStr.toFloatOrNull() ?: 0f
            // sugar type mapping
            record.sugarType = when (getBinding().rgSugarType.checkedRadioButtonId) {
                getBinding().rbFasting.id -> HealthRecord.SUGAR_TYPE_FASTING
                getBinding().rbPostprandial.id -> HealthRecord.SUGAR_TYPE_POSTPRANDIAL
                getBinding().rbRandom.id -> HealthRecord.SUGAR_TYPE_RANDOM
                else -> HealthRecord.SUGAR_TYPE_FASTING
            }
        }
        if (heartRateStr.isNotBlank()) record.heartRate = heartRateStr.toIntOrNull() ?: 0

        // note (optional)
        record.note = getBinding().etNote.text.toString()

        // insert via view model
        getViewModel().insert(record)

        // close activity
        finish()
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {

        Logger.log("=====left==onApplyWindowInsets")
        val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // When the keyboard is visible, the bottom padding is its height minus the navigation
        // bar's bottom inset, e.g. 900 - 48 = 852 px; otherwise it is the navigation bars' top
        // inset.
        val isIme: Boolean = insets.isVisible(WindowInsetsCompat.Type.ime())
        val imeH = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val navBarbottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        val navBarTop = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).top

        Logger.log("=====left==" + inset.left + "===" + inset.right + "=====navBarbottom=" + navBarbottom + "navBarTop:" + navBarTop + "========" + getDebugInfo())
        getBinding().root.setPadding(
            inset.left,
            inset.top,
            inset.right,
            if (isIme) imeH - navBarbottom else navBarTop
        )

        // The insets are returned as received rather than consumed, so child views still get them.
        return insets
    }
}
