package repository

import android.content.Context
import com.gardeto.nj.shop.health.bean.HealthRecord
import com.google.gson.reflect.TypeToken
import utils.GsonUtils
import java.io.File

/**
 * The health records, kept as a JSON array in the app's private storage (filesDir/health/records.json),
 * so that every instance sees the same records.
 */
class HealthRepository(context: Context) {

    private val file = File(File(context.applicationContext.filesDir, "health"), "records.json")

    fun getAllRecords(): List<HealthRecord> = synchronized(LOCK) { read().orEmpty() }

    fun insert(record: HealthRecord) {
        synchronized(LOCK) { write((read() ?: return) + record) }
    }

    fun delete(id: String) {
        synchronized(LOCK) { write((read() ?: return).filter { it.id != id }) }
    }

    /** Null when the file can't be read or parsed; insert and delete then leave it as it is rather than erase it. */
    private fun read(): List<HealthRecord>? {
        if (!file.exists()) return emptyList()
        val type = object : TypeToken<List<HealthRecord>>() {}.type
        return try {
            GsonUtils.getGson().fromJson<List<HealthRecord>>(file.readText(Charsets.UTF_8), type) ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun write(records: List<HealthRecord>) {
        file.parentFile?.mkdirs()
        file.writeText(GsonUtils.toJson(records), Charsets.UTF_8)
    }

    private companion object {
        val LOCK = Any()
    }
}
