/*
 * Exposes three suspend calls that each forward straight to ServiceFactory.apiMainService and
 * return its BaseResponse unchanged. There is no caching, retry or error handling here, so they
 * must be called from a coroutine.
 */
package com.mm.data.repository

import com.mm.data.ServiceFactory
import com.mm.data.bean.AppConfigRsp
import com.mm.data.bean.AppNoticeRsp
import com.mm.data.bean.AppUpdateRsp
import com.mm.data.bean.BaseResponse
import com.telnovel.mvvm.mvvm.BaseRepository

class AppRepository : BaseRepository() {

    /**
     * 拉取app升级信息
     */
    suspend fun checkAppUpdate(): BaseResponse<AppUpdateRsp> {
        return ServiceFactory.apiMainService.checkAppUpdate()
    }

    /**
     * 获取App配置
     */
    suspend fun fetchAppConfig(): BaseResponse<List<AppConfigRsp>> {
        // The config comes back as a list of entries, not a single object.
        return ServiceFactory.apiMainService.fetchAppConfig()
    }

    /**
     * 拉取app通知信息
     */
    suspend fun fetchAppNotice(): BaseResponse<AppNoticeRsp> {
        return ServiceFactory.apiMainService.fetchAppNotice()
    }

}
