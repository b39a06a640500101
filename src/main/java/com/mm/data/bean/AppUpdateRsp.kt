/*
 * Carries the update check result, with versionCode given as a String.
 */
package com.mm.data.bean

data class AppUpdateRsp(
    val versionName: String,
    val versionCode: String,
    val updateDesc: String,
    val fileUrl: String,
    val md5: String
)
