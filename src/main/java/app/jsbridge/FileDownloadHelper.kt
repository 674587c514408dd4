/*
 * Downloads a file from a URL once the storage write permission is granted, then tries to open it
 * in another app. downloadAndOpen checks the URL and asks for the permission. startDownload picks
 * a file name and hands the download to ActivityFileManager, whose callbacks lead either to
 * onFileSaved, which calls openFile, or to onDownloadError. Messages to the user go through
 * TraceLog, most of them launched in the activity's lifecycleScope. The object keeps no state
 * between calls.
 */
package app.jsbridge

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import permissions.PermissionRequest
import com.norvovia.R
import interceptor.PermissionInterceptor
import logging.Logger
import logging.TraceLog
import util.ActivityFileManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 文件下载通用帮助类
 * 提供统一的文件下载和打开功能
 */
object FileDownloadHelper {

    const val TAG = "FileDownloadHelper ==>"

    /**
     * 下载文件并打开
     * @param activity FragmentActivity
     * @param fileUrl 文件URL
     */
    fun downloadAndOpen(activity: FragmentActivity, fileUrl: String?) {
        Logger.d(TAG, "downloadAndOpen fileUrl = $fileUrl")

        // A null or empty URL only shows a message and returns, so no permission is requested.
        if (fileUrl.isNullOrEmpty()) {
            activity.lifecycleScope.launch {
                TraceLog.show("文件链接不能为空")
            }
            return
        }

        // 检查存储权限
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // If not every requested permission is granted, the callback returns early and no download
        // starts.
        PermissionRequest.with(activity)
            .permission(permission)
            .interceptor(PermissionInterceptor(R.string.writePermission_permission_request))
            .request { permissions, all ->
                if (!all) return@request

                // 开始下载
                startDownload(activity, fileUrl)
            }
    }

    /**
     * 开始下载文件
     */
    fun startDownload(activity: FragmentActivity, fileUrl: String) {
        // 从URL中提取文件名
        val fileName = extractFileName(fileUrl)

        // 显示下载提示
        activity.lifecycleScope.launch(Dispatchers.Main) {
            TraceLog.show("开始下载...")
        }

        // 使用 ActivityFileManager 下载文件
        ActivityFileManager.downloadFile(
            lifecycleScope = activity.lifecycleScope,
            url = fileUrl,
            fileName = fileName,
            onFileSaved = { uri ->
                // 下载成功，尝试打开文件
                onFileSaved(activity, fileName, uri)
            },
            onFailure = { errorMsg ->
                // 下载失败
                onDownloadError(activity, errorMsg)
            }
        )
    }

    /**
     * 文件保存成功回调
     * 尝试打开刚下载的文件
     */
    private fun onFileSaved(
        activity: FragmentActivity,
        fileName: String,
        uri: Uri
    ) {
        // This message is shown straight from the download callback, not launched in
        // lifecycleScope as the error path does.
        TraceLog.show("保存成功：$uri")
        openFile(activity, uri, fileName)
    }

    /**
     * 下载失败回调
     */
    private fun onDownloadError(activity: FragmentActivity, errorMsg: String) {
        activity.lifecycleScope.launch {
            TraceLog.show("下载失败：$errorMsg")
        }
    }

    /**
     * 从URL中提取文件名
     */
    fun extractFileName(url: String): String {
        return try {
            val uri = Uri.parse(url)
            val lastSegment = uri.lastPathSegment
            if (!lastSegment.isNullOrEmpty() && lastSegment.contains(".")) {
                lastSegment
            } else {
                // 如果无法从URL获取有效文件名，使用默认名称
                "file_${System.currentTimeMillis()}"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "file_${System.currentTimeMillis()}"
        }
    }

    /**
     * 尝试打开下载的文件
     */
    fun openFile(
        activity: FragmentActivity,
        uri: Uri,
        fileName: String
    ) {
        try {
            // 1. 获取文件的 MIME 类型
            val typeFromName = ActivityFileManager.getMimeType(fileName)
            val mimeType = if (typeFromName.isNotEmpty()) {
                typeFromName
            } else {
                "*/*" // 默认类型
            }

            // 2. 处理 URI（确保是可共享的）
            val sharedUri = if (uri.scheme == "content") {
                uri
            } else {
                // With no path, the method returns quietly, with no message and no intent.
                val file = File(uri.path ?: return)
                FileProvider.getUriForFile(
                    activity,
                    "${activity.packageName}${FILE_PROVIDER_SUFFIX}",
                    file
                )
            }

            // 3. 创建打开文件的 Intent
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(sharedUri, mimeType)
                // The read grant lets the receiving app read the shared URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // 4. 尝试启动应用
            activity.startActivity(intent)
        } catch (e: Exception) {
            // Every failure lands here and shows the exception message, including FileProvider
            // errors and the case where no app can handle the intent.
            e.printStackTrace()
            activity.lifecycleScope.launch {
                TraceLog.show("无法打开文件：${e.message}")
            }
        }
    }

    const val FILE_PROVIDER_SUFFIX = ".fileprovider"
}
