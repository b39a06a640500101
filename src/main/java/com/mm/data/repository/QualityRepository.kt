/*
 * Fetches graphics-quality data from ServiceFactory.apiMainService as suspend calls that return
 * the BaseResponse unchanged.
 */
package com.mm.data.repository

import com.mm.data.ServiceFactory
import com.mm.data.bean.BaseResponse
import com.mm.data.bean.QualityAiRsp
import com.mm.data.bean.QualityFunctionRsp
import com.telnovel.mvvm.mvvm.BaseRepository

class QualityRepository : BaseRepository() {

    /**
     * 获取ai效果优化配置
     */
    suspend fun fetchQualityAiConfig(): BaseResponse<QualityAiRsp> {
        // The AI config is a single QualityAiRsp, while fetchQualityFunction below returns a list
        // of QualityFunctionRsp.
        return ServiceFactory.apiMainService.fetchQualityAiConfig()
    }

    /**
     * 拉取画质性能配置
     */
    suspend fun fetchQualityFunction(): BaseResponse<List<QualityFunctionRsp>> {
        return ServiceFactory.apiMainService.fetchQualityFunction()
    }

}
