/*
 * Reads JSON stored in shared preferences and parses it with Gson on every call. Nothing is
 * cached, so each call sees the latest stored value.
 */
package com.peldarex.elves.config

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mm.data.bean.DeviceInfoRsp
import lib.android.util.common.AppPrefs

/**
 * The app config and device info the main screen stores from the app's API.
 */
object SpConfig {

    /** The value of the app config tag, "" when there is none. */
    fun getAppConfig(tag: String): String {
        val json = AppPrefs.getInstance().sp.getString("SP_APP_CONFIG", null) ?: return ""
        // Malformed stored JSON makes fromJson throw, since nothing here catches it.
        val config: Map<String, String> = Gson().fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
        return config[tag] ?: ""
    }

    fun getDeviceInfo(): DeviceInfoRsp? {
        val json = AppPrefs.getInstance().sp.getString("SP_DEVICE_INFO", null) ?: return null
        return Gson().fromJson(json, DeviceInfoRsp::class.java)
    }

    /**
     * When no device info is stored, the device counts as not VIP.
     */
    val deviceVipStatus: Boolean get() = getDeviceInfo()?.vipStatus ?: false
}
