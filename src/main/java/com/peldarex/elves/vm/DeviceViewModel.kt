/*
 * Exposes three device requests (checking initialisation, initialising, and fetching device info),
 * each run through superLaunchRequest into its own live data field so observers can tell the
 * results apart. Only the init check reads its input from local preferences; initDevice takes its
 * request from the caller.
 */
package com.peldarex.elves.vm

import com.mm.data.bean.DeviceInfoRsp
import com.mm.data.bean.DeviceInitReq
import com.mm.data.bean.DeviceInitRsp
import com.mm.data.repository.DeviceRepository
import com.telnovel.mvvm.mvvm.BaseViewModel
import com.telnovel.mvvm.mvvm.livedata.CommonLiveData
import lib.android.util.common.AppPrefs

class DeviceViewModel : BaseViewModel<DeviceRepository>() {


    //设备检查是否初始化
    val mCheckInitResult = CommonLiveData<DeviceInitRsp>()

    //设备初始化
    val mInitDeviceResult = CommonLiveData<DeviceInitRsp>()

    //获取设备信息
    val mDeviceInfoResult = CommonLiveData<DeviceInfoRsp>()


    //设备检查是否初始化
    fun checkDeviceInit() {
        // The id is read once, when the method is called and before the request block runs, and
        // the block uses that captured value.
        val deviceId = AppPrefs.getInstance().sp.getString("SP_DEVICE_ID", "")!!
        superLaunchRequest(mCheckInitResult) {
            repository.checkDeviceInit(deviceId)
        }
    }

    //设备初始化
    fun initDevice(deviceInitReq: DeviceInitReq) {
        superLaunchRequest(mInitDeviceResult) {
            repository.initDevice(deviceInitReq)
        }
    }

    //获取设备信息
    fun getDeviceInfo() {
        superLaunchRequest(mDeviceInfoResult) {
            repository.getDeviceInfo()
        }
    }


}
