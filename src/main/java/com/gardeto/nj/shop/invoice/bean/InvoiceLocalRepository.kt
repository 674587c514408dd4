/*
 * Keeps every invoice as one JSON array in a file in app-private storage, and rewrites the whole
 * file on each change. Each public method takes the same lock. add, update and delete re-read the
 * list through getAll, edit it in memory, then hand it to save. getAll returns records newest
 * createdAt first and sets readFailed, which add checks before writing. Errors come back as an
 * empty list or false instead of being thrown.
 */
package com.gardeto.nj.shop.invoice.bean

import android.content.Context
import com.google.gson.reflect.TypeToken
import utils.GsonUtils
import java.io.File

/**
 * 基于应用私有存储的本地数据仓库。
 * 数据以 JSON 数组存储在 filesDir/invoice/invoices.json 中。
 *
 * 所有方法均为线程安全的顺序执行。
 */
class InvoiceLocalRepository(context: Context) {

    /**
     * Keeping the application context means a repository built from an Activity does not keep that
     * Activity reachable.
     */
    private val appContext = context.applicationContext
    private val lock = Any()

    private val folderName = "invoice"
    private val fileName = "invoices.json"

    // Set when the last getAll could not read or parse the stored file, which add then leaves alone.
    private var readFailed = false

    /**
     * Creates the invoice folder on demand, so read and write paths can both call this first.
     */
    private fun invoiceFile(): File {
        val dir = File(appContext.filesDir, folderName)
        if (!dir.exists()) dir.mkdirs()
        return File(dir, fileName)
    }

    private fun save(list: List<InvoiceEntity>) {
        val file = invoiceFile()
        file.writeText(GsonUtils.toJson(list), Charsets.UTF_8)
    }

    /** 获取全部发票记录 */
    fun getAll(): List<InvoiceEntity> {
        synchronized(lock) {
            // Cleared on entry so the flag describes only this call.
            readFailed = false
            val file = invoiceFile()
            // A missing file is the normal first-run state, so readFailed stays false and add may
            // create the file.
            if (!file.exists()) return emptyList()
            return try {
                val json = file.readText(Charsets.UTF_8)
                if (json.isBlank()) return emptyList()
                val type = object : TypeToken<List<InvoiceEntity>>() {}.type
                val list = try {
                    GsonUtils.getGson().fromJson(json, type) as List<InvoiceEntity>
                } catch (e: Exception) {
                    e.printStackTrace()
                    readFailed = true
                    null
                }
                // Newest first, for example createdAt 200 and 100 come back as [200, 100].
                list?.sortedByDescending { it.createdAt } ?: emptyList()
            } catch (_: Exception) {
                readFailed = true
                emptyList()
            }
        }
    }

    /** 添加一条发票记录，返回是否成功 */
    fun add(invoice: InvoiceEntity): Boolean {
        synchronized(lock) {
            return try {
                // getAll takes the same lock again, which JVM monitors allow from the thread that
                // already holds it.
                val mutable = getAll().toMutableList()
                // An unreadable file reads as empty, and writing over it would erase the invoices in it.
                if (readFailed) return false
                // Inserting at index 0 keeps the saved order newest first, matching what getAll
                // returns.
                mutable.add(0, invoice)
                save(mutable)
                true
            } catch (_: Exception) {
                false
            }
        }
    }

    /** 更新一条发票记录，返回是否成功 */
    fun update(invoice: InvoiceEntity): Boolean {
        synchronized(lock) {
            return try {
                val mutable = getAll().toMutableList()
                // Only the first record with a matching id is replaced.
                val index = mutable.indexOfFirst { it.id == invoice.id }
                if (index == -1) return false
                mutable[index] = invoice
                save(mutable)
                true
            } catch (_: Exception) {
                false
            }
        }
    }

    /** 按 ID 删除一条发票记录，返回是否成功 */
    fun delete(id: String): Boolean {
        synchronized(lock) {
            return try {
                val mutable = getAll().toMutableList()
                // Removes every record with this id, not just the first.
                val removed = mutable.removeIf { it.id == id }
                if (!removed) return false
                save(mutable)
                true
            } catch (_: Exception) {
                false
            }
        }
    }
}
