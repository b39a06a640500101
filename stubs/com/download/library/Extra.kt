/*
 * Stand-in for the Downloader library's download settings (not served): the URL, the target
 * file, and whether to download even when the file is there.
 */
package com.download.library

import java.io.File

open class Extra {
    protected var mUrl = ""
    protected var mFile: File? = null
    protected var mUniquePath = false

    @JvmField
    var mIsForceDownload = false

    val url: String get() = mUrl
    val file: File? get() = mFile
}
