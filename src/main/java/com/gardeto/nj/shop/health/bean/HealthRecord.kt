/*
 * Holds one health reading with a random UUID id, the current time as its date, and zero in each
 * measurement until set. Being Serializable lets the whole record be passed as one object.
 */
package com.gardeto.nj.shop.health.bean

import java.io.Serializable
import java.util.UUID

/**
 * 健康记录数据类
 */
data class HealthRecord(
    val id: String = UUID.randomUUID().toString(),
    var date: Long = System.currentTimeMillis(), // 日期时间戳
    var weight: Float = 0f, // 体重
    var systolic: Int = 0, // 收缩压
    var diastolic: Int = 0, // 舒张压
    var bloodLipids: Float = 0f, // 血脂
    var bloodSugar: Float = 0f, // 血糖
    var sugarType: Int = 0, // 血糖类型 0=空腹 1=餐后 2=随机
    var heartRate: Int = 0, // 心率
    var note: String = "" // 备注
) : Serializable {
    
    companion object {
        const val SUGAR_TYPE_FASTING = 0
        const val SUGAR_TYPE_POSTPRANDIAL = 1
        const val SUGAR_TYPE_RANDOM = 2

        /**
         * Any code outside 0 to 2 falls back to the unknown label.
         */
        fun getSugarTypeText(type: Int): String = when (type) {
            SUGAR_TYPE_FASTING -> "空腹"
            SUGAR_TYPE_POSTPRANDIAL -> "餐后"
            SUGAR_TYPE_RANDOM -> "随机"
            else -> "未知"
        }
    }
    
    /**
     * Both values must be strictly below the limits, so 120/79 is not normal, while an unset
     * record of zeros is.
     */
    fun isBloodPressureNormal(): Boolean = systolic < 120 && diastolic < 80
}
