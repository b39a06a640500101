/*
 * Fetches quality AI config and function lists into live data, and applies quality config files to
 * a package. downloadFile turns the URL's last path segment into a file under the cache's download
 * folder. If that file already exists, it is applied at once; otherwise it is downloaded and
 * applied in the download callback. writeConfig reads the whole file, decodes it as text and hands
 * it to PubgTools according to type. mQualityConfigResult receives the outcome of every apply,
 * whether from the cache, a finished download or a failed one.
 */
package com.peldarex.elves.vm

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.ResourceRequest
import com.download.library.Extra
import com.mm.common.log.HpLog
import com.mm.core.pubg.PubgTools
import com.mm.data.bean.QualityAiRsp
import com.mm.data.bean.QualityFunctionRsp
import com.mm.data.repository.QualityRepository
import com.telnovel.mvvm.mvvm.BaseViewModel
import com.telnovel.mvvm.mvvm.livedata.CommonLiveData
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.UnsupportedEncodingException

class QualityViewModel : BaseViewModel<QualityRepository>() {
    val mQualityAIResult = CommonLiveData<QualityAiRsp>()
    val mQualityFunctionResult = CommonLiveData<List<QualityFunctionRsp>>()
    /**
     * Set to true or false each time downloadFile finishes, including the failed-download case.
     */
    val mQualityConfigResult = CommonLiveData<Boolean>()


    fun fetchQualityAiConfig() {
        // The request is run through superLaunchRequest, which is given the live data this result
        // belongs to.
        superLaunchRequest(mQualityAIResult) { repository.fetchQualityAiConfig() }
    }

    fun fetchQualityFunction() {
        superLaunchRequest(mQualityFunctionResult) { repository.fetchQualityFunction() }
    }

    /** 对文件进行读写操作*/
    fun writeConfig(context: Context, pkg: String, filePath: String, type: String): Boolean {
        HpLog.i("开始对文件进行写入操作-> 包名: $pkg / 路径: $filePath / 类型: $type")

        val size = DEFAULT_BUFFER_SIZE
        // A blank or whitespace-only path gives a null file instead of File(""), so the existence
        // check below sees no file.
        val file = StringUtils.isSpace(filePath).let {
            if (it) null else File(filePath)
        }

        val content = if (FileUtils.isFileExists(file)) {
            try {
                val inputStream = BufferedInputStream(FileInputStream(file), size)
                var outPut: ByteArrayOutputStream? = null
                try {
                    outPut = ByteArrayOutputStream()
                    val buffer = ByteArray(size)
                    var len: Int
                    // Reads at most size bytes per pass until read returns -1; with the 8192-byte
                    // DEFAULT_BUFFER_SIZE, a 20000-byte file arrives as 8192, 8192 and 3616 bytes.
                    while (true) {
                        len = inputStream.read(buffer, 0, size)
                        if (len == -1) break
                        outPut.write(buffer, 0, len)
                    }
                    // The whole file as bytes becomes the value of this try; an IOException while
                    // reading gives null instead.
                    outPut.toByteArray()
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                } finally {
                    // Each stream is closed in its own try, so a failing close of the input still
                    // lets the output be closed.
                    try {
                        inputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    try {
                        outPut?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        // charsetName is null here, so the first branch runs and String(it) decodes with the
        // platform default charset.
        val charsetName: String? = null
        val fileContent = content?.let {
            if (StringUtils.isSpace(charsetName)) {
                String(it)
            } else {
                try {
                    java.lang.String(it, charsetName).toString()
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    ""
                }
            }
        }

        // Only CUSTOM and SETTING write anything, and any other type returns false. A file that
        // could not be read returns false too.
        val writeConfigResult = when (type) {
            "CUSTOM" -> fileContent != null && PubgTools.modifyCustomIni(context, pkg, fileContent)
            "SETTING" -> fileContent != null && PubgTools.modifySettingIni(context, pkg, fileContent)
            else -> false
        }
        HpLog.i("文件写入结果反馈: $writeConfigResult")
        return writeConfigResult
    }

    fun downloadFile(context: Context, pkg: String, type: String, url: String) {
        HpLog.i("画质文件参数 -> 文件类型: $type 文件地址: $url")

        //先检查离线中是否存在文件
        val index = url.lastIndexOf('/')
        val title = url.subSequence(index + 1, url.length)
        // URLs with the same last segment share one cached file.
        val filePath = context.cacheDir.toString() + "/download/" + title
        if (FileUtils.isFileExists(File(filePath))) {
            HpLog.i("画质文件已存在: $title")
            val isSuccess = writeConfig(context, pkg, filePath, type)
            mQualityConfigResult.value = isSuccess
            return
        }

        DownloadImpl.getInstance(context)
        val request = ResourceRequest.with(DownloadImpl.mContext)
        request.mDownloadTask.setUrl(url)
        // filePath always has the cache folder in front, so this check passes.
        if (!TextUtils.isEmpty(filePath)) {
            val file = File(filePath)
            var fileReady = true
            if (!file.exists()) {
                try {
                    val parentFile = file.parentFile
                    // The parent folder is created first because createNewFile fails when it is
                    // missing.
                    if (!parentFile.exists()) {
                        parentFile.mkdirs()
                    }
                    file.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                    fileReady = false
                }
            }
            // the target file is only set when it exists or could be created
            if (fileReady) {
                request.mDownloadTask.setFile(file)
            }
        }
        request.mDownloadTask.setUniquePath(true)
        request.mDownloadTask.mIsForceDownload = true
        request.enqueue(object : DownloadListenerAdapter() {
            override fun onResult(
                throwable: Throwable?,
                path: Uri?,
                url: String?,
                extra: Extra?
            ): Boolean {
                HpLog.i("文件下载完成: $filePath")
                // The write reads filePath rather than path. A null path is a failed download:
                // its file is deleted, so the next try downloads again, and false is posted.
                path?.let {
                    val writeConfigResult = writeConfig(context, pkg, filePath, type)
                    mQualityConfigResult.value = writeConfigResult
                }
                if (path == null) {
                    File(filePath).delete()
                    mQualityConfigResult.value = false
                }
                // The return value comes from the adapter's own onResult.
                return super.onResult(throwable, path, url, extra)
            }
        })
    }
}
