/*
 * Holds one Retrofit client per API interface; RetrofitFactory.create builds each on first access,
 * and the lazy delegate reuses it afterwards.
 */
package com.mm.data

import com.mm.data.api.ApiHeroService
import com.mm.data.api.ApiMainService
import com.telnovel.mvvm.http.RetrofitFactory

object ServiceFactory {

    // 后台管理服务
    val apiMainService by lazy {
        RetrofitFactory.create(ApiMainService::class.java)
    }

    val apiHeroService by lazy {
        RetrofitFactory.create(ApiHeroService::class.java)
    }
}
