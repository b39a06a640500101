package com.mm.data.bean

/**
 * expireTime: end of the VIP time, in milliseconds since the epoch.
 */
data class DeviceInfoRsp(val vipStatus: Boolean, val expireTime: Long)
