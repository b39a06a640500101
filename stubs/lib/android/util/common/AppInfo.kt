/*
 * Stand-in for the helper library's app facts (not served), read from the package manager.
 */
package lib.android.util.common

import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

object AppInfo {

    private val app get() = AppContextHolder.INSTANCE.app

    fun versionCode(): Long = PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0))

    fun versionName(): String = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""

    /** Closes every open activity of the app. */
    fun exitApp() {
        AppContextHolder.INSTANCE.activities.toList().forEach { it.finish() }
    }

    fun isInstalled(packageName: String): Boolean = try {
        app.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
