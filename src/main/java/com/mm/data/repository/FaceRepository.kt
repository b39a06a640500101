/*
 * Fetches face-shape data from ServiceFactory.apiMainService: the category list, and the details
 * under one category by its id. Both are suspend calls that return the BaseResponse untouched.
 */
package com.mm.data.repository

import com.mm.data.ServiceFactory
import com.mm.data.bean.BaseResponse
import com.mm.data.bean.FaceCategoryRsp
import com.mm.data.bean.FaceDetailRsp
import com.telnovel.mvvm.mvvm.BaseRepository

class FaceRepository : BaseRepository() {

    /**
     * 获取脸型数据
     */
    suspend fun fetchFaceCategory(): BaseResponse<List<FaceCategoryRsp>> {
        return ServiceFactory.apiMainService.fetchFaceCategory()
    }

    /**
     * 获取对应分类下的脸型数据
     */
    suspend fun fetchFaceDetail(id: Int): BaseResponse<List<FaceDetailRsp>> {
        return ServiceFactory.apiMainService.fetchFaceDetail(id)
    }

}
