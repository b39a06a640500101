/*
 * Declares suspend Retrofit GET calls for hero data, each on the HERO host set by @BaseUrl and
 * returning a BaseResponse wrapper. The detail and image calls send hero and type, and the image
 * call also sends format, as query parameters on the fixed paths.
 */
package com.mm.data.api

import com.mm.data.bean.BaseResponse
import com.mm.data.bean.HeroDetailRsp
import com.mm.data.bean.HeroRsp
import com.telnovel.mvvm.annotation.BaseUrl

import retrofit2.http.GET
import retrofit2.http.Query

@BaseUrl(API.HERO.BASE_URL)
interface ApiHeroService {

    /**
     * 获取王者英雄列表信息
     */
    @GET(API.HERO.API_HERO_LIST)
    suspend fun fetchHeroList(): BaseResponse<List<HeroRsp>>

    /**
     * 获取王者英雄详情信息
     */
    @GET(API.HERO.API_HERO_DETAIL)
    suspend fun fetchHeroDetail(
        @Query("hero") hero: String,
        @Query("type") type: String
    ): BaseResponse<HeroDetailRsp>

    /**
     * 获取王者英雄图片信息
     */
    @GET(API.HERO.API_HERO_IMG_DETAIL)
    suspend fun fetchHeroImgDetail(
        @Query("hero") hero: String,
        @Query("type") type: String,
        @Query("format") format: String
    ): BaseResponse<String>
}
