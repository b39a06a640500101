/*
 * Stand-in for the helper library's app facts (not served), read from the package manager.
 */
package lib.android.util.common

import androidx.core.content.pm.PackageInfoCompat

object AppInfo {

    fun versionCode(): Long {
        val app = AppContextHolder.INSTANCE.app
        return PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0))
    }
}
