/*
 * Wraps the device endpoints on ServiceFactory.apiMainService as suspend calls that return each
 * BaseResponse unchanged. Both checkDeviceInit and initDevice yield a DeviceInitRsp: one from a
 * bare device id, the other from a full DeviceInitReq.
 */
package com.mm.data.repository

import com.mm.data.ServiceFactory
import com.mm.data.bean.BaseResponse
import com.mm.data.bean.DeviceInfoRsp
import com.mm.data.bean.DeviceInitReq
import com.mm.data.bean.DeviceInitRsp
import com.telnovel.mvvm.mvvm.BaseRepository

class DeviceRepository : BaseRepository() {

    /**
     * 关联设备检测
     */
    suspend fun checkDeviceInit(deviceId: String): BaseResponse<DeviceInitRsp> {
        // The id is sent as a one-entry map under the key deviceId.
        return ServiceFactory.apiMainService.checkDeviceInit(mapOf("deviceId" to deviceId))
    }

    /**
     * 获取设备详情
     */
    suspend fun getDeviceInfo(): BaseResponse<DeviceInfoRsp> {
        return ServiceFactory.apiMainService.getDeviceInfo()
    }

    /**
     * 初始化设备
     */
    suspend fun initDevice(deviceInitReq: DeviceInitReq): BaseResponse<DeviceInitRsp> {
        return ServiceFactory.apiMainService.initDevice(deviceInitReq)
    }

}
