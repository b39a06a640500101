/*
 * Loads the face category list and the face list for one id into two separate live data fields,
 * each through superLaunchRequest with a repository call.
 */
package com.peldarex.elves.vm

import com.mm.data.bean.FaceCategoryRsp
import com.mm.data.bean.FaceDetailRsp
import com.mm.data.repository.FaceRepository
import com.telnovel.mvvm.mvvm.BaseViewModel
import com.telnovel.mvvm.mvvm.livedata.CommonLiveData

class FaceViewModel : BaseViewModel<FaceRepository>() {


    //获取表情包分类数据
    val mFaceCategoryResult = CommonLiveData<List<FaceCategoryRsp>>()

    //获取表情包列表数据
    val mFaceListResult = CommonLiveData<List<FaceDetailRsp>>()

    //获取表情包分类数据
    fun fetchFaceCategory() {
        superLaunchRequest(mFaceCategoryResult) {
            repository.fetchFaceCategory()
        }
    }

    /**
     * The id goes straight to fetchFaceDetail, and its list result lands in mFaceListResult.
     */
    fun fetchFaceList(id: Int) {
        superLaunchRequest(mFaceListResult) {
            repository.fetchFaceDetail(id)
        }
    }

}
