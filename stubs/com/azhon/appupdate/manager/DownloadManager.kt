/*
 * Stand-in for the AppUpdate library's download manager (not served): download() fetches the apk
 * from apkUrl into the app's external cache (its cache without one) as apkName on a worker
 * thread; installing it is the device's part.
 */
package com.azhon.appupdate.manager

import android.app.Activity
import android.util.Log
import java.io.File
import java.net.URL

class DownloadManager private constructor(private val builder: Builder) {

    class Builder(val activity: Activity) {
        var url = ""
        var name = "update.apk"

        fun apkUrl(url: String) = apply { this.url = url }
        fun apkName(name: String) = apply { this.name = name }
        /**
         * These four setters ignore their argument in this stub, whereas the library's builder
         * keeps them for its notification, dialog and apk check.
         */
        fun smallIcon(icon: Int) = this
        fun apkVersionName(versionName: String) = this
        fun apkDescription(description: String) = this
        fun apkMD5(md5: String) = this
        fun build() = DownloadManager(this)
    }

    /** Where download() puts the apk. */
    val apkFile = File(builder.activity.externalCacheDir ?: builder.activity.cacheDir, builder.name)

    fun download() {
        Thread {
            try {
                URL(builder.url).openStream().use { input -> apkFile.outputStream().use { input.copyTo(it) } }
            } catch (e: Exception) {
                Log.w("DownloadManager", "download of ${builder.url} failed", e)
            }
        }.start()
    }
}
