/*
 * Forwards hero requests to ServiceFactory.apiHeroService and returns each BaseResponse unchanged.
 * That service is separate from the apiMainService used by the other repositories.
 */
package com.mm.data.repository

import com.mm.data.ServiceFactory
import com.mm.data.bean.BaseResponse
import com.mm.data.bean.HeroDetailRsp
import com.mm.data.bean.HeroRsp
import com.telnovel.mvvm.mvvm.BaseRepository

/**
 * 英雄相关数据
 */
class HeroRepository : BaseRepository() {

    /**
     * 获取对应英雄数据
     * @param cname 英雄名称
     * @param platform 平台
     */
    suspend fun fetchHeroDetail(cname: String, platform: String): BaseResponse<HeroDetailRsp> {
        return ServiceFactory.apiHeroService.fetchHeroDetail(cname, platform)
    }

    /**
     * 获取对应英雄模板图文推荐
     */
    suspend fun fetchHeroImgDetail(cname: String, platform: String): BaseResponse<String> {
        // The third argument is fixed to "json". The picture-and-text recommendation comes back as
        // a raw String, not a parsed bean.
        return ServiceFactory.apiHeroService.fetchHeroImgDetail(cname, platform, "json")
    }

    /**
     * 获取英雄列表
     */
    suspend fun fetchHeroList(): BaseResponse<List<HeroRsp>> {
        return ServiceFactory.apiHeroService.fetchHeroList()
    }

}
