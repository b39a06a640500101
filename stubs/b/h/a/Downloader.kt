/*
 * Stand-in for the Downloader library (obfuscated, not served), as QualityViewModel drives it:
 * e_2.c(context) sets it up, c0.b(e_2.b_4) makes a request whose b_4 holds its settings, and
 * a(listener) downloads the URL into the file on a worker thread, then reports on the main
 * thread to g_2.onResult: the file's Uri, or the failure.
 */
package b.h.a

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.download.library.Extra
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

object e_2 {
    lateinit var b_4: Context

    fun c(context: Context) {
        b_4 = context.applicationContext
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
open class g_2 {
    open fun onResult(throwable: Throwable?, path: Uri?, url: String?, extra: Extra?): Boolean = false
}

class c0 private constructor(context: Context) {

    val b_4 = DownloadTask(context)

    fun a(listener: g_2) {
        val task = b_4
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
        fun b(context: Context) = c0(context)
    }
}
