/*
 * Stand-in for the Downloader library (not served), as QualityViewModel drives it:
 * DownloadImpl.getInstance(context) sets it up, ResourceRequest.with(DownloadImpl.mContext) makes a
 * request whose mDownloadTask holds its settings, and enqueue(listener) downloads the URL into the
 * file on a worker thread, then reports on the main thread to DownloadListenerAdapter.onResult:
 * the file's Uri, or the failure.
 */
package com.download.library

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

object DownloadImpl {
    lateinit var mContext: Context

    fun getInstance(context: Context): DownloadImpl {
        mContext = context.applicationContext
        return this
    }
}

/** A download's settings. */
class DownloadTask(val context: Context) : Extra() {
    fun setUrl(url: String) {
        mUrl = url
    }

    fun setFile(file: File) {
        mFile = file
    }

    fun setUniquePath(uniquePath: Boolean) {
        mUniquePath = uniquePath
    }
}

/** What a download reports when it ends; onResult's return value is not used. */
open class DownloadListenerAdapter {
    open fun onResult(throwable: Throwable?, path: Uri?, url: String?, extra: Extra?): Boolean = false
}

class ResourceRequest private constructor(context: Context) {

    val mDownloadTask = DownloadTask(context)

    fun enqueue(listener: DownloadListenerAdapter) {
        val task = mDownloadTask
        Thread {
            val result = try {
                val file = task.file ?: File(task.context.cacheDir, Uri.parse(task.url).lastPathSegment ?: "download")
                if (task.mIsForceDownload || !file.isFile || file.length() == 0L) {
                    val connection = URL(task.url).openConnection() as HttpURLConnection
                    try {
                        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                            throw java.io.IOException("HTTP ${connection.responseCode} for ${task.url}")
                        }
                        file.parentFile?.mkdirs()
                        connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                    } finally {
                        connection.disconnect()
                    }
                }
                Pair(null, Uri.fromFile(file))
            } catch (e: Exception) {
                Pair(e, null)
            }
            Handler(Looper.getMainLooper()).post { listener.onResult(result.first, result.second, task.url, task) }
        }.start()
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = ResourceRequest(context)
    }
}
