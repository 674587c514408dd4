package util

import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import core.AppContextHolder
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads files into the app's download folder (see res/xml/file_paths.xml) and names their types.
 */
object ActivityFileManager {

    private val client by lazy { OkHttpClient() }

    /**
     * Downloads url into the download folder as fileName off the main thread, then calls onFileSaved
     * with the file's uri or onFailure with the reason, on the main thread.
     */
    fun downloadFile(
        lifecycleScope: CoroutineScope,
        url: String,
        fileName: String,
        onFileSaved: (Uri) -> Unit,
        onFailure: (String) -> Unit
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                try {
                    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                        val file = File(downloadDir(), fileName)
                        file.outputStream().use { response.body!!.byteStream().copyTo(it) }
                        Result.success(Uri.fromFile(file))
                    }
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }
            result.fold(onFileSaved) { onFailure(it.message ?: it.javaClass.simpleName) }
        }
    }

    /** The MIME type named by the file name's extension, "" when unknown. */
    fun getMimeType(fileName: String): String {
        val extension = fileName.substringAfterLast('.', "").lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: ""
    }

    private fun downloadDir(): File {
        val context = AppContextHolder.getContext()
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: File(context.filesDir, Environment.DIRECTORY_DOWNLOADS)
        dir.mkdirs()
        return dir
    }
}
