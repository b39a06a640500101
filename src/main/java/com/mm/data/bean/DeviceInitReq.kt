package com.mm.data.bean

/**
 * What the app's API registers for a device.
 */
data class DeviceInitReq(
    val manufacturer: String,
    val deviceName: String,
    val soc: String,
    val androidApi: String,
    val isSimulator: Boolean,
    val root: Boolean,
    val padMode: Boolean,
    val deviceId: String
)
