package com.mm.data.bean

/**
 * init: the device is registered; token: the value of the token header for later requests.
 */
data class DeviceInitRsp(val init: Boolean, val token: String)
