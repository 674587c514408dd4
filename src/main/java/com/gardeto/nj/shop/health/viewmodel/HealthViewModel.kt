/*
 * Keeps a LiveData list of health records in step with a repository, and does all repository work
 * on the IO dispatcher. Each insert or delete starts a full reload. A reload seeds the store with
 * five sample records whenever it finds it empty, so deleting every record brings the samples
 * back.
 */
package com.gardeto.nj.shop.health.viewmodel

import repository.HealthRepository
import core.AppContextHolder
import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vellevik.lib_base.base.BaseViewModel
import com.gardeto.nj.shop.health.bean.HealthRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 健康档案 ViewModel
 * 负责加载、新增、删除记录
 * 记录为空时自动写入示例数据
 */
class HealthViewModel : BaseViewModel() {

    private val repository = HealthRepository(AppContextHolder.getContext())

    /**
     * Only set on the main thread, after a reload finishes.
     */
    val records = MutableLiveData<List<HealthRecord>>()

    fun loadAllRecords() {
        viewModelScope.launch(Dispatchers.IO) {
            var list = repository.getAllRecords()
            if (list.isEmpty()) {
                list = buildSampleRecords()
                // Written to the repository so later loads find them stored rather than seeding
                // again.
                list.forEach { repository.insert(it) }
            }
            withContext(Dispatchers.Main) {
                // Setting value must happen on the main thread, hence the switch from IO.
                records.value = list
            }
        }
    }

    fun insert(item: HealthRecord) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(item)
            // Reloads after the write so records shows the stored state; the reload runs as its
            // own coroutine.
            loadAllRecords()
        }
    }

    fun delete(item: HealthRecord) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.delete(item.id)
            loadAllRecords()
        }
    }

    private fun buildSampleRecords(): List<HealthRecord> {
        val list = mutableListOf<HealthRecord>()
        val now = System.currentTimeMillis()
        // The newest sample takes the current time, and only some samples carry a note.
        list.add(HealthRecord(date = now, weight = 65.5f, systolic = 118, diastolic = 78, bloodSugar = 4.2f, note = "今日状态良好"))
        // The samples run from now back to four days ago, one per day.
        list.add(HealthRecord(date = now - DateUtils.DAY_IN_MILLIS, weight = 65.8f, systolic = 135, diastolic = 85, bloodSugar = 4.5f))
        list.add(HealthRecord(date = now - DateUtils.DAY_IN_MILLIS * 2, weight = 66.0f, systolic = 145, diastolic = 95, bloodSugar = 5.1f, note = "昨晚熬夜了"))
        list.add(HealthRecord(date = now - DateUtils.DAY_IN_MILLIS * 3, weight = 65.2f, systolic = 120, diastolic = 80, bloodSugar = 4.0f))
        list.add(HealthRecord(date = now - DateUtils.DAY_IN_MILLIS * 4, weight = 65.0f, systolic = 115, diastolic = 75, bloodSugar = 3.8f))
        return list
    }

}
