/*
 * Exposes hero data to the UI through three observable live data fields, one per request. Each
 * fetch method hands a repository call and its matching field to the inherited superLaunchRequest,
 * so screens observe the field rather than use a return value.
 */
package com.peldarex.elves.vm

import com.mm.data.bean.HeroDetailRsp
import com.mm.data.bean.HeroRsp
import com.mm.data.repository.HeroRepository
import com.telnovel.mvvm.mvvm.BaseViewModel
import com.telnovel.mvvm.mvvm.livedata.CommonLiveData

class HeroViewModel : BaseViewModel<HeroRepository>() {

    val mHeroListResult = CommonLiveData<List<HeroRsp>>()
    val mHeroDetailResult = CommonLiveData<HeroDetailRsp>()
    val mHeroImgDetailResult = CommonLiveData<String>()

    fun fetchHeroDetail(cname:String,platform:String) = superLaunchRequest(mHeroDetailResult){
        repository.fetchHeroDetail(cname,platform)
    }

    /**
     * Takes the same cname and platform arguments as fetchHeroDetail but writes to its own String
     * field, so image and detail results never overwrite each other.
     */
    fun fetchHeroImgDetail(cname:String,platform:String) = superLaunchRequest(mHeroImgDetailResult){
        repository.fetchHeroImgDetail(cname,platform)
    }

    fun fetchHeroList() = superLaunchRequest(mHeroListResult){
        repository.fetchHeroList()
    }
}
